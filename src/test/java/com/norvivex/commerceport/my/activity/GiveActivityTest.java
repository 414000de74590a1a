/*
 * Tests giving one order to another user found by phone. Setup signs in the sender, adds a
 * recipient account and one order, and opens the give screen with that order's coupon code. Typing
 * a phone number starts a lookup, and its result shows or hides the recipient block. The tests
 * cover a found recipient, an unknown number, and a lookup that fails because the server is
 * stopped.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvivex.commerceport.my.activity.OrderActivityTest.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Giving an order to the user found by phone. */
@RunWith(RobolectricTestRunner.class)
public class GiveActivityTest {
    static final String FRIEND = "13900000002";
    @Rule
    public AppRule app = new AppRule();
    GiveActivity screen;
    String code;

    @Before
    public void open() {
        app.signIn(PHONE);
        app.server.addUser(FRIEND, "secret2");
        app.server.addOrder(PHONE, 1, 1);
        code = app.server.coupons(PHONE).get(0).couponCode;
        // The screen receives the coupon code under the "order" extra.
        screen = Robolectric.buildActivity(GiveActivity.class, new Intent().putExtra("order", code)).setup().get();
    }

    @Test
    public void theOrderMovesToTheRecipientFound() {
        // Setting the text alone starts the lookup; no button press is needed.
        screen.tvGivePhone.setText(FRIEND);
        AppRule.await(() -> "酒友0002".equals(screen.tvGiveUserName.getText().toString()));
        assertEquals(View.VISIBLE, screen.llGiveYh.getVisibility());
        assertEquals(FRIEND, screen.tvGiveUserPhone.getText().toString());
        screen.tvGiveZs.performClick();
        AppRule.await(screen::isFinishing);
        assertEquals("赠送成功", AppRule.toast());
        // After giving, the sender has no coupons left and the recipient holds the same code.
        assertTrue(app.server.coupons(PHONE).isEmpty());
        assertEquals(code, app.server.coupons(FRIEND).get(0).couponCode);
    }

    @Test
    public void anUnknownRecipientIsRefused() {
        screen.tvGivePhone.setText(FRIEND);
        // A known recipient is found first, so the later checks show that an unknown number hides
        // the block again.
        AppRule.await(() -> screen.llGiveYh.getVisibility() == View.VISIBLE);
        screen.tvGivePhone.setText("13700000003");
        AppRule.await(() -> screen.tvGiveYh.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.llGiveYh.getVisibility());
        screen.tvGiveZs.performClick();
        assertEquals("请输入正确用户", AppRule.toast());
        AppRule.settle();
        // The refused give keeps the screen open and leaves the coupon with the sender.
        assertFalse(screen.isFinishing());
        assertEquals(code, app.server.coupons(PHONE).get(0).couponCode);
    }

    @Test
    public void aLookupThatFailsLeavesNoRecipient() {
        screen.tvGivePhone.setText(FRIEND);
        AppRule.await(() -> screen.llGiveYh.getVisibility() == View.VISIBLE);
        // With the server stopped, the next lookup fails and shows the network error toast.
        app.server.stop();
        screen.tvGivePhone.setText("13700000003");
        AppRule.await(() -> screen.getString(R.string.app_net_error).equals(AppRule.toast()));
        // After the failed lookup no recipient is held, so giving is refused just as for an
        // unknown user.
        screen.tvGiveZs.performClick();
        assertEquals("请输入正确用户", AppRule.toast());
    }
}
