/*
 * Merges two waiting orders into one QR. The test signs in, adds two orders and opens the orders
 * screen on its waiting tab through OrderActivityTest helpers. It switches to edit mode with the
 * toolbar button, ticks the first and third rows and starts the merge screen. That screen is built
 * from the started intent and checked for the summed amount, the rows, the user name and the QR.
 * Redeeming the QR on the server must change only the ticked coupons.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.norvivex.commerceport.my.activity.OrderActivityTest.PHONE;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.click;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.list;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.row;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.rows;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Merging waiting orders: edit mode on 待消费, ticked rows, the merged screen with its sum, user and QR. */
@RunWith(RobolectricTestRunner.class)
public class CompositeOrdersActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void tickedOrdersMergeIntoOneQrForTheirCodes() throws Exception {
        app.signIn(PHONE);
        app.server.addOrder(PHONE, 1, 2);
        app.server.addOrder(PHONE, 2, 1);
        OrderActivity orders = OrderActivityTest.open(app, 1);
        RecyclerView wait = list(orders, 1, R.id.rv_order_wait);
        // The orders of 2 and 1 give three rows: two from the first order and one from the second.
        AppRule.await(() -> rows(wait) == 3);
        orders.findViewById(R.id.toolbar_right_text).performClick();
        assertEquals("取消", text(orders.getWindow().getDecorView(), R.id.toolbar_right_text));
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ll_hc).getVisibility());
        // Amounts are read from the rows, so the expected sum does not depend on the server's
        // prices.
        String first = text(row(wait, 0), R.id.sumMoneyView);
        String third = text(row(wait, 2), R.id.sumMoneyView);
        click(row(wait, 0).findViewById(R.id.contentLayout));
        click(row(wait, 2).findViewById(R.id.contentLayout));
        assertEquals("已选择2单", text(orders.getWindow().getDecorView(), R.id.tv_ds));
        click(orders.findViewById(R.id.tv_hcjx));
        Intent merged = shadowOf(orders).getNextStartedActivity();
        assertEquals(CompositeOrdersActivity.class.getName(), merged.getComponent().getClassName());
        assertEquals(2, ((List<?>) merged.getSerializableExtra("data")).size());

        CompositeOrdersActivity screen = Robolectric.buildActivity(CompositeOrdersActivity.class, merged).setup().get();
        // The screen shows the sum as a float's string form, so the expected text is the two
        // doubles added, cast to float and then concatenated.
        assertEquals((float) (Double.parseDouble(first) + Double.parseDouble(third)) + "",
                screen.tvCompositeOrderMoney.getText().toString());
        assertEquals(2, rows(screen.rvCompositeOrder));
        ImageView qr = screen.ivCompositeOrderQr;
        AppRule.await(() -> qr.getDrawable() != null && "酒友0001".equals(screen.ivCompositeOrderName.getText().toString()));
        // Redeeming the decoded QR changes two coupons: the first and third turn to "2", and the
        // unticked second stays "1".
        assertEquals(2, app.server.redeem(OrderActivityTest.qr(qr), 1));
        assertEquals("2", app.server.coupons(PHONE).get(0).status);
        assertEquals("1", app.server.coupons(PHONE).get(1).status);
        assertEquals("2", app.server.coupons(PHONE).get(2).status);
    }
}
