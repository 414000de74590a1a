/*
 * Checks the verification screen of one waiting coupon, seeded as a single kind-2 order. It is
 * opened from the waiting tab's row, and must show the order number and price. Its QR, once
 * redeemed through the fake server, must move the coupon to status "2". When the server refuses
 * the coupon, the screen is opened from a hand-built intent and must show only the failure toast.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvivex.commerceport.my.activity.OrderActivityTest.PHONE;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.list;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.row;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The verification QR of one waiting order. */
@RunWith(RobolectricTestRunner.class)
public class OrderVerificationActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void signIn() {
        app.signIn(PHONE);
        app.server.addOrder(PHONE, 2, 1);
    }

    @Test
    public void aWaitingOrderShowsTheQrAHotelScans() throws Exception {
        OrderActivity orders = OrderActivityTest.open(app, 1);
        RecyclerView wait = list(orders, 1, R.id.rv_order_wait);
        AppRule.await(() -> rows(wait) == 1);
        // The row's content area, not its use button, opens verification.
        row(wait, 0).findViewById(R.id.contentLayout).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderVerificationActivity.class.getName(), intent.getComponent().getClassName());

        OrderVerificationActivity screen = Robolectric.buildActivity(OrderVerificationActivity.class, intent).setup().get();
        String code = app.server.coupons(PHONE).get(0).couponCode;
        assertEquals("订单号: " + code, screen.tvItemOrderNumber.getText().toString());
        assertEquals("698.00", screen.tvItemOrderMoney.getText().toString());
        // The QR image is set after a server reply, so the test waits for a drawable before
        // decoding it.
        AppRule.await(() -> screen.ivItemOrderNumber.getDrawable() != null);
        // Redeeming reports one coupon, and the server then holds that coupon at status "2".
        assertEquals(1, app.server.redeem(OrderActivityTest.qr(screen.ivItemOrderNumber), 1));
        assertEquals("2", app.server.coupons(PHONE).get(0).status);
    }

    @Test
    public void aRefusedOrderToastsAndShowsNoQr() {
        // Status "2" before opening makes the server refuse the coupon's QR request.
        app.server.coupons(PHONE).get(0).status = "2";
        // The extras are the coupon_code and price the screen reads; here they are built by hand
        // rather than taken from a row tap.
        Intent intent = new Intent().putExtra("coupon_code", app.server.coupons(PHONE).get(0).couponCode).putExtra("price", "698.00");
        OrderVerificationActivity screen = Robolectric.buildActivity(OrderVerificationActivity.class, intent).setup().get();
        AppRule.await(() -> "数据请求失败!".equals(AppRule.toast()));
        // After the failure, no QR image may have been set.
        assertNull(screen.ivItemOrderNumber.getDrawable());
    }
}
