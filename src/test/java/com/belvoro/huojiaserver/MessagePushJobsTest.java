/*
 * Drives the driver's message centre, the message lists and the JPush broadcast handling under
 * Robolectric, then checks the screens, intents and wake locks they produce. Expected titles and
 * ids come from the shared store through message(), filtered to the driver account, so no test
 * hard-codes seeded values. The push tests build broadcasts aimed at the app package. They idle
 * the main looper so the receiver runs, then read the started activity back from the application
 * shadow.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagePushJobsTest extends JobTest {

    /**
     * Returns the first stored message that belongs to the driver account and has the given
     * umType. The tests below use 1 for order messages, 3 for system messages and 4 for source
     * messages. It throws instead of returning null, so a missing seed fails at the lookup rather
     * than as a null pointer later.
     */
    private JSONObject message(int type) {
        // getIntValue is used for both fields, so umUid and umType match whether fastjson holds
        // them as numbers or as numeric strings.
        for (JSONObject m : store.messages())
            if (m.getIntValue("umUid") == store.user(Store.DRIVER_PHONE).id && m.getIntValue("umType") == type) return m;
        throw new AssertionError("no message of type " + type);
    }

    @Test
    public void messageCentreShowsUnreadCategoriesAndClearsTheOneRead() {
        Activity main = mainScreen();
        click(main, R.id.btn_home_msg);
        Activity centre = follow(main);
        assertEquals(MessageActivity.class, centre.getClass());
        // All three dots start visible, so the seed must hold unread order, withdrawal and source
        // messages for the driver.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_order_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_withdrawal_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_source_point).getVisibility());

        click(centre, R.id.btn_message_source);
        Activity list = follow(centre);
        assertEquals(MessageListActivity.class, list.getClass());
        // The source button passes the category as the string "4", not as an int extra.
        assertEquals("4", list.getIntent().getStringExtra("type"));
        settle();
        // The dots are checked only after settle(), because the centre may update them
        // asynchronously. Only the source dot clears and the order dot stays, so reading a
        // category marks just that category.
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.iv_message_source_point).getVisibility());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.iv_message_order_point).getVisibility());
    }

    @Test
    public void orderMessagesAreMarkedReadAndOpenTheOrder() {
        signInDriver();
        Activity list = open(MessageListActivity.class, new Intent().putExtra("type", "1"));
        View first = row(list.findViewById(R.id.recycle_buy_history_detail), 0);
        assertEquals(message(1).getString("umTitle"), text(first, R.id.tv_item_message_list_title));
        assertEquals(message(1).getString("umContent"), text(first, R.id.tv_item_message_list_content));
        // After the order list loads, its message reads "1", while the system message in category
        // 3 is still "0". Opening a list marks only its own category read.
        assertEquals("1", message(1).getString("umRead"));
        assertEquals("0", message(3).getString("umRead"));

        first.performClick();
        // The row passes the message's umQtid as the order id.
        assertEquals(message(1).getString("umQtid"), started(list, OrderDetailActivity.class).getStringExtra("id"));
    }

    @Test // The tap routes by category
    public void sourceMessagesOpenTheSourceAndSystemMessagesStay() {
        signInDriver();
        Activity sources = open(MessageListActivity.class, new Intent().putExtra("type", "4"));
        row(sources.findViewById(R.id.recycle_buy_history_detail), 0).performClick();
        Intent i = started(sources, SourceInfoDetailActivity.class);
        assertEquals(message(4).getString("umQtid"), i.getStringExtra("id"));
        // Source messages open the same detail screen as sources elsewhere, flagged with isSource.
        assertTrue(i.getBooleanExtra("isSource", false));

        Activity system = open(MessageListActivity.class, new Intent().putExtra("type", "3"));
        View first = row(system.findViewById(R.id.recycle_buy_history_detail), 0);
        assertEquals(message(3).getString("umTitle"), text(first, R.id.tv_item_message_list_title));
        // This drops activities queued by the earlier opens, so the null check below sees only
        // what the system-message tap starts.
        shadowOf(system).clearNextStartedActivities();
        first.performClick();
        assertNull(shadowOf(system).getNextStartedActivity());
    }

    /**
     * Builds a broadcast limited to the app package, with the package name as its category, so a
     * receiver whose intent filter names the package as category matches it.
     */
    private static Intent push(String action) {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName());
    }

    /**
     * Sends NOTIFICATION_OPENED with a JSON extra whose extra_key is a "category,id" pair, for
     * example "1,<umQtid>" for an order. It then returns the activity the receiver started,
     * failing if there is none.
     */
    private static Intent opened(String extraKey) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"extra_key\":\"" + extraKey + "\"}"));
        // Robolectric delivers broadcasts through the main looper. Until it idles, no receiver has
        // run and no activity has been started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened for " + extraKey, i);
        // A receiver's Context has no task of its own, so the activity it starts must carry
        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP is required as well.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return i;
    }

    @Test
    public void openedNotificationOpensTheOrderTheSourceOrTheMessageList() {
        // Category 1 routes to the order detail with the id after the comma.
        Intent order = opened("1," + message(1).getString("umQtid"));
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(message(1).getString("umQtid"), order.getStringExtra("id"));

        // Category 2 routes to the source detail and also sets isSource.
        Intent source = opened("2," + message(4).getString("umQtid"));
        assertEquals(SourceInfoDetailActivity.class.getName(), source.getComponent().getClassName());
        assertEquals(message(4).getString("umQtid"), source.getStringExtra("id"));
        assertTrue(source.getBooleanExtra("isSource", false));

        // An unknown category such as 9 falls back to the message list opened on type "3".
        Intent other = opened("9,0");
        assertEquals(MessageListActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("3", other.getStringExtra("type"));
    }

    @Test // The other actions
    public void receivedNotificationWakesTheScreenAndOtherActionsOpenNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        shadowOf(Looper.getMainLooper()).idle();
        // The lock exists but is no longer held once the looper has idled, so the receiver
        // acquires it and lets it go.
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // None of these four actions may start an activity, and neither may an opened notification
        // whose extra has no extra_key.
        for (String action : new String[]{"REGISTRATION", "MESSAGE_RECEIVED", "ACTION_RICHPUSH_CALLBACK", "CONNECTION"})
            app.sendBroadcast(push("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.REGISTRATION_ID", "r1"));
        app.sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        // One idle after all the sends covers every queued broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushServiceAnswersTheSdkAction() {
        Application app = RuntimeEnvironment.getApplication();
        // resolveService returns null unless the manifest declares a service in this package with
        // the SDK action in its filter. The assertions therefore check that PushService answers
        // it.
        ResolveInfo ri = app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertNotNull(ri);
        assertEquals(PushService.class.getName(), ri.serviceInfo.name);
    }
}
