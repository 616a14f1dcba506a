/*
 * Robolectric tests that drive the driver's settings and personal-center screens against the
 * in-memory Store inherited from JobTest. They cover settings, profile, cache clearing and logout,
 * the login-password change and its checks, the about and agreement pages, customer service,
 * feedback, evaluations and the FiveFragment test page. A driver is signed in before each test.
 * Each test reaches a screen by opening it directly, through a MainActivity button via fromMine,
 * or by hosting the fragment. It then taps views, reads toasts and popups, and asserts on the
 * intents started or the Store state the taps changed.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.center.EvaluationListActivity;
import com.belvoro.huojiaserver.activity.login.InforTruck1Activity;
import com.belvoro.huojiaserver.activity.login.LoginActivity;
import com.belvoro.huojiaserver.activity.mineCenter.AboutUsActivity;
import com.belvoro.huojiaserver.activity.mineCenter.AdviceListActivity;
import com.belvoro.huojiaserver.activity.mineCenter.CommitAdviceActivity;
import com.belvoro.huojiaserver.activity.mineCenter.InstructionsActivity;
import com.belvoro.huojiaserver.activity.mineCenter.LoginPasswordActivity;
import com.belvoro.huojiaserver.activity.mineCenter.PrivacyAgreementActivity;
import com.belvoro.huojiaserver.activity.mineCenter.ServiceActivity;
import com.belvoro.huojiaserver.activity.mineCenter.ServiceAgreementActivity;
import com.belvoro.huojiaserver.activity.mineCenter.ServiceDetailActivity;
import com.belvoro.huojiaserver.activity.mineCenter.SettingActivity;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.fragment.FiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsJobsTest extends JobTest {
    /**
     * The signed-in driver account; the password tests read its password field back after the
     * screens change or refuse to change it.
     */
    private Store.User driver;

    /**
     * Runs before every test, so each one starts with the driver's session and with this field
     * set.
     */
    @Before
    public void signedIn() {
        driver = signInDriver();
    }

    @Test
    public void settingsProfileClearCacheLogout() throws Exception {
        // The Mine tab's settings button must land on SettingActivity, and its profile entry must
        // open InforTruck1Activity with state 3 and the truck-driver user type.
        Activity a = fromMine(open(MainActivity.class), R.id.btn_three_sz);
        assertEquals(SettingActivity.class, a.getClass());
        click(a, R.id.tv_setting_infor);
        Intent profile = started(a, InforTruck1Activity.class);
        assertEquals(3, profile.getIntExtra("state", 0));
        assertEquals("货车司机", profile.getStringExtra("ucType"));

        // A real file placed in the cache dir shows that clearing deletes files rather than only
        // showing the success toast.
        File cached = new File(a.getCacheDir(), "img.tmp");
        assertTrue(cached.createNewFile());
        click(a, R.id.tv_setting_clear);
        confirm("确认清除缓存吗？");
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());

        // Logout has to come last in this test, because it clears the stored userId checked below
        // and restarts at LoginActivity.
        click(a, R.id.tv_setting_cancel);
        confirm("确认要退出登录？");
        Intent login = started(a, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent drops the back stack of signed-in screens,
        // so Back cannot return to them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", pref("userId"));
    }

    @Test
    public void changeLoginPassword() {
        // Happy path: the page shows the driver's phone, a code is requested, and the code the
        // Store recorded for that phone is typed back.
        Activity settings = open(SettingActivity.class);
        click(settings, R.id.tv_setting_loginpass);
        Activity a = follow(settings);
        assertEquals(LoginPasswordActivity.class, a.getClass());
        assertEquals(Store.DRIVER_PHONE, text(a, R.id.tv_loginpass_phone));
        click(a, R.id.tv_loginpass_get);
        // lastCode returns the code the Store issued for this phone under the argument "2" used by
        // this screen, so the test types exactly what the send step produced.
        type(a, R.id.et_loginpass_yanzheng, store.lastCode(Store.DRIVER_PHONE, "2"));
        type(a, R.id.et_loginpass_first, "abc12345");
        type(a, R.id.et_loginpass_twice, "abc12345");
        click(a, R.id.tv_loginpass_save);
        assertEquals("修改成功", toast());
        // The save changes the Store's user object that the driver field points to, and a
        // successful save also finishes the page.
        assertEquals("abc12345", driver.password);
        assertTrue(a.isFinishing());
    }

    // Input checks and a wrong code
    @Test
    public void loginPasswordChecks() {
        // Save validates in a fixed order and stops at the first failure: code present, both
        // passwords present, 6-20 letter-digit format, equality, and only then the server check of
        // the code.
        Activity a = open(LoginPasswordActivity.class);
        click(a, R.id.tv_loginpass_save);
        assertEquals("验证码不能为空", toast());
        type(a, R.id.et_loginpass_yanzheng, "000000");
        click(a, R.id.tv_loginpass_save);
        assertEquals("密码不能为空", toast());
        // Only the first password is filled, so the empty second one still fails the presence
        // check.
        type(a, R.id.et_loginpass_first, "abc12");
        click(a, R.id.tv_loginpass_save);
        assertEquals("密码不能为空", toast());
        // abc12 has 5 characters, below the minimum of 6, so the format check fails before any
        // comparison.
        type(a, R.id.et_loginpass_twice, "abc12");
        click(a, R.id.tv_loginpass_save);
        assertEquals("密码为6-20位字母数字组合", toast());
        // The first field is now abc12345 while the second stays abc12, which gives the mismatch
        // message.
        type(a, R.id.et_loginpass_first, "abc12345");
        click(a, R.id.tv_loginpass_save);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_loginpass_twice, "abc12345");
        click(a, R.id.tv_loginpass_save);
        // 000000 passes every local check but is not the issued code, so the Store rejects it and
        // the password stays DRIVER_PASSWORD.
        assertEquals("验证码错误", toast());
        assertEquals(Store.DRIVER_PASSWORD, driver.password);
    }

    @Test
    public void aboutUsAgreementsAndGuide() {
        // Each agreement page holds a WebView whose loaded HTML must contain its own title. The
        // service and privacy pages are both opened from the same AboutUsActivity instance.
        Activity settings = open(SettingActivity.class);
        click(settings, R.id.tv_setting_about);
        Activity about = follow(settings);
        assertEquals(AboutUsActivity.class, about.getClass());
        click(about, R.id.tv_about_fuwu);
        Activity service = follow(about);
        assertEquals(ServiceAgreementActivity.class, service.getClass());
        assertTrue(html(service, R.id.web_service).contains("服务协议"));
        click(about, R.id.tv_about_yinsi);
        Activity privacy = follow(about);
        assertEquals(PrivacyAgreementActivity.class, privacy.getClass());
        assertTrue(html(privacy, R.id.web_privacy).contains("隐私协议"));

        // The usage guide is reached from settings directly, not from the about page.
        click(settings, R.id.tv_setting_czzn);
        Activity guide = follow(settings);
        assertEquals(InstructionsActivity.class, guide.getClass());
        assertTrue(html(guide, R.id.web_instructions).contains("使用说明"));
    }

    // The customer-service page with its DialogHint and DialogCall
    @Test
    public void customerServiceCallCopyAndQuestions() {
        Activity a = fromMine(open(MainActivity.class), R.id.btn_three_kf);
        assertEquals(ServiceActivity.class, a.getClass());
        // The phone and WeChat id shown on the page are the Store's customer-service values.
        assertEquals("400-800-1234", text(a, R.id.tv_service_phone));
        assertEquals("freight_kefu", text(a, R.id.tv_service_wx));

        // Copying puts the id on the system clipboard and opens DialogHint, and confirming must
        // dismiss the popup window.
        click(a, R.id.btn_service_wx);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("freight_kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服微信号已复制，请移步到微信添加好友进一步联系", text(popup(), R.id.tv_dialogHint_msg));
        click(popup(), R.id.tv_dialogHint_confirm);
        assertFalse(popupWindow().isShowing());

        click(a, R.id.btn_service_call);
        assertEquals("400-800-1234", text(popup(), R.id.tv_pw_call_phone));
        // The call popup starts ACTION_DIAL with a tel: URI built from the shown number and then
        // closes itself.
        click(popup(), R.id.btn_pw_call);
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertFalse(popupWindow().isShowing());

        // The first question row maps to Store question id "1", and its detail page shows the same
        // title and the answer HTML.
        RecyclerView questions = a.findViewById(R.id.recycle_question);
        assertEquals("如何接单？", text(questions.getChildAt(0), R.id.tv_item_service_text));
        click(questions.getChildAt(0), R.id.btn_item_service);
        Activity detail = follow(a);
        assertEquals(ServiceDetailActivity.class, detail.getClass());
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        assertEquals("如何接单？", text(detail, R.id.tv_service_title));
        assertTrue(html(detail, R.id.web_service_content).contains("在货源列表中选择货源并报价"));
    }

    // No WeChat id to copy
    @Test
    public void customerServiceWithoutWeChatId() throws Exception {
        // Sets the Store's private kefuWeixin to an empty string by reflection, so the copy button
        // finds no id and asks for it to be fetched again instead of copying.
        Field f = Store.class.getDeclaredField("kefuWeixin");
        f.setAccessible(true);
        f.set(store, "");
        Activity a = open(ServiceActivity.class);
        click(a, R.id.btn_service_wx);
        assertEquals("请重新获取微信号", toast());
    }

    @Test
    public void feedbackAndMySuggestions() {
        Activity a = open(CommitAdviceActivity.class);
        // Empty text is rejected before anything is sent.
        click(a, R.id.tv_advice);
        assertEquals("建议不能为空", toast());
        // Called between the two taps on the same tv_advice button.
        outwaitClickGuard();
        type(a, R.id.et_advice_commit, "希望增加夜间货源");
        click(a, R.id.tv_advice);
        assertEquals("提交成功", toast());
        // After a successful submit the input is cleared, and the Store's suggestion at index 0
        // carries the text and the driver's uid.
        assertEquals("", text(a, R.id.et_advice_commit));
        assertEquals("希望增加夜间货源", store.suggestions().get(0).getString("sContent"));
        assertEquals(driver.uid(), store.suggestions().get(0).getString("sUid"));

        // On this page tv_base_more opens the driver's own suggestions list, whose first row is
        // the one just sent.
        click(a, R.id.tv_base_more);
        Activity list = follow(a);
        assertEquals(AdviceListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.recycle_advice);
        assertEquals("希望增加夜间货源", text(rv.getChildAt(0), R.id.tv_item_advice_text));
    }

    @Test
    public void myEvaluations() {
        Activity a = fromMine(open(MainActivity.class), R.id.btn_three_pj);
        assertEquals(EvaluationListActivity.class, a.getClass());
        // The count text and first row come from the Store's single evaluation for this driver.
        // With at least one evaluation the empty-state image stays GONE.
        assertEquals("共1条评价", text(a, R.id.tv_evaluation_total));
        RecyclerView rv = a.findViewById(R.id.recycle_evaluation_list);
        assertEquals("准时送达，服务很好", text(rv.getChildAt(0), R.id.tv_text));
        assertEquals(View.GONE, a.findViewById(R.id.iv_no_date).getVisibility());
    }

    @Test
    public void testPagePicksImagesAndPaysUnpaid() throws Exception {
        // FiveFragment is hosted in a bare FragmentActivity added at android.R.id.content and
        // committed synchronously with commitNow, so its view exists before the taps.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FiveFragment f = new FiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        String picture = albumPicture();
        // tv_pic1 asks the album for one image (size 1). tv_pic2 allows up to 6 (total 6), with
        // one picture already chosen.
        click(f.getView(), R.id.tv_pic1);
        assertEquals(1, fromAlbum(host, picture).getIntent().getIntExtra("size", 0));
        click(f.getView(), R.id.tv_pic2);
        Intent many = fromAlbum(host, picture).getIntent();
        assertEquals(6, many.getIntExtra("total", 0));
        assertEquals(1, many.getIntExtra("size", 0));
        // With no PayTask.setResultStatus call in this test, the Alipay button here reports 支付已取消.
        assertEquals("支付已取消", payResult(host, R.id.tv_alipay));
    }
}
