/*
 * Drives the community screens through the UI against the seeded replacement backend: the post
 * feed behind the ly2 tab, category lists, post details with comments and replies, the favourites
 * and my-posts manager, and publishing a post. Every test first signs in the seeded driver. It
 * then taps views with the JobTest helpers, which settle the main looper after each tap, and
 * checks both what the screen shows and the records in store. Screens are matched against post
 * records fetched by index from the store's list, where post(-1) is the last one.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.activity.center.ClassificationActivity;
import com.belvoro.huojiaserver.activity.center.PostsDetailsActivity;
import com.belvoro.huojiaserver.activity.center.PostsListActivity;
import com.belvoro.huojiaserver.activity.center.PostsManagerActivity;
import com.belvoro.huojiaserver.activity.center.SendPostsActivity;

import org.junit.Test;

import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommunityJobsTest extends JobTest {

    /**
     * Counts the adapter's items rather than laid-out views, so items without a view still count.
     */
    private static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Types into the open comment/reply box and confirms it. */
    private static void write(String text) {
        ((EditText) popup().findViewById(R.id.tv_dialog_text)).setText(text);
        // popup() is read again, so the confirm tap also fails if the box has closed since the
        // text was set.
        click(popup(), R.id.btn_tv_queding);
    }

    /**
     * A negative index counts from the end: with five posts, -1 gives index 4.
     */
    private JSONObject post(int index) {
        List<JSONObject> l = store.posts();
        return l.get(index < 0 ? l.size() + index : index);
    }

    /**
     * The last comment in the store's list; the tests read it right after writing one.
     */
    private JSONObject lastComment() {
        List<JSONObject> l = store.comments();
        return l.get(l.size() - 1);
    }

    /** Picks the category at position on the ClassificationActivity that a started for result. */
    private static void pickCategory(Activity a, int position) throws Exception {
        // picker opens the screen that a started for result, runs the tap on the row at position,
        // requires that screen to finish and passes its result back to a. In the seed, position 1
        // is 货找车 and position 2 is 行业资讯.
        assertEquals(ClassificationActivity.class, picker(a, c ->
                click(row(c.findViewById(R.id.recycle_account_detail), position), R.id.rl_item_classification)).getClass());
    }

    @Test
    public void communityFeedLikesCommentsSharesAndOpensPlaceAndPost() {
        Activity main = mainScreen();
        click(main, R.id.ly2);
        JSONObject newest = post(-1);
        // The feed's first row shows the last post in the store's list.
        View first = row(main.findViewById(R.id.recycleView), 0);
        assertEquals(newest.getString("p_content"), text(first, R.id.tv_text));

        click(first, R.id.llayout_dianzan_num);
        assertEquals("点赞成功", toast());
        assertEquals("1", newest.getString("p_upnum"));
        // The row is looked up again after the like, because the list is rebound with the new
        // count.
        assertEquals("1", text(row(main.findViewById(R.id.recycleView), 0), R.id.tv_dianzan_num));

        click(first, R.id.llayout_liuyan_num);
        assertEquals("评论", text(popup(), R.id.tv_type));
        write("今晚能装");
        assertEquals("评论成功", toast());
        assertEquals("今晚能装", lastComment().getString("content"));
        assertEquals(newest.getString("p_id"), lastComment().getString("pid"));

        // No WeChat client exists under the test runtime, so sharing to WeChat ends in this toast.
        click(first, R.id.llayout_share_num);
        click(popup(), R.id.btn_weixin);
        assertEquals("请先安装微信客户端", toast());

        click(first, R.id.tv_address);
        Intent place = started(main, Location1Activity.class);
        // The place view hands the post's latitude on to the map screen; doubles are compared
        // within 1e-9.
        assertEquals(newest.getDoubleValue("latitude"), place.getDoubleExtra("latitude", 0), 1e-9);

        click(first, R.id.item_ll_item);
        Intent detail = started(main, PostsDetailsActivity.class);
        assertEquals(newest.getString("p_id"), detail.getStringExtra("id"));
    }

    @Test
    public void categoryPickedInTheCommunityListsItsPosts() throws Exception {
        Activity main = mainScreen();
        click(main, R.id.ly2);
        click(main, R.id.btn_two_class);
        pickCategory(main, 1);
        Activity list = follow(main);
        assertEquals(PostsListActivity.class, list.getClass());
        // The list screen is titled with the category picked at position 1.
        assertEquals("货找车", text(list, R.id.tv_base_title));

        JSONObject p = post(1);
        // In the seed, only post(1) falls in that category.
        assertEquals(1, rows(list, R.id.recycle_post));
        View first = row(list.findViewById(R.id.recycle_post), 0);
        assertEquals(p.getString("p_content"), text(first, R.id.tv_text));
        click(first, R.id.llayout_dianzan_num);
        assertEquals("点赞成功", toast());
        assertEquals("1", p.getString("p_upnum"));
        assertEquals("1", text(row(list.findViewById(R.id.recycle_post), 0), R.id.tv_dianzan_num));
    }

    @Test
    public void postDetailShowsCommentsAndLikesCollectsCommentsAndReplies() throws Exception {
        signInDriver();
        JSONObject p = post(0);
        Activity d = open(PostsDetailsActivity.class, new Intent().putExtra("id", p.getString("p_id")));
        // Opening the detail raised the post's view count to 1.
        assertEquals("1", p.getString("p_looknum"));
        assertEquals(p.getString("p_content"), text(d, R.id.tv_text));
        assertEquals("评论（1）", text(d, R.id.tv_pinglun_num));
        View comment = row(d.findViewById(R.id.recycleView), 0);
        assertEquals("还有位置吗？", text(comment, R.id.tv_text));
        // The seeded comment carries one reply, whose text ends the reply line.
        assertTrue(text(row(comment.findViewById(R.id.hui_recycleView), 0), R.id.tv_item_comment_reply_content).endsWith("有的，欢迎联系"));

        // The app drops a tap that comes within a second of the last one, so the guard is reset
        // before each such tap.
        outwaitClickGuard();
        click(d, R.id.btn_dianzan);
        assertEquals("点赞成功", toast());
        assertEquals("1", text(d, R.id.tv_dianzan_num));
        outwaitClickGuard();
        click(d, R.id.btn_collect);
        assertEquals("收藏成功", toast());
        assertEquals("1", text(d, R.id.tv_collect_num));
        // Collecting stores a record whose pc_pid is the post id.
        assertEquals(p.getString("p_id"), store.collections().get(0).getString("pc_pid"));

        click(d, R.id.btn_liuyan);
        write("明天有车");
        assertEquals("评论成功", toast());
        assertEquals("评论（2）", text(d, R.id.tv_pinglun_num));

        // After the new comment, row 1 holds the comment whose stored replyList grows from 1 to 2
        // with this reply.
        click(row(d.findViewById(R.id.recycleView), 1), R.id.tv_text);
        assertEquals("回复", text(popup(), R.id.tv_type));
        write("好的");
        assertEquals("回复成功", toast());
        assertEquals(2, store.comments().get(0).getJSONArray("replyList").size());
    }

    @Test // An empty comment stays in the box; comments come ten a page, the next at the bottom
    public void emptyCommentIsRefusedAndCommentsPage() {
        signInDriver();
        Activity d = open(PostsDetailsActivity.class, new Intent().putExtra("id", post(1).getString("p_id")));
        click(d, R.id.btn_liuyan);
        // Confirming the box with nothing typed only shows a toast.
        click(popup(), R.id.btn_tv_queding);
        assertEquals("请输入内容", toast());
        // Eleven comments in all; the box is reopened after each except the last.
        for (int i = 1; i <= 11; i++) {
            write("评论" + i);
            if (i < 11) click(d, R.id.btn_liuyan);
        }
        // Only the first page of ten is loaded.
        assertEquals(10, rows(d, R.id.recycleView));
        NestedScrollView nest = (NestedScrollView) d.findViewById(R.id.ll_nest);
        // Gives the scroll view a 1080 by 1500 size, then scrolls to its bottom (content height
        // minus view height); reaching the bottom makes the screen load the next page, bringing
        // the eleventh comment.
        nest.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1500, EXACTLY));
        nest.layout(0, 0, 1080, 1500);
        nest.scrollTo(0, nest.getChildAt(0).getMeasuredHeight() - nest.getMeasuredHeight());
        settle();
        assertEquals(11, rows(d, R.id.recycleView));
    }

    @Test
    public void favouritesAndMyPostsUncollectAndDelete() throws Exception {
        Activity main = mainScreen();
        // post(1) is collected so the favourites tab has a row, and post(0) is expected in the
        // driver's my-posts tab.
        JSONObject others = post(1), mine = post(0);
        outwaitClickGuard();
        click(open(PostsDetailsActivity.class, new Intent().putExtra("id", others.getString("p_id"))), R.id.btn_collect);
        click(main, R.id.ly2);
        click(main, R.id.btn_two_manage);
        Activity manager = follow(main);
        assertEquals(PostsManagerActivity.class, manager.getClass());
        // Tab 0 is favourites, tab 1 my posts.
        List<Fragment> tabs = ((FragmentActivity) manager).getSupportFragmentManager().getFragments();

        View favourites = tabs.get(0).getView();
        View row = row(favourites.findViewById(R.id.recycle_account_detail), 0);
        assertEquals(others.getString("p_content"), text(row, R.id.tv_text));
        outwaitClickGuard();
        click(row, R.id.btn_caozuo);
        confirm("确认取消收藏吗？");
        assertEquals("已取消收藏", toast());
        assertTrue(store.collections().isEmpty());
        // Removing the only favourite shows the no-data image.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.iv_no_date).getVisibility());

        View myPosts = tabs.get(1).getView();
        row = row(myPosts.findViewById(R.id.recycle_account_detail), 0);
        assertEquals(mine.getString("p_content"), text(row, R.id.tv_text));
        outwaitClickGuard();
        click(row, R.id.btn_caozuo);
        confirm("确定删除贴文吗？");
        assertEquals("删除成功", toast());
        // Deleting marks the record with delete "0" rather than removing it from the store.
        assertEquals("0", mine.getString("delete"));
        assertEquals(View.VISIBLE, myPosts.findViewById(R.id.iv_no_date).getVisibility());

        // The manager's title-bar action opens the publish screen.
        click(manager, R.id.tv_base_more);
        started(manager, SendPostsActivity.class);
    }

    @Test
    public void publishPostNeedsTextAndCategoryAndUploadsItsPicture() throws Exception {
        signInDriver();
        Activity send = open(SendPostsActivity.class);
        // Content is checked before category, so each missing field gives its own toast in that
        // order.
        click(send, R.id.tv_base_more);
        assertEquals("请描述帖子内容", toast());
        type(send, R.id.et_text, "明早杭州出发，求货");
        click(send, R.id.tv_base_more);
        assertEquals("请选择分类", toast());
        click(send, R.id.btn_fenlei);
        // Position 2 is the category that the post later stores as p_plid 3.
        pickCategory(send, 2);
        assertEquals("行业资讯", text(send, R.id.tv_fenlei));

        String picture = albumPicture();
        click(row(send.findViewById(R.id.recycleView), 0), R.id.defaultPic);
        // The photo picker is started with a total of 9 in its Intent; after the pick the list
        // holds two cells.
        assertEquals(9, fromAlbum(send, picture).getIntent().getIntExtra("total", 0));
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
        // The picture was uploaded, so the post holds a server path under /upload/.
        assertTrue(p.getString("p_img").startsWith("/upload/"));
    }
}
