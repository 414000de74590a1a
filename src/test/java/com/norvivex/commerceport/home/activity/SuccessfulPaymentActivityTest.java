/*
 * Opens the payment success screen with a money string and channel index 0. It checks that the
 * amount is shown with its unit and that the channel's label appears. The order button must start
 * the orders screen and finish; the other button must only finish.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.activity.OrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The success screen: amount and channel; "查看订单" opens the orders, "完成" closes. */
@RunWith(RobolectricTestRunner.class)
public class SuccessfulPaymentActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds a fresh activity on each call, because the first instance is already finishing when
     * the second button is tried.
     */
    private SuccessfulPaymentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessfulPaymentActivity.class)
                .putExtra("money", "796.00").putExtra("choice", 0);
        return Robolectric.buildActivity(SuccessfulPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void showsAmountAndChannelThenOpensTheOrdersOrCloses() {
        SuccessfulPaymentActivity success = open();
        assertEquals("796.00 元", success.tvSuccessMoney.getText().toString());
        assertEquals("微信", success.tvSuccessChoice.getText().toString());
        success.tvSuccessPayment.performClick();
        // Lets queued work run before the started intent is read.
        AppRule.settle();
        Intent orders = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 shows that the int id extra is really set, to 0.
        assertEquals(0, orders.getIntExtra("id", -1));
        assertTrue(success.isFinishing());
        SuccessfulPaymentActivity again = open();
        again.findViewById(R.id.tv_item_share).performClick();
        assertTrue(again.isFinishing());
    }
}
