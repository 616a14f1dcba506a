/*
 * Robolectric tests for the driver's wallet screens: balance and statement, recharge, withdrawal,
 * bank cards, pay password, invitations, earnings and coupons. Each test seeds the shared store
 * with money, cards, profits or coupons. It then drives the activities by clicks, typed text,
 * keypad entry and touch events. Finally it checks shown text, toasts, which activity starts or
 * finishes, the store's records and that the named API paths went over TLS. The signed-in driver's
 * user record is kept so tests can read back what a screen changed in it.
 */
package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.belvoro.huojiaserver.activity.AddBankcardActivity;
import com.belvoro.huojiaserver.activity.BankCardActivity;
import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.center.AccountActivity;
import com.belvoro.huojiaserver.activity.center.AccountDetailsActivity;
import com.belvoro.huojiaserver.activity.center.EarningsDetailsActivity;
import com.belvoro.huojiaserver.activity.center.InvitedToRecordActivity;
import com.belvoro.huojiaserver.activity.center.RechargeActivity;
import com.belvoro.huojiaserver.activity.center.ShareInviteActivity;
import com.belvoro.huojiaserver.activity.center.WithdrawActivity;
import com.belvoro.huojiaserver.activity.mineCenter.CouponsListActivity;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.activity.mineCenter.SettingActivity;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends JobTest {
    /**
     * The user signed in before each test; tests read its balance, noPice and payPwd after screen
     * actions to see what was recorded.
     */
    private Store.User driver;

    @Before
    public void signedIn() {
        driver = signInDriver();
    }

    @Test
    public void walletShowsBalanceAndOpensItsScreens() {
        // Credits 50 withdrawable and 20 non-withdrawable, as the checks below show: the wallet
        // shows their sum, 50 + 20 = 70.00, and names the 20.00 that cannot be withdrawn.
        store.credit(driver.id, 50, 20);
        Activity wallet = fromMine(open(MainActivity.class), R.id.btn_three_qbye);
        assertEquals(AccountActivity.class, wallet.getClass());
        assertEquals("70.00", text(wallet, R.id.tv_money));
        assertEquals("其中20.00元不可提现货家币", text(wallet, R.id.tv_n0_money));
        // started clicks the button and returns the class of the activity it launched, so one
        // wallet instance serves all three checks.
        assertEquals(AccountDetailsActivity.class, started(wallet, R.id.tv_base_more));
        assertEquals(RechargeActivity.class, started(wallet, R.id.btn_tv_chongzhi));
        assertEquals(WithdrawActivity.class, started(wallet, R.id.btn_tv_tixian));
    }

    // No pay password yet
    @Test
    public void withdrawWithoutPayPasswordAsksForOne() {
        // With payPwd emptied, both routes to a withdrawal, the wallet's withdraw button and the
        // withdraw form's commit, lead to PayPasswordActivity instead of the keypad.
        driver.payPwd = "";
        assertEquals(PayPasswordActivity.class, started(open(AccountActivity.class), R.id.btn_tv_tixian));
        // The 50 credit lets the amount of 10 pass the amount checks, so the commit reaches the
        // pay-password step.
        store.credit(driver.id, 50, 0);
        Activity w = open(WithdrawActivity.class);
        type(w, R.id.recharge_money_et, "10");
        assertEquals(PayPasswordActivity.class, started(w, R.id.btn_withdraw_commit_btn));
    }

    @Test
    public void statementTabsListTheirEntries() {
        store.credit(driver.id, 50, 20);
        Activity a = open(AccountDetailsActivity.class);
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // With 50 withdrawable and 20 not, the first tab lists the 20.00 entry and the withdraw
        // tab, selected by btn_ll_withdraw, lists the 50.00 one.
        assertEquals("20.00", row(pager, 0, R.id.recycle_account_detail, R.id.tv_item_account_detail_money));
        click(a, R.id.btn_ll_withdraw);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("50.00", row(pager, 1, R.id.recycle_account_detail, R.id.tv_item_account_detail_money));
    }

    @Test
    public void rechargeLeavesPaymentsUnpaid() {
        Activity a = open(RechargeActivity.class);
        type(a, R.id.recharge_money_et, "30");
        click(a, R.id.btn_recharge_ali_pay_ll);
        // PayTask has not yet been given the "9000" status, so this Alipay attempt comes back
        // cancelled, yet its order is still left pending.
        assertEquals("支付已取消", payResult(a, R.id.btn_recharge_commit_btn));
        click(a, R.id.btn_recharge_wx_pay_ll);
        click(a, R.id.btn_recharge_commit_btn);
        // One pending order per commit, in commit order: the cancelled Alipay one, then the WeChat
        // one for 30. Neither credits the driver, and the screen stays open.
        List<Store.Payment> pending = store.pendingPayments();
        assertEquals(2, pending.size());
        assertEquals(3, pending.get(0).type);
        assertEquals(2, pending.get(1).type);
        assertEquals(30, pending.get(1).money, 0);
        assertEquals(0, driver.noPice, 0);
        assertFalse(a.isFinishing());

        // With "9000" the screen reports success and finishes.
        PayTask.setResultStatus("9000");
        click(a, R.id.btn_recharge_ali_pay_ll);
        assertEquals("支付成功", payResult(a, R.id.btn_recharge_commit_btn));
        assertTrue(a.isFinishing());
    }

    // Input checks
    @Test
    public void rechargeChecksAmountAndMethod() {
        Activity a = open(RechargeActivity.class);
        // The checks run in this order: an empty amount, then zero, then no payment method. None
        // of them records a payment.
        click(a, R.id.btn_recharge_commit_btn);
        assertEquals("请输入充值金额", toast());
        type(a, R.id.recharge_money_et, "0");
        click(a, R.id.btn_recharge_commit_btn);
        assertEquals("充值金额不能为0", toast());
        type(a, R.id.recharge_money_et, "10");
        click(a, R.id.btn_recharge_commit_btn);
        assertEquals("请选择充值方式", toast());
        assertTrue(store.pendingPayments().isEmpty());
    }

    @Test
    public void withdrawWithPayPassword() {
        store.credit(driver.id, 50, 20);
        // The wallet is opened before the withdrawal so the last check can see it refresh its
        // total afterwards.
        Activity wallet = open(AccountActivity.class);
        Activity w = open(WithdrawActivity.class);
        // The withdraw form shows only the withdrawable part, 50.0, not the 70 total.
        assertEquals("货家币余额¥50.0", text(w, R.id.tv_yue));
        type(w, R.id.recharge_money_et, "10");
        click(w, R.id.btn_withdraw_commit_btn);
        keypad(Store.DRIVER_PAY_PASSWORD);
        assertEquals("提现申请已提交", toast());
        // Only the withdrawable part drops, 50 - 10 = 40, while noPice stays 20, so the wallet
        // shows 40 + 20 = 60.00.
        assertEquals(40, driver.balance, 1e-9);
        assertEquals(20, driver.noPice, 1e-9);
        assertSentOverTls("api/public/withdrawal");
        assertTrue(w.isFinishing());
        assertEquals("60.00", text(wallet, R.id.tv_money));
    }

    // Amount checks and a wrong pay password
    @Test
    public void withdrawChecksAmountAndPassword() {
        store.credit(driver.id, 50, 0);
        Activity w = open(WithdrawActivity.class);
        // The checks run in order: empty, below 1 (0.5), then above the withdrawable 50 (50.01).
        // Exactly 50 is accepted and reaches the keypad.
        click(w, R.id.btn_withdraw_commit_btn);
        assertEquals("提现金额不能为空", toast());
        type(w, R.id.recharge_money_et, "0.5");
        click(w, R.id.btn_withdraw_commit_btn);
        assertEquals("提现金额必须大于1元", toast());
        type(w, R.id.recharge_money_et, "50.01");
        click(w, R.id.btn_withdraw_commit_btn);
        assertEquals("提现金额不能大于可提现金额", toast());
        type(w, R.id.recharge_money_et, "50");
        click(w, R.id.btn_withdraw_commit_btn);
        keypad("111111");
        // A wrong password leaves the balance at 50 and the form open.
        assertEquals("支付密码错误", toast());
        assertEquals(50, driver.balance, 1e-9);
        assertFalse(w.isFinishing());
    }

    @Test
    public void addBankCardFromTheCardList() {
        Activity cards = open(BankCardActivity.class);
        // iv_no_date is the empty-list marker: it is shown with no cards and hidden once one is
        // added.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.iv_no_date).getVisibility());
        click(cards, R.id.tv_base_more);
        Activity add = follow(cards);
        // fillCard picks the second bank in the popup, which is stored as 中国建设银行 with ubBlid "2";
        // the first is 中国工商银行, as the next test shows.
        assertEquals(AddBankcardActivity.class, add.getClass());
        fillCard(add, "李四", "6222020200112233445", "城东支行");
        assertTrue(add.isFinishing());
        JSONObject card = store.cards().get(0);
        assertEquals("中国建设银行", card.getString("bankName"));
        assertEquals("2", card.getString("ubBlid"));
        assertEquals("李四", card.getString("name"));
        assertEquals(View.GONE, cards.findViewById(R.id.iv_no_date).getVisibility());
        // Only the last four digits of 6222020200112233445 are shown.
        assertEquals("**** **** **** 3445", text(row(cards.findViewById(R.id.recycle_bank), 0), R.id.tv_item_bank_card_num));
    }

    // Input checks
    @Test
    public void addBankCardChecksItsFields() {
        Activity add = open(AddBankcardActivity.class);
        // The checks run in order: bank, then name, then card number. The first popup row is
        // 中国工商银行.
        click(add, R.id.btn_add_bank_save);
        assertEquals("未选择银行", toast());
        click(add, R.id.btn_add_bank_list);
        click(row(popup().findViewById(R.id.recycle_pw_bank), 0), R.id.rlayout_item_bank);
        assertEquals("中国工商银行", text(add, R.id.tv_add_bank_bank));
        click(add, R.id.btn_add_bank_save);
        assertEquals("姓名/公司名称不能为空", toast());
        type(add, R.id.et_add_bank_name, "李四");
        click(add, R.id.btn_add_bank_save);
        assertEquals("银行卡号不能为空", toast());
        assertTrue(store.cards().isEmpty());
    }

    // Pick mode returns the card, delete removes it
    @Test
    public void bankCardsPickAndDelete() {
        fillCard(open(AddBankcardActivity.class), "李四", "6222020200112233445", "城东支行");
        // Extra type 1 opens the list in pick mode: tapping a card finishes with RESULT_OK and the
        // card's bank, branch, number and holder as extras.
        Activity pick = open(BankCardActivity.class, new Intent().putExtra("type", 1));
        click(row(pick.findViewById(R.id.recycle_bank), 0), R.id.ll_item_bank_card);
        assertTrue(pick.isFinishing());
        Intent back = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("中国建设银行", back.getStringExtra("bankName"));
        assertEquals("城东支行", back.getStringExtra("bankBranch"));
        assertEquals("6222020200112233445", back.getStringExtra("bankNum"));
        assertEquals("李四", back.getStringExtra("bankPerson"));

        Activity cards = open(BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recycle_bank);
        // Swiping the row left reveals its 删除 action. That action asks for confirmation before the
        // card leaves the store and the list empties.
        swipeLeft(list, list.getChildAt(0));
        tapText(list, "删除");
        confirm("确认删除？");
        assertEquals("删除成功", toast());
        assertTrue(store.cards().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void setPayPassword() {
        Activity settings = open(SettingActivity.class);
        click(settings, R.id.tv_setting_paypass);
        Activity a = follow(settings);
        assertEquals(Store.DRIVER_PHONE, text(a, R.id.tv_paypass_phone));
        // tv_paypass_get asks for a code; lastCode reads back the one the store issued to the
        // driver's phone, so the form gets a valid code.
        click(a, R.id.tv_paypass_get);
        type(a, R.id.et_paypass_yanzheng, store.lastCode(Store.DRIVER_PHONE, "3"));
        type(a, R.id.et_paypass_first, "654321");
        type(a, R.id.et_paypass_twice, "654321");
        click(a, R.id.tv_paypass_save);
        assertEquals("设置成功", toast());
        assertEquals("654321", driver.payPwd);
        assertSentOverTls("api/lmyapi/setpaypwd");
        assertTrue(a.isFinishing());
    }

    // Input checks and a wrong code
    @Test
    public void payPasswordChecks() {
        Activity a = open(PayPasswordActivity.class);
        // The checks run in order: empty code, empty first or second password, not six digits
        // (12345), mismatch, then a wrong code (000000). After all of them payPwd is unchanged and
        // the screen stays open.
        click(a, R.id.tv_paypass_save);
        assertEquals("验证码不能为空", toast());
        type(a, R.id.et_paypass_yanzheng, "000000");
        click(a, R.id.tv_paypass_save);
        assertEquals("密码不能为空", toast());
        type(a, R.id.et_paypass_first, "12345");
        click(a, R.id.tv_paypass_save);
        assertEquals("密码不能为空", toast());
        type(a, R.id.et_paypass_twice, "12345");
        click(a, R.id.tv_paypass_save);
        assertEquals("支付密码为6位数字", toast());
        type(a, R.id.et_paypass_first, "654321");
        click(a, R.id.tv_paypass_save);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_paypass_twice, "654321");
        click(a, R.id.tv_paypass_save);
        assertEquals("验证码错误", toast());
        assertEquals(Store.DRIVER_PAY_PASSWORD, driver.payPwd);
        assertFalse(a.isFinishing());
    }

    @Test
    public void inviteFriendsPosterShareAndRecord() {
        // The new user becomes the driver's invitee through its inviter field, and the 100 profit
        // from them shows in the invite record.
        Store.User invited = store.user(Store.NEW_PHONE);
        invited.inviter = driver.invitation;
        store.addInvitationProfit(driver.id, invited.name, 100, true);
        // The poster must carry the driver as referrer and a generated code image.
        Activity a = open(ShareInviteActivity.class, new Intent().putExtra("code", "1"));
        assertEquals("推荐人 张师傅", text(a, R.id.tv_name));
        assertNotNull(((ImageView) a.findViewById(R.id.iv_inviteShare_code)).getDrawable());
        click(a, R.id.tv_inviteShare_confirm);
        click(popup(), R.id.btn_weixin);
        // Sharing to WeChat without the WeChat client installed only shows a toast.
        assertEquals("请先安装微信客户端", toast());
        click(a, R.id.tv_base_more);
        Activity record = follow(a);
        assertEquals(InvitedToRecordActivity.class, record.getClass());
        assertEquals(invited.name, text(row(record.findViewById(R.id.recycle_invited_record), 0), R.id.tv_item_earning_detail_name));
        assertEquals("100.00", text(row(record.findViewById(R.id.recycle_invited_record), 0), R.id.tv_item_earning_detail_money));
    }

    @Test
    public void earningsTabsSplitWithdrawable() {
        // The last flag sorts entries between tabs: the false entry (10) lands on page 0 and the
        // true entry (30) on page 1.
        store.addInvitationProfit(driver.id, "李四", 10, false);
        store.addInvitationProfit(driver.id, "王五", 30, true);
        // index 1 opens the pager on page 1. Each tab loads from its own endpoint, and both are
        // asserted at the end.
        Activity a = open(EarningsDetailsActivity.class, new Intent().putExtra("id", driver.uid()).putExtra("index", 1));
        ViewPager pager = a.findViewById(R.id.vp_earningsDetail);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("王五", row(pager, 1, R.id.recycle_buy_history_detail, R.id.tv_item_earning_detail_name));
        assertEquals("30.00", row(pager, 1, R.id.recycle_buy_history_detail, R.id.tv_item_earning_detail_money));
        pager.setCurrentItem(0);
        // settle lets the pager build page 0's view before it is read.
        settle();
        assertEquals("李四", row(pager, 0, R.id.recycle_buy_history_detail, R.id.tv_item_earning_detail_name));
        assertSentOverTls("api/public/invitationProfit");
        assertSentOverTls("api/public/invitationProfitn");
    }

    @Test
    public void couponsTabsByState() {
        store.addCoupon(driver.id, 15, "新人券", "0");
        Activity a = fromMine(open(MainActivity.class), R.id.btn_three_yhq);
        assertEquals(CouponsListActivity.class, a.getClass());
        ViewPager pager = a.findViewById(R.id.vp_coupons);
        // The coupon of 15 lists on page 0 with its label and the no-stacking note.
        assertEquals("15", row(pager, 0, R.id.recycle_couponsy, R.id.tv_item_coupons_money));
        assertEquals("新人券", row(pager, 0, R.id.recycle_couponsy, R.id.tv_item_coupons_state));
        assertEquals("不可叠加使用", row(pager, 0, R.id.recycle_couponsy, R.id.tv_item_coupons_die));
        pager.setCurrentItem(1);
        settle();
        View used = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals(View.VISIBLE, used.findViewById(R.id.iv_couponsy_pic).getVisibility());
    }

    /**
     * Clicks, then loads the class named by the next intent that a started. A missing class
     * becomes an AssertionError, so the calling test fails without declaring a checked exception.
     */
    private static Class<?> started(Activity a, int button) {
        click(a, button);
        try {
            return Class.forName(next(a).getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Always picks row 1 of the bank popup, then fills name, number and branch and saves; callers
     * rely on that bank being 中国建设银行.
     */
    private void fillCard(Activity add, String name, String num, String branch) {
        click(add, R.id.btn_add_bank_list);
        click(row(popup().findViewById(R.id.recycle_pw_bank), 1), R.id.rlayout_item_bank);
        type(add, R.id.et_add_bank_name, name);
        type(add, R.id.et_add_bank_num, num);
        type(add, R.id.et_add_bank_area, branch);
        click(add, R.id.btn_add_bank_save);
    }

    /**
     * Sends one down, ten moves and one up to the list itself, at the row's vertical middle,
     * starting 10 px inside its right edge. Each move steps width/12 left, 10 ms apart. For a 1080
     * px row it starts at x 1070, moves through 980, 890 … 170, and lifts at 170 at t+120, a 900
     * px swipe. settle lets the row finish opening.
     */
    private static void swipeLeft(View target, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f, x = row.getWidth() - 10;
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 12f, y, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - row.getWidth() * 10 / 12f, y, 0));
        settle();
    }

    /** The text of view id in the first row of the list on the given page of a pager. */
    private static String row(ViewPager pager, int page, int list, int id) {
        // Reads the page fragment's view directly, so that fragment must already have created its
        // view; tests settle after switching pages first.
        View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return text(row(v.findViewById(list), 0), id);
    }
}
