package com.belvoro.huojiaserver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.activity.center.MessageActivity;
import com.belvoro.huojiaserver.activity.center.MessageListActivity;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.jpush.PushService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagePushJobsTest extends JobTest {

    private Store.User driver() {
        return store.user(Store.DRIVER_PHONE);
    }

    private JSONObject message(int type) {
        for (JSONObject m : store.messages())
            if (m.getIntValue("umUid") == driver().id && m.getIntValue("umType") == type) return m;
        throw new AssertionError("no message of type " + type);
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(6000, EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        View v = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, v);
        return v;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test // F1
    public void messageCentreShowsUnreadCategoriesAndClearsTheOneRead() {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        click(main, R.id.btn_home_msg);
        Activity centre = follow(main);
        assertEquals(MessageActivity.class, centre.getClass());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_order_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_withdrawal_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_source_point).getVisibility());

        click(centre, R.id.btn_message_source);
        Activity list = follow(centre);
        assertEquals(MessageListActivity.class, list.getClass());
        assertEquals("4", list.getIntent().getStringExtra("type"));
        settle();
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.iv_message_source_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_order_point).getVisibility());
    }

    @Test // F2
    public void orderMessagesAreMarkedReadAndOpenTheOrder() {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        Activity list = open(MessageListActivity.class, new Intent().putExtra("type", "1"));
        View first = row(list, R.id.recycle_buy_history_detail, 0);
        assertEquals(message(1).getString("umTitle"), text(first, R.id.tv_item_message_list_title));
        assertEquals(message(1).getString("umContent"), text(first, R.id.tv_item_message_list_content));
        assertEquals("1", message(1).getString("umRead"));
        assertEquals("0", message(3).getString("umRead"));

        first.performClick();
        Intent i = next(list);
        assertEquals(OrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(message(1).getString("umQtid"), i.getStringExtra("id"));
    }

    @Test // F2: the tap routes by category
    public void sourceMessagesOpenTheSourceAndSystemMessagesStay() {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        Activity sources = open(MessageListActivity.class, new Intent().putExtra("type", "4"));
        row(sources, R.id.recycle_buy_history_detail, 0).performClick();
        Intent i = next(sources);
        assertEquals(SourceInfoDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(message(4).getString("umQtid"), i.getStringExtra("id"));
        assertTrue(i.getBooleanExtra("isSource", false));

        Activity system = open(MessageListActivity.class, new Intent().putExtra("type", "3"));
        View first = row(system, R.id.recycle_buy_history_detail, 0);
        assertEquals(message(3).getString("umTitle"), text(first, R.id.tv_item_message_list_title));
        shadowOf(system).clearNextStartedActivities();
        first.performClick();
        assertNull(shadowOf(system).getNextStartedActivity());
    }

    private static Intent push(String action) {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName());
    }

    private static Intent opened(String extraKey) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"extra_key\":\"" + extraKey + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened for " + extraKey, i);
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return i;
    }

    @Test // H1
    public void openedNotificationOpensTheOrderTheSourceOrTheMessageList() {
        signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        int orderId = message(1).getIntValue("umQtid");
        Intent order = opened("1," + orderId);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        Activity detail = open(OrderDetailActivity.class, order);
        assertEquals(store.order(orderId).orderNum, text(detail.getWindow().getDecorView(), R.id.tv_order_detail_orderNum));

        Intent source = opened("2," + message(4).getString("umQtid"));
        assertEquals(SourceInfoDetailActivity.class.getName(), source.getComponent().getClassName());
        assertEquals(message(4).getString("umQtid"), source.getStringExtra("id"));
        assertTrue(source.getBooleanExtra("isSource", false));

        Intent other = opened("9,0");
        assertEquals(MessageListActivity.class.getName(), other.getComponent().getClassName());
        Activity list = open(MessageListActivity.class, other);
        assertEquals(message(3).getString("umTitle"),
                text(row(list, R.id.recycle_buy_history_detail, 0), R.id.tv_item_message_list_title));
    }

    @Test // H1: the other actions
    public void receivedNotificationWakesTheScreenAndOtherActionsOpenNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        for (String action : new String[]{"REGISTRATION", "MESSAGE_RECEIVED", "ACTION_RICHPUSH_CALLBACK", "CONNECTION"})
            app.sendBroadcast(push("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.REGISTRATION_ID", "r1"));
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test // H2
    public void pushServiceAnswersTheSdkAction() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo ri = app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertNotNull(ri);
        assertEquals(PushService.class.getName(), ri.serviceInfo.name);
    }
}
