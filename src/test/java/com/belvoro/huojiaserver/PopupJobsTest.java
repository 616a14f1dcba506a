package com.belvoro.huojiaserver;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.huojiaserver.activity.mineCenter.ServiceActivity;
import com.belvoro.huojiaserver.backend.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PopupJobsTest extends JobTest {

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test // I: DialogCall and DialogHint on customer service (G5)
    public void serviceCallPopupDialsAndWechatPopupConfirmsTheCopy() {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        click(main, R.id.ly3);
        click(main, R.id.btn_three_kf);
        Activity service = follow(main);
        assertEquals(ServiceActivity.class, service.getClass());

        click(service, R.id.btn_service_call);
        View call = popup().getContentView();
        assertEquals("400-800-1234", text(call, R.id.tv_pw_call_phone));
        call.findViewById(R.id.btn_pw_call).performClick();
        Intent dial = next(service);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        assertFalse(popup().isShowing());

        click(service, R.id.btn_service_wx);
        View hint = popup().getContentView();
        assertEquals("客服微信号已复制，请移步到微信添加好友进一步联系", text(hint, R.id.tv_dialogHint_msg));
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("freight_kefu", clip.getPrimaryClip().getItemAt(0).getText().toString());
        hint.findViewById(R.id.tv_dialogHint_confirm).performClick();
        assertFalse(popup().isShowing());
    }

    @Test // I: DialogCancelReason on the unaccepted orders (D10)
    public void lostOrderPopupShowsStarPriceAndReason() {
        Activity main = follow(signIn(Store.DRIVER_PHONE, Store.DRIVER_PASSWORD));
        Store.User driver = store.user(Store.DRIVER_PHONE);
        Store.Order lost = null;
        for (Store.Order o : store.orders())
            if (o.cyuid != null && o.cyuid != driver.id && o.offers.containsKey(driver.id)) lost = o;
        click(main, R.id.ly3);
        click(main, R.id.btn_three_wxz);
        Activity unaccepted = follow(main);
        RecyclerView list = (RecyclerView) unaccepted.findViewById(R.id.rv_unselect_order_list);
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_item_order_right).performClick();
        View reason = popup().getContentView();
        assertEquals(driver.star + "星", text(reason, R.id.tv_cancel_reason_star));
        assertEquals("¥" + String.format("%.2f", lost.offerPrice), text(reason, R.id.tv_cancel_reason_money));
        assertTrue(text(reason, R.id.tv_cancel_reason_label).startsWith("货主选择了"));
        reason.findViewById(R.id.btn_cancel_reason_close).performClick();
        assertFalse(popup().isShowing());
    }
}
