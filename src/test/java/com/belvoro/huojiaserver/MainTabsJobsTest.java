/*
 * Exercises the main screen after a driver signs in: the tab shell, periodic location upload, the
 * double-back exit, and the tabs with the pages they open. Each test signs in through the shared
 * helper, opens MainActivity, taps views, advances the clock, and checks toasts, started intents
 * or the backend store. Expected list sizes and badge numbers are counted from the store's orders
 * with the same rules the screen is meant to apply, so they follow the seed data rather than fixed
 * figures. A private helper opens the home filter popups with the header expanded.
 */
package com.belvoro.huojiaserver;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.PhoneActivity;
import com.belvoro.huojiaserver.activity.SourceInfoActivity;
import com.belvoro.huojiaserver.activity.WebHtmlActivity;
import com.belvoro.huojiaserver.activity.center.AddSubscribeWayActivity;
import com.belvoro.huojiaserver.activity.center.MessageActivity;
import com.belvoro.huojiaserver.activity.center.SubscribeWayActivity;
import com.belvoro.huojiaserver.activity.login.InforTruck1Activity;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.fragment.OneFragment;
import com.belvoro.huojiaserver.fragment.ThreeFragment;
import com.belvoro.huojiaserver.fragment.TwoFragment;
import com.belvoro.huojiaserver.service.MusicService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class MainTabsJobsTest extends JobTest {

    @Test
    public void mainShellSwitchesTabsUploadsLocationAndExitsOnSecondBack() {
        Store.User u = signInDriver();
        // These properties hold the coordinates the upload is expected to send; the user record
        // must hold them as soon as the screen opens.
        System.setProperty("amap.location.lat", "30.27");
        System.setProperty("amap.location.lng", "120.15");
        grantPermissions();
        MainActivity m = open(MainActivity.class);
        assertEquals("120.15", u.lng);
        assertEquals("30.27", u.lat);
        // a truck driver's location is uploaded again every five minutes
        System.setProperty("amap.location.lat", "30.3");
        // Idling five minutes of main-looper time fires the next upload with the new latitude;
        // settle then lets that request finish before the record is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        settle();
        assertEquals("30.3", u.lat);

        // Only the selected tab's fragment is shown, and each switch hides the previous one.
        assertTrue(shown(m, OneFragment.class));
        click(m, R.id.ly2);
        assertTrue(shown(m, TwoFragment.class));
        assertFalse(shown(m, OneFragment.class));
        click(m, R.id.ly3);
        assertTrue(shown(m, ThreeFragment.class));
        assertFalse(shown(m, TwoFragment.class));

        // The first back press only warns with a toast.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(m.isFinishing());
        // The second press calls System.exit; a temporary SecurityManager turns that call into an
        // exception whose message carries the status, so exit 0 can be asserted without ending the
        // test JVM.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Permission checks are emptied so that only exit is blocked, including the restore of
            // the old manager below.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reached only if back returned without exiting.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // The activity is finished before exit is called.
        assertTrue(m.isFinishing());
    }

    // Error paths: refused permissions, no location fix
    @Test
    public void mainShellReportsRefusedPermissionsAndFailedLocation() {
        signInDriver();
        MainActivity m = open(MainActivity.class);
        // Result -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED; a denial toasts, while a
        // grant in this test, which sets no coordinates, ends in the location-failed toast and an
        // empty longitude in the store.
        m.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("权限获取失败,为了不影响您的使用,请手动开启", toast());
        m.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        settle();
        assertEquals("定位失败", toast());
        assertEquals("", store.user(Store.DRIVER_PHONE).lng);
    }

    @Test
    public void homeTabShowsBannerNoticesOrdersAndShortcuts() throws Exception {
        Store.User u = signInDriver();
        MainActivity m = open(MainActivity.class);
        // The message dot is visible for this seeded driver.
        assertEquals(View.VISIBLE, m.findViewById(R.id.iv_home_msg_point).getVisibility());

        // The statement dialog opens with the screen; after 10 seconds its button reads as
        // accept-all, and tapping it records acceptance in the store, closes the dialog and shows
        // the weekly popup.
        android.app.Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(statement.isShowing());
        pass(10000);
        TextView accept = statement.findViewById(R.id.tv_dialogStatement);
        assertEquals("已阅读并全部接受", accept.getText().toString());
        click(accept, R.id.tv_dialogStatement);
        assertTrue(u.statementAccepted);
        assertFalse(statement.isShowing());
        assertNotNull(popup().findViewById(R.id.wv_dialogWeek));

        // The banner's pages live in a ViewPager inside the banner view; the first page opens the
        // detail page with HTML content.
        ViewPager banner = (ViewPager) find(m.findViewById(R.id.cb_home_banner), ViewPager.class::isInstance);
        banner.getChildAt(0).performClick();
        Intent web = started(m, WebHtmlActivity.class);
        assertEquals("详情", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("html").startsWith("<p>"));

        // These are parallel arrays: shortcut ids[i] must start to[i].
        int[] ids = {R.id.btn_home_msg, R.id.btn_home_hy_info, R.id.btn_home_subscribe_way, R.id.btn_home_hy_ticket};
        Class<?>[] to = {MessageActivity.class, SourceInfoActivity.class, SubscribeWayActivity.class, PhoneActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(m, ids[i]);
            started(m, to[i]);
        }
        click(m, R.id.btn_home_invite);
        // The invite shortcut passes code 1, and insurance is not yet open.
        assertEquals("1", next(m).getStringExtra("code"));
        click(m, R.id.btn_home_hy_insurance);
        assertEquals("待开通", toast());

        RecyclerView orders = m.findViewById(R.id.rv_home_order);
        // Before filtering, the list holds 10 orders.
        assertEquals(10, orders.getAdapter().getItemCount());
        View types = filter(m, R.id.btn_home_type_filter);
        click(types, R.id.btn_type_filter3);
        click(types, R.id.btn_ype_filter_sure);
        // Expected count for the third type filter is the orders carried by this user whose state2
        // is 3; the null check skips orders with no carrier.
        int waiting = 0;
        for (Store.Order o : store.orders()) if (o.cyuid != null && o.cyuid == u.id && o.state2 == 3) waiting++;
        assertEquals(waiting, orders.getAdapter().getItemCount());
        // Clearing the type filter brings the list back to 10.
        types = filter(m, R.id.btn_home_type_filter);
        click(types, R.id.btn_type_filter_clear);
        click(types, R.id.btn_ype_filter_sure);
        assertEquals(10, orders.getAdapter().getItemCount());

        View way = filter(m, R.id.btn_home_way_filter);
        click(way, R.id.btn_send_way_filter_start_ads);
        picker(m, c -> city(c, "浙江省", "杭州市", "西湖区"));
        click(way, R.id.btn_ype_filter_sure);
        // Expected count for the Xihu district origin filter is the orders whose origin town
        // matches and that belong to the user; for an order with no carrier yet, that means the
        // user's id is among its offers.
        int west = 0;
        for (Store.Order o : store.orders())
            if ("西湖区".equals(o.s("town_S")) && (o.cyuid == null ? o.offers.containsKey(u.id) : o.cyuid == u.id)) west++;
        assertEquals(west, orders.getAdapter().getItemCount());
    }

    @Test
    public void communityTabListsPostsAndOpensMessages() {
        signInDriver();
        MainActivity m = open(MainActivity.class);
        click(m, R.id.ly2);
        pass(1000);
        // Community posts appear on the second tab after a second of clock time.
        assertNotNull(withText(m.findViewById(R.id.vp_two), "杭州到南京有回程车，求货源"));
        click(m, R.id.btn_two_msg);
        started(m, MessageActivity.class);
    }

    @Test
    public void mineTabShowsProfileWalletBadgesAndOpensEveryEntry() {
        Store.User u = signInDriver();
        // Credits of 10 and 5 are expected to show together as the balance 15.00.
        store.credit(u.id, 10, 5);
        MainActivity m = open(MainActivity.class);
        click(m, R.id.ly3);
        assertEquals("张师傅", text(m, R.id.tv_three_name));
        assertEquals("浙A12345", text(m, R.id.tv_three_car));
        assertEquals(u.invitation, text(m, R.id.tv_three_invite));
        assertEquals("15.00", text(m, R.id.tv_three_money));
        assertSentOverTls("api/driver/userInfo");
        assertSentOverTls("api/public/balance");
        // Badges are counted from the user's own orders: state2 of 5 or 6 counts as on the road,
        // and 7 as awaiting payment.
        int road = 0, pay = 0;
        for (Store.Order o : store.orders()) {
            if (o.cyuid == null || o.cyuid != u.id) continue;
            if (o.state2 == 5 || o.state2 == 6) road++;
            if (o.state2 == 7) pay++;
        }
        assertEquals(String.valueOf(road), text(m, R.id.tv_three_way_num));
        assertEquals(String.valueOf(pay), text(m, R.id.tv_three_pay_num));
        assertEquals(View.VISIBLE, m.findViewById(R.id.iv_three_have).getVisibility());

        // Copy puts the invitation code on the system clipboard as its first item.
        click(m, R.id.btn_three_copy);
        assertEquals("复制成功", toast());
        ClipboardManager cm = m.getSystemService(ClipboardManager.class);
        assertEquals(u.invitation, cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(m, R.id.iv_three_head);
        // The avatar opens the truck profile form in state 3.
        assertEquals(3, started(m, InforTruck1Activity.class).getIntExtra("state", 0));
        // The five order tabs open the same page with index 1 to 5, in array order.
        int[] tabs = {R.id.btn_three_sure, R.id.btn_three_way, R.id.btn_three_pay, R.id.btn_three_assess, R.id.btn_three_cancel};
        for (int i = 0; i < tabs.length; i++) {
            click(m, tabs[i]);
            assertEquals(i + 1, next(m).getIntExtra("index", 0));
        }
        click(m, R.id.btn_three_yqhy);
        Intent invite = next(m);
        assertEquals(u.invitation, invite.getStringExtra("code"));
        assertEquals("张师傅", invite.getStringExtra("name"));
        // Each entry must start an activity whose class name ends with the listed name plus
        // Activity; btn_three_all, for example, opens a class ending in .OrderManageActivity.
        int[] ids = {R.id.btn_three_all, R.id.btn_three_wxz, R.id.btn_three_qbye, R.id.btn_three_shdd, R.id.btn_three_yhq,
                R.id.btn_three_pj, R.id.btn_three_kf, R.id.btn_three_jy, R.id.btn_three_sz, R.id.btn_three_message};
        String[] to = {"OrderManage", "UnSelectOrder", "Account", "VehicleOrder", "CouponsList", "EvaluationList", "Service",
                "CommitAdvice", "Setting", "Message"};
        for (int i = 0; i < ids.length; i++) {
            click(m, ids[i]);
            assertTrue(next(m).getComponent().getClassName().endsWith("." + to[i] + "Activity"));
        }
    }

    @Test
    public void freightInvoicePageOpensFromHome() {
        signInDriver();
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_home_hy_ticket);
        // The invoice shortcut opens a page titled as the freight invoice.
        assertEquals("货运发票", text(follow(m), R.id.tv_base_title));
    }

    @Test
    public void subscribedRoutesAddDeleteAndAlertToggle() throws Exception {
        signInDriver();
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_home_subscribe_way);
        SubscribeWayActivity list = (SubscribeWayActivity) follow(m);
        RecyclerView rv = list.findViewById(R.id.recycle_way_manager);
        // A new driver has no routes, so the empty-state image shows.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_no_date).getVisibility());

        // The alert toggle flips the static MyApplication.state between 1 and 0, starting or
        // stopping MusicService to match.
        click(list, R.id.btn_iv_select);
        assertEquals(1, MyApplication.state);
        assertEquals(MusicService.class.getName(), shadowOf(m).getNextStartedService().getComponent().getClassName());
        click(list, R.id.btn_iv_select);
        assertEquals(0, MyApplication.state);
        assertEquals(MusicService.class.getName(), shadowOf(m).getNextStoppedService().getComponent().getClassName());

        click(list, R.id.tv_base_more);
        AddSubscribeWayActivity add = (AddSubscribeWayActivity) follow(list);
        // Confirming checks the origin first, then the destination, with one toast per missing
        // field.
        click(add, R.id.btn_tv_queding);
        assertEquals("请选择始发地", toast());
        click(add, R.id.btn_start_way);
        picker(add, c -> city(c, "浙江省", "杭州市", "西湖区"));
        click(add, R.id.btn_tv_queding);
        assertEquals("请选择目的地", toast());
        click(add, R.id.btn_end_way);
        picker(add, c -> city(c, "江苏省", "南京市", "玄武区"));
        click(add, R.id.btn_tv_queding);
        assertEquals("添加成功", toast());
        // Adding closes the form, and the list already shows the route with province, city and
        // district joined without spaces.
        assertTrue(add.isFinishing());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNotNull(withText(rv, "浙江省杭州市西湖区"));

        // The delete button sits in a swipe menu that opens with a scroll animation; computeScroll
        // is driven every 100 ms for at most 10 rounds, about one second, until the right menu
        // reports open.
        SwipeMenuLayout swiped = (SwipeMenuLayout) find(rv, SwipeMenuLayout.class::isInstance);
        swiped.smoothOpenRightMenu();
        for (int i = 0; i < 10 && !swiped.isRightMenuOpen(); i++) {
            pass(100);
            swiped.computeScroll();
        }
        // Delete asks for confirmation in a popup before the route is removed.
        tapText(rv, "删除");
        tapText(popup(), "确定");
        assertEquals("删除成功", toast());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** Taps a filter of the home tab as the user does with the header scrolled back into view; returns its popup. */
    private static View filter(MainActivity m, int id) {
        ((android.support.design.widget.AppBarLayout) m.findViewById(R.id.home_appbar)).setExpanded(true, false);
        // Expanding without animation and then settling puts the filter button back in view before
        // the tap; the second of clock time afterwards lets the popup appear.
        settle();
        click(m, id);
        pass(1000);
        return popup();
    }
}
