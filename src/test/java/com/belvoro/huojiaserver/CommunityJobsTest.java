package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.activity.UpLoadPicActivity;
import com.belvoro.huojiaserver.activity.center.ClassificationActivity;
import com.belvoro.huojiaserver.activity.center.PostsDetailsActivity;
import com.belvoro.huojiaserver.activity.center.PostsListActivity;
import com.belvoro.huojiaserver.activity.center.PostsManagerActivity;
import com.belvoro.huojiaserver.activity.center.SendPostsActivity;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityJobsTest extends JobTest {

    private static View ui(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View row(View root, int listId, int position) {
        RecyclerView rv = (RecyclerView) root.findViewById(listId);
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(8000, EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        View v = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, v);
        return v;
    }

    private static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The content of the popup shown last, which must still be showing. */
    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        assertTrue("popup closed", p.isShowing());
        return p.getContentView();
    }

    /** Types into the open comment/reply box and confirms it. */
    private static void write(String text) {
        ((EditText) popup().findViewById(R.id.tv_dialog_text)).setText(text);
        tap(popup(), R.id.btn_tv_queding);
    }

    private JSONObject post(int index) {
        List<JSONObject> l = store.posts();
        return l.get(index < 0 ? l.size() + index : index);
    }

    private JSONObject lastComment() {
        List<JSONObject> l = store.comments();
        return l.get(l.size() - 1);
    }

    private static Activity pickCategory(Activity from, Intent pick, int position) {
        Activity classes = open(ClassificationActivity.class, pick);
        tap(row(ui(classes), R.id.recycle_account_detail, position), R.id.rl_item_classification);
        assertTrue(classes.isFinishing());
        shadowOf(from).receiveResult(pick, Activity.RESULT_OK, shadowOf(classes).getResultIntent());
        return from;
    }

    @Test // F3
    public void communityFeedLikesCommentsSharesAndOpensPlaceAndPost() {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        click(main, R.id.ly2);
        JSONObject newest = post(-1);
        View first = row(ui(main), R.id.recycleView, 0);
        assertEquals(newest.getString("p_content"), text(first, R.id.tv_text));

        tap(first, R.id.llayout_dianzan_num);
        assertEquals("点赞成功", toast());
        assertEquals("1", newest.getString("p_upnum"));
        assertEquals("1", text(row(ui(main), R.id.recycleView, 0), R.id.tv_dianzan_num));

        tap(first, R.id.llayout_liuyan_num);
        assertEquals("评论", text(popup(), R.id.tv_type));
        write("今晚能装");
        assertEquals("评论成功", toast());
        assertEquals("今晚能装", lastComment().getString("content"));
        assertEquals(newest.getString("p_id"), lastComment().getString("pid"));

        tap(first, R.id.llayout_share_num);
        tap(popup(), R.id.btn_weixin);
        assertEquals("请先安装微信客户端", toast());

        tap(first, R.id.tv_address);
        Intent place = next(main);
        assertEquals(Location1Activity.class.getName(), place.getComponent().getClassName());
        assertEquals(newest.getDoubleValue("latitude"), place.getDoubleExtra("latitude", 0), 1e-9);

        tap(first, R.id.item_ll_item);
        Intent detail = next(main);
        assertEquals(PostsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest.getString("p_id"), detail.getStringExtra("id"));
    }

    @Test // F4
    public void categoryPickedInTheCommunityListsItsPosts() {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        click(main, R.id.ly2);
        click(main, R.id.btn_two_class);
        Activity list = follow(pickCategory(main, next(main), 1));
        assertEquals(PostsListActivity.class, list.getClass());
        assertEquals("货找车", text(ui(list), R.id.tv_base_title));

        JSONObject p = post(1);
        assertEquals(1, rows(list, R.id.recycle_post));
        View first = row(ui(list), R.id.recycle_post, 0);
        assertEquals(p.getString("p_content"), text(first, R.id.tv_text));
        tap(first, R.id.llayout_dianzan_num);
        assertEquals("点赞成功", toast());
        assertEquals("1", p.getString("p_upnum"));
        assertEquals("1", text(row(ui(list), R.id.recycle_post, 0), R.id.tv_dianzan_num));
    }

    @Test // F5
    public void postDetailShowsCommentsAndLikesCollectsCommentsAndReplies() throws Exception {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        JSONObject p = post(0);
        Activity d = open(PostsDetailsActivity.class, new Intent().putExtra("id", p.getString("p_id")));
        assertEquals("1", p.getString("p_looknum"));
        assertEquals(p.getString("p_content"), text(ui(d), R.id.tv_text));
        assertEquals("评论（1）", text(ui(d), R.id.tv_pinglun_num));
        View comment = row(ui(d), R.id.recycleView, 0);
        assertEquals("还有位置吗？", text(comment, R.id.tv_text));
        assertTrue(text(row(comment, R.id.hui_recycleView, 0), R.id.tv_item_comment_reply_content).endsWith("有的，欢迎联系"));

        outwaitClickGuard();
        click(d, R.id.btn_dianzan);
        assertEquals("点赞成功", toast());
        assertEquals("1", text(ui(d), R.id.tv_dianzan_num));
        outwaitClickGuard();
        click(d, R.id.btn_collect);
        assertEquals("收藏成功", toast());
        assertEquals("1", text(ui(d), R.id.tv_collect_num));
        assertEquals(p.getString("p_id"), store.collections().get(0).getString("pc_pid"));

        click(d, R.id.btn_liuyan);
        write("明天有车");
        assertEquals("评论成功", toast());
        assertEquals("评论（2）", text(ui(d), R.id.tv_pinglun_num));

        tap(row(ui(d), R.id.recycleView, 1), R.id.tv_text);
        assertEquals("回复", text(popup(), R.id.tv_type));
        write("好的");
        assertEquals("回复成功", toast());
        assertEquals(2, store.comments().get(0).getJSONArray("replyList").size());
    }

    @Test // F5: an empty comment stays in the box; comments come ten a page, the next at the bottom
    public void emptyCommentIsRefusedAndCommentsPage() {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        Activity d = open(PostsDetailsActivity.class, new Intent().putExtra("id", post(1).getString("p_id")));
        click(d, R.id.btn_liuyan);
        tap(popup(), R.id.btn_tv_queding);
        assertEquals("请输入内容", toast());
        for (int i = 1; i <= 11; i++) {
            write("评论" + i);
            if (i < 11) click(d, R.id.btn_liuyan);
        }
        assertEquals(10, rows(d, R.id.recycleView));
        NestedScrollView nest = (NestedScrollView) d.findViewById(R.id.ll_nest);
        nest.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1500, EXACTLY));
        nest.layout(0, 0, 1080, 1500);
        nest.scrollTo(0, nest.getChildAt(0).getMeasuredHeight() - nest.getMeasuredHeight());
        settle();
        assertEquals(11, rows(d, R.id.recycleView));
    }

    @Test // F6
    public void favouritesAndMyPostsUncollectAndDelete() throws Exception {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        JSONObject others = post(1), mine = post(0);
        outwaitClickGuard();
        click(open(PostsDetailsActivity.class, new Intent().putExtra("id", others.getString("p_id"))), R.id.btn_collect);
        click(main, R.id.ly2);
        click(main, R.id.btn_two_manage);
        Activity manager = follow(main);
        assertEquals(PostsManagerActivity.class, manager.getClass());
        List<Fragment> tabs = ((FragmentActivity) manager).getSupportFragmentManager().getFragments();

        View favourites = tabs.get(0).getView();
        View row = row(favourites, R.id.recycle_account_detail, 0);
        assertEquals(others.getString("p_content"), text(row, R.id.tv_text));
        outwaitClickGuard();
        tap(row, R.id.btn_caozuo);
        assertEquals("确认取消收藏吗？", text(popup(), R.id.pw_dialog_msg));
        tap(popup(), R.id.pw_dialog_confirm);
        assertEquals("已取消收藏", toast());
        assertTrue(store.collections().isEmpty());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.iv_no_date).getVisibility());

        View myPosts = tabs.get(1).getView();
        row = row(myPosts, R.id.recycle_account_detail, 0);
        assertEquals(mine.getString("p_content"), text(row, R.id.tv_text));
        outwaitClickGuard();
        tap(row, R.id.btn_caozuo);
        assertEquals("确定删除贴文吗？", text(popup(), R.id.pw_dialog_msg));
        tap(popup(), R.id.pw_dialog_confirm);
        assertEquals("删除成功", toast());
        assertEquals("0", mine.getString("delete"));
        assertEquals(View.VISIBLE, myPosts.findViewById(R.id.iv_no_date).getVisibility());

        click(manager, R.id.tv_base_more);
        assertEquals(SendPostsActivity.class.getName(), next(manager).getComponent().getClassName());
    }

    @Test // F7
    public void publishPostNeedsTextAndCategoryAndUploadsItsPicture() throws Exception {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        Activity send = open(SendPostsActivity.class);
        click(send, R.id.tv_base_more);
        assertEquals("请描述帖子内容", toast());
        type(send, R.id.et_text, "明早杭州出发，求货");
        click(send, R.id.tv_base_more);
        assertEquals("请选择分类", toast());
        click(send, R.id.btn_fenlei);
        pickCategory(send, next(send), 2);
        assertEquals("行业资讯", text(ui(send), R.id.tv_fenlei));

        FakeMediaProvider media = Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = send.getContentResolver();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "road.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        c.moveToFirst();
        File file = new File(c.getString(0));
        c.close();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        tap(row(ui(send), R.id.recycleView, 0), R.id.defaultPic);
        Intent pickPictures = next(send);
        assertEquals(9, pickPictures.getIntExtra("total", 0));
        Activity album = open(UpLoadPicActivity.class, pickPictures);
        click(album, R.id.tv_uploadPic_picture);
        shadowOf(send).receiveResult(pickPictures, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertEquals(2, rows(send, R.id.recycleView));

        int before = store.posts().size();
        click(send, R.id.tv_base_more);
        assertEquals("发布成功", toast());
        assertTrue(send.isFinishing());
        assertEquals(before + 1, store.posts().size());
        JSONObject p = post(-1);
        assertEquals("明早杭州出发，求货", p.getString("p_content"));
        assertEquals("3", p.getString("p_plid"));
        assertEquals("行业资讯", p.getString("cl_content"));
        assertTrue(p.getString("p_img").startsWith("/upload/"));
        media.shutdown();
    }
}
