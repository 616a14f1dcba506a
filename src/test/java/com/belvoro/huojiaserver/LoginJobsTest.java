/*
 * Drives the start-up and sign-in screens against the test backend's store and checks where each
 * screen routes next. Most tests seed a session through the userId and Ustate preferences, launch
 * or open a screen, tap views and advance the clock. They then inspect the started intent, the
 * toast and the preferences left behind. Splash and guide tests cover routing by stored state.
 * Login and phone-binding tests cover the input toasts shown before any request, then the account
 * states the store returns. Frozen and expired sessions are checked through the prompt started on
 * the application rather than on an activity.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import com.belvoro.huojiaserver.activity.GuideActivity;
import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.OtherLoginActivity;
import com.belvoro.huojiaserver.activity.login.BindPhoneActivity;
import com.belvoro.huojiaserver.activity.login.InforThird1Activity;
import com.belvoro.huojiaserver.activity.login.InforTruck1Activity;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.activity.login.TransportListActivity;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends JobTest {

    /**
     * Reads the next activity started through the application context, where the frozen and
     * expired-session prompts are expected to appear, instead of an activity's own queue.
     */
    private static Intent appStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Saves a session as the screens read it: the user id as a string and the account state as an
     * int under Ustate; in the splash test 2 leads to category selection, 1 to the main screen and
     * 0 to login.
     */
    private static void stored(String userId, int state) {
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("Ustate", state);
    }

    /**
     * The welcome text must carry a five-digit member number starting with 1, so 欢迎您第12345位加入物流新世界
     * matches while a four-digit number or one starting with 2 fails.
     */
    @Test
    public void splashShowsMemberCountAndRoutesByStoredState() {
        stored("104", 2);
        Activity start = launch();
        assertTrue(text(start, R.id.tv_start_text).matches("欢迎您第1\\d{4}位加入物流新世界"));
        // Tapping jump routes at once and closes the splash; the stored state is passed on as the
        // state extra.
        click(start, R.id.jump_btn);
        Intent i = started(start, TransportListActivity.class);
        assertEquals(2, i.getIntExtra("state", 0));
        assertTrue(start.isFinishing());

        stored("104", 1);
        start = launch();
        // Without a tap, routing happens only after 3000 ms of clock time pass.
        pass(3000);
        started(start, MainActivity.class);

        // Even with a user id still stored, state 0 routes to the login screen.
        stored("104", 0);
        start = launch();
        pass(3000);
        started(start, LoginActivity.class);
    }

    @Test
    public void guidePagesShowOnceThenLogin() {
        // Two guide images and no stored session make this a first launch, so the splash hands
        // over to the guide instead of routing by state.
        store.addGuideImage("/upload/seed/start.png");
        store.addGuideImage("/upload/seed/banner1.png");
        Activity start = launch();
        pass(3000);
        Activity guide = follow(start);
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        assertEquals(2, pager.getAdapter().getCount());
        // The indicator row holds one view per guide image.
        assertEquals(2, ((LinearLayout) guide.findViewById(R.id.layout_guide)).getChildCount());
        // Moves to the last page without animation; tapping the last attached page view is what
        // leaves the guide for login.
        pager.setCurrentItem(1, false);
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        started(guide, LoginActivity.class);
        assertTrue(guide.isFinishing());
        // Finishing the guide records isFirst, which is why the second launch below skips the
        // guide and, with no session stored, lands on login.
        assertEquals("true", pref("isFirst"));

        start = launch();
        pass(3000);
        started(start, LoginActivity.class);
    }

    // An empty guide list routes at once
    @Test
    public void emptyGuideRoutesAtOnce() {
        // With state 1 stored, an empty guide goes straight to the main screen and still marks
        // isFirst.
        stored("104", 1);
        Activity guide = open(GuideActivity.class);
        started(guide, MainActivity.class);
        assertEquals("true", pref("isFirst"));
    }

    @Test
    public void loginRoutesByAccountState() {
        // An account under review gets the wait toast, stays on the login screen and has Ustate
        // saved as 0.
        LoginActivity a = signIn(Store.REVIEW_PHONE, Store.DRIVER_PASSWORD);
        assertEquals("审核中，请稍等", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("0", pref("Ustate"));

        // A new account is sent to category selection with state -1 and its session saved; the
        // token gains a TOKEN= prefix, so a token abc is stored as TOKEN=abc.
        a = signIn(Store.NEW_PHONE, Store.DRIVER_PASSWORD);
        Intent i = started(a, TransportListActivity.class);
        assertEquals(-1, i.getIntExtra("state", 0));
        Store.User u = store.user(Store.NEW_PHONE);
        assertEquals("TOKEN=" + u.token, pref("token"));
        assertEquals(u.uid(), pref("userId"));

        // A rejected account reopens category selection with state 2 and keeps its user type,
        // truck driver.
        a = signIn(Store.REJECTED_PHONE, Store.DRIVER_PASSWORD);
        i = next(a);
        assertEquals(2, i.getIntExtra("state", 0));
        assertEquals("货车司机", pref("userType"));

        // A wrong password gives the combined phone-or-password error and no navigation.
        a = signIn(Store.DRIVER_PHONE, "654321");
        assertEquals("手机号或密码错误", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Input checks and the WeChat button
    @Test
    public void loginInputChecks() {
        // Each row is phone, password and expected toast, ordered like the checks so only one rule
        // fails per row; the 5-digit phone 12345, for example, passes the empty checks but fails
        // the format check.
        String[][] cases = {{"", "123456", "手机号不能为空"}, {"13800000001", "", "密码不能为空"},
                {"12345", "123456", "手机号格式不正确"}, {"13800000001", "12345", "密码为6-20位字母数字组合"}};
        for (String[] c : cases) {
            LoginActivity a = signIn(c[0], c[1]);
            assertEquals(c[2], toast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        LoginActivity a = open(LoginActivity.class);
        // With no WeChat client in the test environment, the WeChat button only asks for one to be
        // installed.
        click(a, R.id.btn_login_wx);
        assertEquals("请安装微信客户端", toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // The port is read before the backend stops; routing HTTP through it as a proxy sends the
        // sign-in to a port with no listener, so the request fails and the network-error toast is
        // shown.
        int port = backend.httpPort();
        backend.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        a = signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD);
        assertEquals("网络异常，请稍后重试", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // A frozen account gets the prompt; confirming clears the session and opens the login
    @Test
    public void frozenAccountPromptLeadsBackToLogin() {
        // Signing in with a frozen account starts the prompt through the application, with the
        // frozen message as its title.
        signIn(Store.FROZEN_PHONE, Store.DRIVER_PASSWORD);
        Intent i = appStarted();
        assertEquals(OtherLoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("您的账号已冻结", i.getStringExtra("title"));

        // A session is stored before the prompt opens so that confirming has something to clear.
        stored("101", 1);
        Activity prompt = open(OtherLoginActivity.class, i);
        assertEquals("您的账号已冻结", text(prompt, R.id.msg_tip_tv));
        // Back is consumed and the prompt stays open, so confirming is the only way out.
        assertTrue(prompt.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(prompt.isFinishing());
        click(prompt, R.id.tv_otherLogin_confirm);
        Intent login = started(prompt, LoginActivity.class);
        // Login starts in a fresh task with exactly these two flags, and the session is reset to
        // an empty user id and state 0.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", pref("userId"));
        assertEquals("0", pref("Ustate"));
    }

    // An unknown session gets the session-expired prompt
    @Test
    public void expiredSessionOpensPrompt() {
        // Opening the category screen with a token the store does not know starts the prompt; it
        // carries no title extra, unlike the frozen case.
        stored("101", 2);
        SharedPreferenceUtil.SaveData("token", "TOKEN=stale");
        open(TransportListActivity.class, new Intent().putExtra("state", 2));
        Intent i = appStarted();
        assertEquals(OtherLoginActivity.class.getName(), i.getComponent().getClassName());
        assertNull(i.getStringExtra("title"));
    }

    @Test
    public void bindPhoneAfterWechat() {
        // Links the WeChat union id to the driver's invitation code, so a bind form opened with
        // that union id arrives with the invite field filled.
        Store.User inviter = store.user(Store.DRIVER_PHONE);
        store.addWechatInvite("union-1", inviter.invitation);
        Activity a = open(BindPhoneActivity.class, new Intent().putExtra("openid", "open-1").putExtra("unionid", "union-1"));
        assertEquals(inviter.invitation, text(a, R.id.et_bind_invite));
        type(a, R.id.et_bind_phone, "13900001111");
        click(a, R.id.btn_bind_get);
        assertEquals("验证码已发送", toast());
        // After the code is sent, the button is disabled and, one second later, shows a countdown
        // ending in the retry text.
        assertFalse(a.findViewById(R.id.btn_bind_get).isEnabled());
        pass(1000);
        assertTrue(text(a, R.id.btn_bind_get).endsWith("秒后重新获取"));

        // The code entered is the last one the store issued for this phone.
        type(a, R.id.et_bind_yanzheng, store.lastCode("13900001111", "1"));
        type(a, R.id.et_bind_first, "abc123");
        type(a, R.id.et_bind_twice, "abc123");
        click(a, R.id.btn_bind_phone);
        Intent i = started(a, TransportListActivity.class);
        // A bound account goes to category selection with no state extra; the store now holds a
        // user with the WeChat openid, the chosen password and the inviter's code.
        assertFalse(i.hasExtra("state"));
        Store.User u = store.user("13900001111");
        assertEquals("open-1", u.openid);
        assertEquals("abc123", u.password);
        assertEquals(inviter.invitation, u.inviter);
        assertEquals(u.uid(), pref("userId"));
        assertEquals("TOKEN=" + u.token, pref("token"));
    }

    // Input checks
    @Test
    public void bindPhoneInputChecks() {
        // Without a union id, the form opens with only the openid.
        Activity a = open(BindPhoneActivity.class, new Intent().putExtra("openid", "open-1"));
        click(a, R.id.btn_bind_get);
        assertEquals("手机号不能为空", toast());
        type(a, R.id.et_bind_phone, "1390000");
        click(a, R.id.btn_bind_get);
        assertEquals("手机号格式不正确", toast());
        // An invalid phone never reaches the store, so no code is recorded for it.
        assertNull(store.lastCode("1390000", "1"));

        // Each row is code, password, repeated password and expected toast; only the last row
        // passes every local check, so 000000 is the only input that reaches the code check.
        String[][] cases = {{"", "", "", "验证码不能为空"}, {"123456", "", "", "密码不能为空"},
                {"123456", "abc12", "abc12", "密码为6-20位字母数字组合"}, {"123456", "abc123", "abc124", "两次密码不一致"},
                {"000000", "abc123", "abc123", "验证码错误"}};
        type(a, R.id.et_bind_phone, "13900001111");
        for (String[] c : cases) {
            type(a, R.id.et_bind_yanzheng, c[0]);
            type(a, R.id.et_bind_first, c[1]);
            type(a, R.id.et_bind_twice, c[2]);
            click(a, R.id.btn_bind_phone);
            assertEquals(c[3], toast());
        }
        // None of the failures navigates or creates the account.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(store.user("13900001111"));
    }

    @Test
    public void categoryChoiceOpensProfileForm() {
        // A rejected driver lands on category selection with state 2; the driver choice forwards
        // that state to the truck form, while the logistics-company choice sends none.
        Activity list = follow(signIn(Store.REJECTED_PHONE, Store.DRIVER_PASSWORD));
        assertEquals("分类", text(list, R.id.tv_base_title));
        click(list, R.id.btn_trans_driver);
        Intent i = started(list, InforTruck1Activity.class);
        assertEquals("货车司机", i.getStringExtra("ucType"));
        assertEquals(2, i.getIntExtra("state", 0));
        click(list, R.id.btn_trans_wlgs);
        i = started(list, InforThird1Activity.class);
        assertEquals("物流公司", i.getStringExtra("ucType"));
        assertFalse(i.hasExtra("state"));
    }
}
