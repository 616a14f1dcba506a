/*
 * Exercises the driver's order screens end to end: the order-management pager and its status
 * sub-tabs, the row buttons for each state, the waybill detail with loading and unloading,
 * applying for and refusing cancellation, signing the agreement, rating the shipper, and the
 * unaccepted and receiving order lists. Each test picks a seeded order from the shared store by
 * state with order(), acts through the UI, and then checks the fields of that same Store.Order
 * object and the backend paths given to assertSentOverTls. Location fixes are supplied through
 * amap.location system properties set before the action that needs them. Nested pagers are reached
 * with page() and then listOf(); each selects the page and settles before its fragment is read.
 */
package com.belvoro.huojiaserver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.huojiaserver.activity.ApplyCancelActivity;
import com.belvoro.huojiaserver.activity.CancelReasonActivity;
import com.belvoro.huojiaserver.activity.EvaluateActivity;
import com.belvoro.huojiaserver.activity.Location1Activity;
import com.belvoro.huojiaserver.activity.OfferPayActivity;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.OrderSendWayFilterActivity;
import com.belvoro.huojiaserver.activity.ShareActivity;
import com.belvoro.huojiaserver.activity.SignAgreementActivity;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.activity.TakeHistoryActivity;
import com.belvoro.huojiaserver.activity.BankCardActivity;
import com.belvoro.huojiaserver.activity.mineCenter.UnSelectOrderActivity;
import com.belvoro.huojiaserver.activity.mineCenter.VehicleOrderActivity;
import com.belvoro.huojiaserver.activity.mineCenter.VehicleOrderDetailActivity;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends JobTest {

    /**
     * This runs before every test. waybillDetailHistoryAndUnload denies the camera on top of it to
     * test a partial grant.
     */
    @Before
    public void permissionsGranted() {
        grantPermissions();
    }

    // The index opens its tab, sub-status tabs list the orders, re-tapping the tab reverses the sort.
    @Test
    public void orderManageTabsAndSort() {
        Activity a = fromMine(mainScreen(), R.id.btn_three_way);
        // The waybill button opens the manager already on outer page 2.
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager_order_manage)).getCurrentItem());
        Fragment way = page(a, 2);
        TabLayout sub = way.getView().findViewById(R.id.tab_order_manage);
        // The three sub-tab titles are joined with spaces, so one assertion checks both the titles
        // and their order.
        assertEquals("全部 待装货 运输中", sub.getTabAt(0).getText() + " " + sub.getTabAt(1).getText() + " " + sub.getTabAt(2).getText());
        List<String> before = states(listOf(way, 0));
        // There are four rows on the all tab and two on sub-tab 1; changing the seeded orders
        // changes these counts.
        assertEquals(4, before.size());
        assertEquals(2, states(listOf(way, 1)).size());
        ((TabLayout) a.findViewById(R.id.tab_order_manage)).getTabAt(2).select();
        settle();
        assertEquals("1", pref("OrderSort,2"));
        List<String> after = states(listOf(way, 0));
        // With four rows, the row first before the toggle must be at index 3 after it.
        assertEquals(before.get(0), after.get(before.size() - 1));

        // The length is taken from a seeded order, so at least one row survives the filter.
        String len = order(5, "0").s("carLength");
        click(a, R.id.iv_base_more);
        View pw = popup();
        RecyclerView lengths = pw.findViewById(R.id.rv_source_info_filter_carLength);
        // Cells are matched by their text, so the position of the length in the popup does not
        // matter.
        for (int i = 0; i < lengths.getAdapter().getItemCount(); i++) {
            TextView cell = row(lengths, i).findViewById(R.id.tv_item_source_info_filter);
            if (len.equals(cell.getText().toString())) cell.performClick();
        }
        click(pw, R.id.btn_pw_filter_sure);
        Fragment all = listOf(way, 0);
        int n = rv(all).getAdapter().getItemCount();
        // At least the chosen order remains, and at least one of the four rows has another length.
        // The count must therefore fall between 1 and before.size() - 1.
        assertTrue(n >= 1 && n < before.size());
        for (int i = 0; i < n; i++)
            assertTrue(text(row(all, i), R.id.tv_item_order_info).contains("/" + len + "米/"));
    }

    // Confirm loading from the list: the fix from MainActivity reaches sureShipment.
    @Test
    public void confirmLoadingFromList() {
        Store.Order o = order(5, "0");
        Activity m = mainScreen();
        Fragment list = listOf(page(fromMine(m, R.id.btn_three_way), 2), 1);
        View r = row(list, 0);
        assertEquals("确认装货", text(r, R.id.btn_item_order_right));
        // The info text includes weight in tons and volume in cubic metres as whole numbers.
        assertTrue(text(r, R.id.tv_item_order_info).matches(".*/\\d+吨/\\d+m³/.*"));
        // These properties must be set before the click, because the confirm reads the fix from
        // them.
        System.setProperty("amap.location.lat", "30.5");
        System.setProperty("amap.location.lng", "120.25");
        System.setProperty("amap.location.address", "杭州市西湖区文三路");
        click(r, R.id.btn_item_order_right);
        confirm(null);
        assertEquals("已确认装货，等待货主确认", toast());
        // The confirmation sets isLoadState to "5" and isLoading to 1. The fix is written into the
        // first handling record.
        assertEquals("5", o.isLoadState);
        assertEquals(1, o.isLoading);
        assertEquals("30.5", o.handling.get(0).getString("trLat"));
        assertEquals("杭州市西湖区文三路", o.handling.get(0).getString("trAddress"));
        assertSentOverTls("api/public/sureShipment");
        // opened again, the list shows the row waiting for the shipper
        assertEquals("等待对方审核...", text(row(listOf(page(fromMine(m, R.id.btn_three_way), 2), 1), 0), R.id.tv_item_order_label));
    }

    // Confirm loading from the home list: the fix from MainActivity reaches sureShipment too.
    @Test
    public void confirmLoadingFromHome() {
        Store.Order o = order(5, "0");
        Activity m = mainScreen();
        RecyclerView orders = laidOut((RecyclerView) m.findViewById(R.id.rv_home_order));
        // The row is found by its order number because its position in the home list is not fixed.
        View r = orders.findContainingItemView(withText(orders, o.orderNum));
        System.setProperty("amap.location.lat", "30.5");
        System.setProperty("amap.location.lng", "120.25");
        click(r, R.id.btn_item_order_right);
        confirm(null);
        assertEquals("5", o.isLoadState);
        assertSentOverTls("api/public/sureShipment");
    }

    // The row buttons by state; cancelling an order that waits for its deposit.
    @Test
    public void rowActionsByState() {
        // The btn_three_sure entry opens outer page 1; its sub-tab 2 lists orders waiting for
        // their deposit.
        Activity a = fromMine(mainScreen(), R.id.btn_three_sure);
        Fragment sure = page(a, 1);
        Fragment deposit = listOf(sure, 2);
        // This order is fetched before the cancel on purpose. Cancelling clears cyuid, and order()
        // skips orders with no cyuid.
        Store.Order o3 = order(3, null);
        click(row(deposit, 0), R.id.btn_item_order_right);
        // The right button on a deposit row opens payment for that order's id.
        assertEquals(String.valueOf(o3.id), started(a, OfferPayActivity.class).getStringExtra("id"));
        click(row(deposit, 0), R.id.btn_item_order_left);
        confirm(null);
        assertEquals("取消成功", toast());
        assertEquals(0, rv(deposit).getAdapter().getItemCount());
        // A cancelled order both leaves the deposit list and loses its carrier.
        assertNull(o3.cyuid);

        Fragment quoted = listOf(sure, 1);
        click(row(quoted, 0), R.id.btn_item_order_right);
        // The right button on a quoted row shows the offer popup, with the seeded amount formatted
        // to two decimals.
        assertEquals("900.00", text(popup(), R.id.btn_pw_look_offer_money));

        Fragment sign = listOf(sure, 3);
        // In the signing list, row 1 has already been submitted and shows the waiting label, while
        // row 0 still offers signing.
        assertEquals("提交成功，等待审核...", text(row(sign, 1), R.id.tv_item_order_label));
        click(row(sign, 0), R.id.btn_item_order_right);
        started(a, SignAgreementActivity.class);

        Fragment load = listOf(page(a, 2), 1);
        click(row(load, 0), R.id.btn_item_order_left);
        Intent cancel = started(a, ApplyCancelActivity.class);
        // The left button on an order waiting to load opens the cancel application with the
        // order's deposit of 200.
        assertEquals(200.0, cancel.getDoubleExtra("money", 0), 0.001);
        assertEquals("取消原因", text(row(load, 1), R.id.btn_item_order_right));
        click(row(load, 1), R.id.btn_item_order_right);
        // The second row, with isLoadState "2", carries a shipper's cancel request, and its right
        // button opens that request's reasons.
        assertEquals(String.valueOf(order(5, "2").id), started(a, CancelReasonActivity.class).getStringExtra("id"));

        Store.Order o8 = order(8, null);
        // Orders at state2 8 are listed on outer page 4 and are rated through EvaluateActivity,
        // which receives the shipper's name.
        Fragment rate = page(a, 4);
        click(row(rate, 0), R.id.btn_item_order_right);
        Intent ev = started(a, EvaluateActivity.class);
        assertEquals(String.valueOf(o8.id), ev.getStringExtra("id"));
        assertEquals(o8.shipper.name, ev.getStringExtra("name"));
    }

    // The waybill detail, its load/unload history, and unloading with a location fix (or without one).
    @Test
    public void waybillDetailHistoryAndUnload() {
        // For state2 6, order() matches "0" against isTransportState instead of isLoadState.
        Store.Order o = order(6, "0");
        Activity a = fromMine(mainScreen(), R.id.btn_three_way);
        Fragment road = listOf(page(a, 2), 2);
        click(row(road, 0), R.id.btn_item_order_ll);
        Activity d = follow(a);
        assertEquals(OrderDetailActivity.class, d.getClass());
        assertEquals("运输中", text(d, R.id.tv_order_detail_state));
        assertEquals(o.orderNum, text(d, R.id.tv_order_detail_orderNum));

        click(d, R.id.btn_order_detail_source_detail);
        Intent src = started(d, SourceInfoDetailActivity.class);
        assertEquals("order", src.getStringExtra("from"));
        assertEquals(String.valueOf(o.id), src.getStringExtra("id"));

        click(d, R.id.iv_base_more);
        Intent share = started(d, ShareActivity.class);
        assertEquals(o.s("city_S") + o.s("town_S") + "→" + o.s("city_E") + o.s("town_E"), share.getStringExtra("city"));

        click(d, R.id.btn_order_detail_zhuangHistory);
        Activity h = follow(d);
        assertEquals(TakeHistoryActivity.class, h.getClass());
        assertEquals("装货", text(row(h.findViewById(R.id.rv_take_history_list), 0), R.id.tv_item_take_history_type));

        // Earlier toasts are cleared so that toast() reads this unload attempt's message.
        ShadowToast.reset();
        click(d, R.id.btn_order_detail_right);
        confirm(null);
        // Without a location fix the unload is refused and the transport state is left unchanged.
        assertEquals("定位失败", toast());
        assertEquals("0", o.isTransportState);

        System.setProperty("amap.location.lat", "31.2");
        System.setProperty("amap.location.lng", "121.4");
        // the location permission is enough to unload; the camera may be refused
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(d, R.id.btn_order_detail_right);
        confirm(null);
        // The permission answer is delivered by hand for request code 1: location granted (0) and
        // camera denied (-1). The unload goes ahead on location alone.
        d.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, new int[]{0, -1});
        settle();
        assertEquals("已确认卸货，等待货主确认", toast());
        assertEquals("5", o.isTransportState);
        // The unload fix becomes handling record 1, after the loading record at index 0 that the
        // history screen showed.
        assertEquals("31.2", o.handling.get(1).getString("trLat"));
        assertSentOverTls("api/driver/orderDetail");
        assertSentOverTls("api/public/sureShipment");
    }

    // Applying to cancel: reason, deposit split, checks in order, a picture from the album.
    @Test
    public void applyCancel() throws Exception {
        Store.Order o = order(5, "0");
        mainScreen();
        Activity c = open(ApplyCancelActivity.class, new Intent().putExtra("id", o.id + "").putExtra("money", 200.0));
        // The money extra of 200.0 is shown with a currency sign and two decimals.
        assertEquals("¥200.00", text(c, R.id.tv_apply_cancel_money));
        click(c, R.id.btn_apply_cancel_commit);
        // Commit checks run in a fixed order: reason, carrier amount, shipper amount, then the
        // sum. Each check stops at its toast.
        assertEquals("请选择取消原因", toast());
        click(c, R.id.btn_apply_cancel_reason);
        View pw = popup();
        RecyclerView reasons = pw.findViewById(R.id.rv_cancel_reason_list);
        click(row(reasons, 1), R.id.btn_item_apply_cancel_reason);
        click(pw, R.id.btn_cancel_reason_sure);
        String reason = text(c, R.id.tv_apply_cancel_reason);
        assertFalse(reason.isEmpty());
        click(c, R.id.btn_apply_cancel_commit);
        assertEquals("请输入返还运力金额", toast());
        type(c, R.id.et_cancel_reason_yunliMoney, "150");
        click(c, R.id.btn_apply_cancel_commit);
        assertEquals("请输入返还货主金额", toast());
        type(c, R.id.et_cancel_reason_huozhuMoney, "100");
        click(c, R.id.btn_apply_cancel_commit);
        // 150 + 100 = 250, which is not the deposit of 200, so the application is refused.
        // Changing the shipper amount to 50 makes the sum 200 and passes.
        assertEquals("货主和运力返还金额之和需等于定金总金额", toast());
        // Nothing is stored while any check fails.
        assertNull(o.cancelLoad);
        type(c, R.id.et_cancel_reason_huozhuMoney, "50");
        type(c, R.id.et_cancel_reason_remark, "车坏了");
        String picture = albumPicture();
        // Slot 0 is the empty picture slot. Choosing the album starts the picker, which is started
        // here and given the picture.
        click(row(c.findViewById(R.id.rv_cancel_reason_pic), 0), R.id.defaultPic);
        click(popup(), R.id.tv_pw_uploadPic_picture);
        album(start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()), picture);
        click(c, R.id.btn_apply_cancel_commit);
        assertEquals("申请已提交，等待货主审核", toast());
        assertTrue(c.isFinishing());
        assertEquals(reason, o.cancelLoad.getString("tcReason"));
        assertEquals(150.0, o.cancelLoad.getDoubleValue("tcYunlimoney"), 0.001);
        assertSentOverTls("api/driver/orderDetail");
        assertEquals("车坏了", o.cancelLoad.getString("tcMark"));
        // The stored bytes equal the picked file, so the picture was uploaded and its store path
        // saved as tcImg.
        assertArrayEquals(Files.readAllBytes(new File(picture).toPath()), store.file(o.cancelLoad.getString("tcImg")));
        // Applying moves isLoadState from "0" to "5".
        assertEquals("5", o.isLoadState);
    }

    // The shipper's cancel request, opened from the detail, rejected by the driver.
    @Test
    public void rejectShipperCancelRequest() {
        // A load state of "2" is an order carrying a shipper cancel request, so the detail's right
        // button opens its reasons.
        Store.Order o = order(5, "2");
        mainScreen();
        Activity d = open(OrderDetailActivity.class, new Intent().putExtra("id", o.id + ""));
        click(d, R.id.btn_order_detail_right);
        Activity c = follow(d);
        assertEquals(CancelReasonActivity.class, c.getClass());
        assertEquals("货物未备齐", text(c, R.id.tv_cancel_reason_rea));
        assertEquals("¥180.00", text(c, R.id.tv_cancel_reason_yunliMoney));
        click(c, R.id.btn_cancel_reason_refuse);
        confirm(null);
        assertEquals("已拒绝取消", toast());
        assertTrue(c.isFinishing());
        assertEquals("2", o.cancelLoad.getString("tcState"));
        assertSentOverTls("api/driver/orderDetail");
        assertSentOverTls("api/public/statementcaozuo");
        // After refusal the request's tcState is "2" and the order returns to isLoadState "0".
        assertEquals("0", o.isLoadState);
    }

    // Signing the agreement: its checks, the bank card picked on BankCardActivity, the submit.
    @Test
    public void signAgreement() {
        Store.Order o = null;
        // order() cannot filter on isExamine, so this loop keeps the last unexamined (-1) state2-4
        // order that has a carrier. If none exists, o stays null and the test fails at o.id.
        for (Store.Order x : store.orders()) if (x.state2 == 4 && x.isExamine == -1 && x.cyuid != null) o = x;
        mainScreen();
        Activity s = open(SignAgreementActivity.class, new Intent().putExtra("id", o.id + ""));
        assertEquals("1", text(s, R.id.tv_sign_agreement_carNum));
        type(s, R.id.et_sign_agreement_lowWeight, "10");
        type(s, R.id.et_sign_agreement_highWeight, "5");
        click(s, R.id.btn_sign_agreement_commit);
        // A top weight below the bottom weight is rejected before any bank check.
        assertEquals("最高重量不能低于最低重量", toast());
        type(s, R.id.et_sign_agreement_highWeight, "12");
        // Choosing bank payment makes a card required at commit.
        click(s, R.id.tv_sign_agreement_payBank);
        click(s, R.id.btn_sign_agreement_commit);
        assertEquals("请选择银行卡", toast());
        click(s, R.id.btn_sign_agreement_select_bankCard);
        Intent pick = started(s, BankCardActivity.class);
        assertEquals(1, pick.getIntExtra("type", 0));
        // Supplies the card as BankCardActivity's result, as if the user had picked one.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bankName", "中国银行")
                .putExtra("bankBranch", "杭州分行").putExtra("bankNum", "6216000011112222").putExtra("bankPerson", "张师傅"));
        click(s, R.id.btn_sign_agreement_commit);
        assertEquals("请阅读并同意协议", toast());
        click(s, R.id.btn_sign_agreement_tip);
        // The agreement link opens its page with type "5".
        assertEquals("5", next(s).getStringExtra("type"));
        click(s, R.id.btn_sign_agreement_selector);
        click(s, R.id.btn_sign_agreement_commit);
        assertEquals("提交成功，等待审核", toast());
        assertTrue(s.isFinishing());
        // isExamine goes from -1 to 0 (awaiting review), and the card, settlement type and top
        // weight are saved on the order's f object.
        assertEquals(0, o.isExamine);
        assertEquals("6216000011112222", o.f.getString("bankNum"));
        assertEquals("银行卡", o.f.getString("SettlementType"));
        assertEquals("12", o.f.getString("carWeight"));
        assertSentOverTls("api/driver/orderDetail");
        assertSentOverTls("api/driver/agreement");
    }

    // Evaluating the shipper: star and label checks, then the evaluation is stored.
    @Test
    public void evaluateShipper() {
        Store.Order o = order(8, null);
        mainScreen();
        Activity e = open(EvaluateActivity.class, new Intent().putExtra("id", o.id + "").putExtra("name", o.shipper.name));
        assertEquals(o.shipper.name, text(e, R.id.iv_evaluate_name));
        click(e, R.id.btn_evaluate_commit);
        assertEquals("请选择星级", toast());
        // Tapping the fourth star stores evaluateStar 4.
        click(e, R.id.iv_evaluate_star4);
        click(e, R.id.btn_evaluate_commit);
        assertEquals("请选择标签", toast());
        ViewGroup tags = e.findViewById(R.id.fl_evaluate_label);
        // Labels are children of the flow layout, and the first one is tapped.
        click(tags.getChildAt(0), R.id.item_tv_order_detail_label);
        type(e, R.id.et_evaluate_content, "装货快");
        click(e, R.id.btn_evaluate_commit);
        assertEquals("评价成功", toast());
        assertEquals("1", o.cypjstate);
        // The new evaluation is appended, so it is the last entry.
        assertEquals(4, o.evaluations.get(o.evaluations.size() - 1).getIntValue("evaluateStar"));
        assertEquals("装货快", o.evaluations.get(o.evaluations.size() - 1).getString("evaluateContent"));
    }

    // Unaccepted orders list the lost bid, its DialogCancelReason tells why; its row opens the detail.
    @Test
    public void unacceptedOrders() {
        Activity u = fromMine(mainScreen(), R.id.btn_three_wxz);
        assertEquals(UnSelectOrderActivity.class, u.getClass());
        RecyclerView rv = u.findViewById(R.id.rv_unselect_order_list);
        // The seed holds exactly one lost bid for the driver.
        assertEquals(1, rv.getAdapter().getItemCount());
        View r = row(rv, 0);
        assertEquals("已取消", text(r, R.id.tv_item_order_state));
        click(r, R.id.btn_item_order_right);
        View reason = popup();
        assertEquals("¥650.00", text(reason, R.id.tv_cancel_reason_money));
        // The star text is the driver's stored star value followed by the star unit.
        assertEquals(store.user(Store.DRIVER_PHONE).star + "星", text(reason, R.id.tv_cancel_reason_star));
        assertTrue(text(reason, R.id.tv_cancel_reason_label).startsWith("货主选择了"));
        click(reason, R.id.btn_cancel_reason_close);
        assertFalse(popupWindow().isShowing());
        click(r, R.id.btn_item_order_ll);
        // The row opens the ordinary order detail, flagged with isUnSelect.
        assertTrue(started(u, OrderDetailActivity.class).getBooleanExtra("isUnSelect", false));

        String info = text(r, R.id.tv_item_order_info);
        assertTrue(u.findViewById(R.id.iv_base_more).isShown());
        click(u, R.id.iv_base_more);
        // A length different from the row's is picked (17.5 when the row shows 13, otherwise 13),
        // so the filter must empty the list.
        tapText(popup().findViewById(R.id.rv_source_info_filter_carLength), info.contains("/13米/") ? "17.5" : "13");
        click(popup(), R.id.btn_pw_filter_sure);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    // Receiving orders, their detail and the location of the last load/unload.
    @Test
    public void receivingOrders() {
        Activity v = fromMine(mainScreen(), R.id.btn_three_shdd);
        assertEquals(VehicleOrderActivity.class, v.getClass());
        RecyclerView rv = v.findViewById(R.id.recycle_vehicle_order);
        // The seed holds at least seven receiving orders, the first with no confirmed load or
        // unload and the last with a fix.
        assertTrue(rv.getAdapter().getItemCount() >= 7);
        click(row(rv, 0), R.id.tv_vehicle_order_dw);
        assertEquals("暂未确认装卸货", toast());
        click(row(rv, rv.getAdapter().getItemCount() - 1), R.id.rlayout_vehicle_order);
        Activity d = follow(v);
        assertEquals(VehicleOrderDetailActivity.class, d.getClass());
        click(d, R.id.btn_vehicle_detail_dw);
        Intent loc = started(d, Location1Activity.class);
        // The detail passes the last handling fix, latitude 30.27, to the map screen.
        assertEquals(30.27, loc.getDoubleExtra("latitude", 0), 0.001);
    }

    // The send-way filter page opens from its own Intent with its layout.
    @Test
    public void sendWayFilterPage() {
        Activity f = open(OrderSendWayFilterActivity.class);
        // This page hides the base title bar and puts its own layout as the single child of the
        // base container.
        assertEquals(View.GONE, f.findViewById(R.id.rlayout_base_title).getVisibility());
        assertEquals(1, ((ViewGroup) f.findViewById(R.id.flayout_base_father)).getChildCount());
    }

    // ---------------------------------------------------------------- helpers

    private Store.Order order(int state2, String loadState) {
        // Returns the first order at state2 whose carrier is the driver and whose abnormalstate is
        // 0. A non-null loadState must equal isTransportState for state2 6 and isLoadState for
        // every other state.
        for (Store.Order o : store.orders())
            if (o.state2 == state2 && o.cyuid != null && o.cyuid == store.user(Store.DRIVER_PHONE).id && o.abnormalstate == 0
                    && (loadState == null || loadState.equals(state2 == 6 ? o.isTransportState : o.isLoadState))) return o;
        // Fails at the lookup rather than handing a null to the test.
        throw new AssertionError("no order at " + state2);
    }

    private static Fragment page(Activity a, int i) {
        // The outer pager is looked up in the activity.
        return pager((ViewPager) a.findViewById(R.id.pager_order_manage), i);
    }

    private static Fragment listOf(Fragment parent, int i) {
        // The inner pager has the same id as the outer one. Searching inside the parent fragment's
        // view finds the inner pager instead.
        return pager((ViewPager) parent.getView().findViewById(R.id.pager_order_manage), i);
    }

    private static Fragment pager(ViewPager p, int i) {
        // Switches without animation and settles, so the page's fragment has a view before it is
        // returned.
        p.setCurrentItem(i, false);
        settle();
        return ((FragmentPagerAdapter) p.getAdapter()).getItem(i);
    }

    private static RecyclerView rv(Fragment list) {
        return list.getView().findViewById(R.id.rv_order_manage_list);
    }

    private static View row(Fragment list, int i) {
        return row(rv(list), i);
    }

    private static List<String> states(Fragment list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv(list).getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            // Each row becomes "code:state", so a comparison of lists detects both the reordering
            // and the content.
            l.add(text(v, R.id.tv_item_order_code) + ":" + text(v, R.id.tv_item_order_state));
        }
        return l;
    }
}
