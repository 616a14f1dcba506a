/*
 * Robolectric tests of the cargo-source hall and the screens reached from it. They cover the
 * inquiry and quote lists with their filter and marquee, contact unlocking paid in coins behind
 * the pay password, and the cargo detail page. They also cover quoting on regional (type 2) and
 * inquiry (type 1) loads, paying the deposit by balance, Alipay or WeChat, and the share poster.
 * Expected values are computed from the same Store the screens read, mostly through open(type),
 * which rebuilds the hall's list order, so assertions follow the seeded data instead of fixed
 * numbers. Screens are reached by tapping through from MainActivity (hall) or by opening an
 * activity with the extras the list rows send (detail, payScreen).
 */
package com.belvoro.huojiaserver;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.belvoro.huojiaserver.activity.InquiryOfferActivity;
import com.belvoro.huojiaserver.activity.MainActivity;
import com.belvoro.huojiaserver.activity.OfferActivity;
import com.belvoro.huojiaserver.activity.OfferPayActivity;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.SelectTicketActivity;
import com.belvoro.huojiaserver.activity.SourceInfoActivity;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.activity.mineCenter.PayPasswordActivity;
import com.belvoro.huojiaserver.backend.Store;
import com.belvoro.huojiaserver.fragment.InquiryListFragment;
import com.belvoro.huojiaserver.fragment.OfferFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SourceJobsTest extends JobTest {

    @Test
    public void sourceHallTogglesListsFiltersAndClosesTip() throws Exception {
        signInDriver();
        SourceInfoActivity hall = hall();
        assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_source_info_marquee).getVisibility());
        assertFalse(text(hall, R.id.tv_source_info_marquee).isEmpty());
        // The hall opens on the quote tab (OfferFragment). The inquiry button swaps in
        // InquiryListFragment, whose row count must equal all open type-1 orders.
        assertTrue(shown(hall, OfferFragment.class));
        click(hall, R.id.bgn_source_info_xunjia);
        assertTrue(shown(hall, InquiryListFragment.class));
        assertFalse(shown(hall, OfferFragment.class));
        assertEquals(open(1).size(), inquiries(hall).getAdapter().getItemCount());

        // The newest open inquiry drives the filter: its goods type is tapped in the source-type
        // list, and its province, city and town are picked as the start address.
        Store.Order first = open(1).get(0);
        click(hall, R.id.bgn_source_info_filter);
        View filter = popup();
        tapText(laidOut((RecyclerView) filter.findViewById(R.id.rv_source_info_filter_sourceType)), first.s("goodsType"));
        click(filter, R.id.btn_send_way_filter_start_ads);
        picker(hall, c -> city(c, first.s("province_S"), first.s("city_S"), first.s("town_S")));
        click(filter, R.id.btn_pw_filter_sure);
        // Expected counts are indexed by Order.type, and slot 0 is never compared. An order counts
        // only if it is open now and matches both town and goods type, so one filter must narrow
        // both the inquiry list and the newest-quote list.
        int[] n = new int[3];
        for (Store.Order o : store.orders())
            if (o.open(System.currentTimeMillis()) && first.s("town_S").equals(o.s("town_S"))
                    && first.s("goodsType").equals(o.s("goodsType"))) n[o.type]++;
        assertEquals(n[1], inquiries(hall).getAdapter().getItemCount());
        assertEquals(n[2], quotes(hall).get(0).getAdapter().getItemCount());

        // Closing the marquee hides its whole bar, not just the text.
        click(hall, R.id.btn_source_info_close_marquee);
        assertEquals(View.GONE, hall.findViewById(R.id.ll_source_info_marquee).getVisibility());
    }

    @Test
    public void inquiryRowOpensItsDetail() {
        signInDriver();
        SourceInfoActivity hall = hall();
        click(hall, R.id.bgn_source_info_xunjia);
        // An inquiry row opens the detail of the newest open inquiry with isBaojia false and both
        // isSource and isXunJia true.
        click(row(inquiries(hall), 0), R.id.btn_source_info_detail);
        Intent i = started(hall, SourceInfoDetailActivity.class);
        assertEquals(String.valueOf(open(1).get(0).id), i.getStringExtra("id"));
        assertFalse(i.getBooleanExtra("isBaojia", true));
        assertTrue(i.getBooleanExtra("isSource", false) && i.getBooleanExtra("isXunJia", false));
    }

    @Test
    public void quoteListsSortNewestAndHighestFreight() {
        signInDriver();
        SourceInfoActivity hall = hall();
        // top is the largest freight among open quote loads, parsed as doubles because freight is
        // held as a string. The first row of list 1 (运费最高) must carry it, and the first row of
        // list 0 (最新发布) must be the newest open quote.
        double top = 0;
        for (Store.Order o : open(2)) top = Math.max(top, Double.parseDouble(o.freight));
        click(row(quotes(hall).get(1), 0), R.id.btn_source_info_detail);
        Intent i = started(hall, SourceInfoDetailActivity.class);
        assertEquals(top, Double.parseDouble(store.order(Integer.parseInt(i.getStringExtra("id"))).freight), 0.001);
        assertTrue(i.getBooleanExtra("isBaojia", false) && i.getBooleanExtra("isSource", false));
        click(row(quotes(hall).get(0), 0), R.id.btn_source_info_detail);
        assertEquals(String.valueOf(open(2).get(0).id), next(hall).getStringExtra("id"));
    }

    @Test
    public void unlockingContactTakesCoinsAfterPayPassword() {
        // Attempts run in this order: wrong pay password, correct password with no coins, then a
        // correct payment after coins are credited. Each failing attempt leaves the driver out of
        // o.privacy.
        Store.User u = signInDriver();
        SourceInfoActivity hall = hall();
        click(hall, R.id.bgn_source_info_xunjia);
        RecyclerView rv = inquiries(hall);
        Store.Order o = open(1).get(0);
        click(row(rv, 0), R.id.btn_item_source_info_call);
        // The confirm popup states the price taken from the order's privacyPrice.
        assertNotNull(withText(popup(), "需扣减" + o.privacyPrice + "货家币"));
        pay("111111");
        assertEquals("支付密码错误", toast());
        click(row(rv, 0), R.id.btn_item_source_info_call);
        pay(Store.DRIVER_PAY_PASSWORD);
        assertEquals("余额不足，请先充值", toast());
        assertFalse(o.privacy.contains(u.id));

        // credit's third argument adds coins. After paying, noPice is 10 minus privacyPrice, so a
        // price of 2 would leave 8.
        store.credit(u.id, 0, 10);
        click(row(rv, 0), R.id.btn_item_source_info_call);
        pay(Store.DRIVER_PAY_PASSWORD);
        assertEquals("支付成功", toast());
        assertTrue(o.privacy.contains(u.id));
        assertEquals(10 - Double.parseDouble(o.privacyPrice), u.noPice, 0.001);
        assertSentOverTls("api/driver/payPrivacy");
        // Once unlocked, the same call button skips the popup and dials the shipper directly.
        click(row(rv, 0), R.id.btn_item_source_info_call);
        Intent dial = next(hall);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + o.shipper.phone, dial.getDataString());

        // With the pay password cleared, the next row's call button offers 去设置 instead of the
        // keypad, which leads to PayPasswordActivity.
        u.payPwd = "";
        click(row(rv, 1), R.id.btn_item_source_info_call);
        tapText(popup(), "去设置");
        started(hall, PayPasswordActivity.class);
    }

    @Test
    public void cargoDetailMasksContactsUntilUnlockedThenOffersQuote() {
        Store.User u = signInDriver();
        store.credit(u.id, 0, 10);
        Store.Order o = null;
        // Keeps the last open inquiry whose shipper has at least two recent cancellations, so the
        // warning line appears. The seeded data must contain one such order.
        for (Store.Order x : open(1)) if (x.shipper.hintNum >= 2) o = x;
        SourceInfoDetailActivity d = detail(o);
        assertEquals("待报价", text(d, R.id.tv_source_info_detail_state));
        // Before unlocking, the exact start address and sender are masked as *** while the
        // city-level start, tonnage and volume stay visible. The left quote button is hidden and
        // the right one offers to unlock.
        assertEquals("***", text(d, R.id.tv_source_info_detail_startAddress));
        assertEquals("***", text(d, R.id.tv_source_info_detail_sendName));
        assertEquals("此客户近30天已取消订单" + o.shipper.hintNum + "次，请谨慎接单", text(d, R.id.tv_source_info_detail_cancel_tip));
        assertEquals(o.s("province_S") + o.s("city_S") + o.s("town_S"), text(d, R.id.tv_source_info_detail_startCity));
        assertTrue(text(d, R.id.tv_source_info_detail_weight).matches("\\d+吨"));
        assertTrue(text(d, R.id.tv_source_info_detail_size).matches("\\d+m³"));
        assertEquals(View.GONE, d.findViewById(R.id.btn_source_info_detail_left).getVisibility());
        assertEquals("一键获取信息", text(d, R.id.btn_source_info_detail_right));
        // The first recommended row opens another detail of the same order type.
        click(row(d.findViewById(R.id.rv_source_info_detail_recommend), 0), R.id.btn_source_info_detail);
        Intent more = started(d, SourceInfoDetailActivity.class);
        assertEquals(o.type, store.order(Integer.parseInt(more.getStringExtra("id"))).type);
        // The map button needs the map client installed, and in this test it is not, so only the
        // toast appears.
        click(d, R.id.btn_source_info_detail_map);
        assertEquals("请先安装高德地图客户端", toast());

        // Unlocking is paid with the coins credited at the top. Afterwards the real address and
        // releaseName, a tab, and releasePhone appear, and the right button dials the shipper. The
        // left button opens InquiryOfferActivity with the order id and the current offer count.
        click(d, R.id.btn_source_info_detail_right);
        pay(Store.DRIVER_PAY_PASSWORD);
        assertEquals(o.s("adsDetail_S"), text(d, R.id.tv_source_info_detail_startAddress));
        assertEquals(o.s("releaseName") + "\t" + o.s("releasePhone"), text(d, R.id.tv_source_info_detail_sendName));
        click(d, R.id.btn_source_info_detail_right);
        assertEquals("tel:" + o.shipper.phone, next(d).getDataString());
        click(d, R.id.btn_source_info_detail_left);
        Intent q = started(d, InquiryOfferActivity.class);
        assertEquals(String.valueOf(o.id), q.getStringExtra("id"));
        assertEquals(o.offers.size(), q.getIntExtra("num", -1));
    }

    @Test
    public void quotingRegionalLoadChecksInputsAndStoresOffer() {
        Store.User u = signInDriver();
        Store.Order o = open(2).get(0);
        // Adding the driver to o.privacy makes the detail open already unlocked, so the left quote
        // button is there without paying coins.
        o.privacy.add(u.id);
        SourceInfoDetailActivity d = detail(o);
        click(d, R.id.btn_source_info_detail_left);
        OfferActivity q = (OfferActivity) follow(d);
        // The amount defaults to minfreight. With pay type 2 (现付) that fixed amount goes straight
        // to the deposit screen, with an empty unload time.
        assertEquals(o.minfreight, text(q, R.id.tv_offer_money_num));
        commit(q, "请选择付款方式");
        click(q, R.id.btn_offer_payType2);
        click(q, R.id.btn_offer_commit);
        Intent pay = started(q, OfferPayActivity.class);
        assertEquals(o.minfreight, pay.getStringExtra("money"));
        assertEquals("现付", pay.getStringExtra("patType"));
        assertEquals("", pay.getStringExtra("uninstallTime"));

        // Once the range icon is tapped, commit no longer goes to the deposit screen. It checks
        // unload time, then a non-empty number (a lone . fails), then the wish-freight range.
        click(q, R.id.iv_offer_money_range);
        commit(q, "请选择预计卸货时间");
        pickTime(q);
        commit(q, "请输入报价金额");
        type(q, R.id.et_offer_money, ".");
        commit(q, "请输入报价金额");
        // One above freight, for example 301.0 for a freight of 300, is refused while freight
        // itself is accepted, so the upper bound is inclusive.
        type(q, R.id.et_offer_money, String.valueOf(Double.parseDouble(o.freight) + 1));
        commit(q, "请输入心愿运费范围内的金额");
        type(q, R.id.et_offer_money, o.freight);
        commit(q, "报价成功");
        assertTrue(q.isFinishing());
        // The saved offer keeps amount and pay type, and the detail underneath turns to 已报价. Its
        // right button then shows the amount as freight followed by .00.
        assertEquals(Double.parseDouble(o.freight), o.offers.get(u.id).money, 0.001);
        assertEquals("现付", o.offers.get(u.id).type);
        assertEquals("已报价", text(d, R.id.tv_source_info_detail_state));
        click(d, R.id.btn_source_info_detail_right);
        assertNotNull(withText(popup(), o.freight + ".00"));
    }

    @Test
    public void quotingInquiryLoadChecksInputsAndStoresOffer() {
        Store.User u = signInDriver();
        Store.Order o = open(1).get(0);
        o.privacy.add(u.id);
        SourceInfoDetailActivity d = detail(o);
        click(d, R.id.btn_source_info_detail_left);
        InquiryOfferActivity q = (InquiryOfferActivity) follow(d);
        // Inquiry quoting checks pay type, then unload time, then amount. Button 5 maps to 月结, and
        // the time taken from the dialog's preset value is stored ending in :00.
        commit(q, "请选择付款方式");
        click(q, R.id.btn_offer_payType5);
        commit(q, "请选择卸货时间");
        pickTime(q);
        commit(q, "请输入报价");
        type(q, R.id.et_offer_money, "650");
        commit(q, "报价成功");
        assertTrue(q.isFinishing());
        assertEquals(650, o.offers.get(u.id).money, 0.001);
        assertEquals("月结", o.offers.get(u.id).type);
        assertTrue(o.offers.get(u.id).uninstallTime.endsWith(":00"));
        assertEquals("已报价", text(d, R.id.tv_source_info_detail_state));
    }

    // Deposit by balance with two stacked coupons
    @Test
    public void depositPaidFromBalanceWithCouponsTakesTheOrder() {
        Store.User u = signInDriver();
        // Two coupons flagged "1" worth 30 and 20 and one flagged "0" worth 50. All three are
        // listed, but the result id holds only a and b, so the discount shown is 30 + 20 = 50.
        String a = store.addCoupon(u.id, 30, "满减券", "1");
        String b = store.addCoupon(u.id, 20, "新人券", "1");
        store.addCoupon(u.id, 50, "专享券", "0");
        // credit's second argument is balance: 150 plus 50 in coupons exactly covers the ¥200.00
        // deposit, which leaves the balance at 0 after paying.
        store.credit(u.id, 150, 0);
        Store.Order o = open(2).get(0);
        OfferPayActivity pay = payScreen(o);
        assertEquals("¥200.00", text(pay, R.id.tv_offer_pay_preMoney));
        // Deposit checks run in order: a pay method must be chosen, then the agreement accepted.
        commit(pay, "请选择支付方式");
        click(pay, R.id.btn_offer_pay_balance);
        commit(pay, "请阅读并已同意《接单须知》");

        click(pay, R.id.btn_offer_pay_tip);
        android.app.Activity x = follow(pay);
        assertEquals("接单须知", text(x, R.id.tv_base_title));
        assertTrue(html(x, R.id.webView).contains("<h3>接单须知</h3>"));

        // SelectTicketActivity is opened from the captured intent, and its result is fed back
        // through receiveResult, standing in for startActivityForResult under Robolectric.
        click(pay, R.id.btn_offer_pay_select_ticket);
        Intent pick = next(pay);
        SelectTicketActivity t = open(SelectTicketActivity.class, pick);
        RecyclerView rv = laidOut((RecyclerView) t.findViewById(R.id.rv_select_ticket_list));
        assertEquals(3, rv.getAdapter().getItemCount());
        tapText(rv, "满减券");
        tapText(rv, "新人券");
        tapText(rv, "专享券");
        click(t, R.id.tv_base_more);
        assertEquals(a + "," + b, shadowOf(t).getResultIntent().getStringExtra("id"));
        shadowOf(pay).receiveResult(pick, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("-¥50.00", text(pay, R.id.tv_offer_pay_ticket));

        // The selector ticks the 接单须知 agreement that the earlier commit demanded.
        click(pay, R.id.btn_offer_pay_selector);
        click(pay, R.id.btn_offer_pay_confirm);
        keypad(Store.DRIVER_PAY_PASSWORD);
        assertEquals("支付成功", toast());
        // A balance payment takes the order at once: cyuid becomes the driver, state2 becomes 4,
        // the coupon sum is recorded and the order detail opens.
        assertEquals(Integer.valueOf(u.id), o.cyuid);
        assertEquals(4, o.state2);
        assertEquals(50, o.couponMoney, 0.001);
        assertSentOverTls("api/driver/payEarnest");
        assertEquals(0, u.balance, 0.001);
        assertTrue(pay.isFinishing());
        assertEquals(String.valueOf(o.id), started(pay, OrderDetailActivity.class).getStringExtra("id"));
    }

    // Balance short, Alipay and WeChat leave the deposit unpaid
    @Test
    public void depositStaysUnpaidWhenBalanceShortOrThirdPartyNotPaid() {
        Store.User u = signInDriver();
        Store.Order o = open(2).get(0);
        OfferPayActivity pay = payScreen(o);
        // The agreement is ticked and balance chosen with nothing credited, so the correct pay
        // password still ends in 余额不足.
        click(pay, R.id.btn_offer_pay_selector);
        click(pay, R.id.btn_offer_pay_balance);
        click(pay, R.id.btn_offer_pay_confirm);
        keypad(Store.DRIVER_PAY_PASSWORD);
        assertEquals("余额不足，请先充值", toast());

        // Alipay with no result status set reports cancelled, while WeChat only starts. Each
        // leaves a pending Store payment, the second being type 3 for the full 200, while the
        // order stays untaken and the screen stays open.
        click(pay, R.id.btn_offer_pay_ali);
        assertEquals("支付已取消", payResult(pay, R.id.btn_offer_pay_confirm));
        click(pay, R.id.btn_offer_pay_wx);
        click(pay, R.id.btn_offer_pay_confirm);
        List<Store.Payment> pending = store.pendingPayments();
        assertEquals(2, pending.size());
        assertEquals(3, pending.get(1).type);
        assertEquals(200, pending.get(1).money, 0.001);
        assertNull(o.cyuid);
        assertFalse(pay.isFinishing());
        // Drains every started intent to show that none of them opens OrderDetailActivity.
        for (Intent i; (i = shadowOf(pay).getNextStartedActivity()) != null; )
            assertFalse(i.getComponent().getClassName().equals(OrderDetailActivity.class.getName()));

        u.payPwd = "";
        click(pay, R.id.btn_offer_pay_balance);
        click(pay, R.id.btn_offer_pay_confirm);
        tapText(popup(), "去设置");
        started(pay, PayPasswordActivity.class);
    }

    // Alipay answering paid opens the order; the platform has yet to confirm the payment
    @Test
    public void depositPaidThroughAlipayOpensTheOrder() {
        signInDriver();
        Store.Order o = open(2).get(0);
        OfferPayActivity pay = payScreen(o);
        // With this result status set on PayTask, the Alipay flow reports 支付成功 and the screen
        // moves to the order detail. Meanwhile the Store payment is still pending and cyuid is
        // still null.
        PayTask.setResultStatus("9000");
        click(pay, R.id.btn_offer_pay_selector);
        click(pay, R.id.btn_offer_pay_ali);
        assertEquals("支付成功", payResult(pay, R.id.btn_offer_pay_confirm));
        assertTrue(pay.isFinishing());
        assertEquals(String.valueOf(o.id), started(pay, OrderDetailActivity.class).getStringExtra("id"));
        assertFalse(store.pendingPayments().isEmpty());
        assertNull(o.cyuid);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void sharePosterShowsRouteAndReferrer() {
        // The poster shows start and end city plus town joined by →, minfreight with .00, the
        // referrer nickname and a QR drawable. Sharing to WeChat needs its client, which this test
        // does not have.
        signInDriver();
        Store.Order o = open(2).get(0);
        SourceInfoDetailActivity d = detail(o);
        click(d, R.id.iv_base_more);
        android.app.Activity s = follow(d);
        assertEquals(o.s("city_S") + o.s("town_S") + "→" + o.s("city_E") + o.s("town_E"), text(s, R.id.tv_share_city));
        assertEquals("¥" + o.minfreight + ".00", text(s, R.id.tv_share_money));
        assertEquals("推荐人\t张师傅", text(s, R.id.tv_share_nickname));
        assertNotNull(((ImageView) s.findViewById(R.id.iv_share_qrCode)).getDrawable());
        click(s, R.id.btn_share_wx);
        assertEquals("请先安装微信客户端", toast());
    }

    // ---------------------------------------------------------------- helpers

    /** The open sources of a type (1 inquiry, 2 quote), newest first, as the hall lists them. */
    private List<Store.Order> open(int type) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : store.orders()) if (o.type == type && o.open(System.currentTimeMillis())) l.add(o);
        // Comparing y to x sorts newest first. List.sort is stable, so orders with equal
        // createTime keep the Store's order.
        l.sort((x, y) -> Long.compare(y.createTime, x.createTime));
        return l;
    }

    private static SourceInfoActivity hall() {
        // Reaches the hall by tapping the home button rather than opening SourceInfoActivity
        // directly.
        MainActivity m = open(MainActivity.class);
        click(m, R.id.btn_home_hy_info);
        return (SourceInfoActivity) follow(m);
    }

    private static SourceInfoDetailActivity detail(Store.Order o) {
        // Sends the same extras a list row sends: isBaojia is true only for type-2 loads and
        // isSource is always true.
        return open(SourceInfoDetailActivity.class, new Intent().putExtra("id", String.valueOf(o.id))
                .putExtra("isBaojia", o.type == 2).putExtra("isSource", true));
    }

    /** The fixed-price quote of a regional-price load, from its detail to the deposit screen. */
    private OfferPayActivity payScreen(Store.Order o) {
        // Unlocks the order for the driver so the left quote button shows. Pay type 1 with the
        // default amount then goes straight to the deposit screen.
        o.privacy.add(store.user(Store.DRIVER_PHONE).id);
        SourceInfoDetailActivity d = detail(o);
        click(d, R.id.btn_source_info_detail_left);
        android.app.Activity q = follow(d);
        click(q, R.id.btn_offer_payType1);
        click(q, R.id.btn_offer_commit);
        return (OfferPayActivity) follow(q);
    }

    private static RecyclerView inquiries(SourceInfoActivity a) {
        // Searches the live fragments for the InquiryListFragment and fails the test with
        // AssertionError if it has not been added.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof InquiryListFragment) return f.getView().findViewById(R.id.rv_offer_list);
        throw new AssertionError();
    }

    /** The lists of the quote tabs 最新发布 and 运费最高. */
    private static List<RecyclerView> quotes(SourceInfoActivity a) {
        List<RecyclerView> l = new ArrayList<>();
        // The list order follows the child fragment manager, and the tests rely on index 0 being
        // newest and index 1 highest freight.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof OfferFragment)
                for (Fragment tab : f.getChildFragmentManager().getFragments())
                    l.add((RecyclerView) tab.getView().findViewById(R.id.rv_offer_list));
        return l;
    }

    /** Confirms the coin deduction and types the pay password. */
    private static void pay(String password) {
        // Tapping 确定 in the deduction popup brings up the keypad that takes the password.
        tapText(popup(), "确定");
        keypad(password);
    }

    private static void commit(android.app.Activity a, String toast) {
        // Deposit screens submit with btn_offer_pay_confirm and both offer screens with
        // btn_offer_commit. pass(1000) follows each toast check, which puts that much time between
        // back-to-back commits.
        click(a, a instanceof OfferPayActivity ? R.id.btn_offer_pay_confirm : R.id.btn_offer_commit);
        assertEquals(toast, toast());
        pass(1000);
    }

    private static void pickTime(android.app.Activity a) {
        // Opens the unload-time dialog and accepts its preset value with 确定.
        click(a, R.id.tv_offer_Discharge_time);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }
}
