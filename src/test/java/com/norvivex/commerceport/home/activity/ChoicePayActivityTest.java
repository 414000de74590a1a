/*
 * Opens ChoicePayActivity with a fixed two-item purchase and watches the orders the backend
 * records. Opening places an order through /payment, and each change of method places another. Its
 * code is shown, and paying then goes through the chosen method. The tests check four outcomes: a
 * refused order blocks payment, a successful Alipay result opens the success screen, a cancel or
 * failure keeps the screen open, and no order is ever marked paid.
 */
package com.norvivex.commerceport.home.activity;

import android.app.Dialog;
import android.content.Intent;


import com.alipay.sdk.app.PayTask;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying for a commodity: /payment on opening and on each change of method, then WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class ChoicePayActivityTest {

    static final String PHONE = "13800000001";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Signs PHONE in on the server and saves it locally, so the screen's requests carry this
     * user's id.
     */
    static ShopServer.User signIn(AppRule app) {
        ShopServer.User user = app.signIn(PHONE);
        UserUtils.saveAccount(PHONE, "secret1", false, user.id);
        return user;
    }

    /**
     * The extras give 398.00 × 2 = 796.0, shown as ¥796.00. choice 0 opens on WeChat (channel 0)
     * and 1 on Alipay (channel 1).
     */
    static Intent payIntent(String id, int choice) {
        return new Intent(RuntimeEnvironment.getApplication(), ChoicePayActivity.class).putExtra("price", "398.00")
                .putExtra("id", id).putExtra("money", "796.0").putExtra("name", "酒友财·珍品酱香 53度 500ml")
                .putExtra("number", 2).putExtra("image", "/uploads/commodity/1.png").putExtra("choice", choice);
    }

    private ChoicePayActivity open(int choice) {
        signIn(app);
        ChoicePayActivity pay = Robolectric.buildActivity(ChoicePayActivity.class, payIntent("1", choice)).setup().get();
        // The order code appears only after /payment answers, so waiting for it means the first
        // order exists.
        AppRule.await(() -> pay.tvJthbh.getText().length() > 0);
        return pay;
    }

    @Test
    public void openingOrdersAndEachChangeOfMethodInTheSheetOrdersAgain() {
        ChoicePayActivity pay = open(0);
        List<ShopServer.Order> orders = app.server.orders(PHONE);
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).channel);
        assertEquals(2, orders.get(0).num);
        assertEquals(orders.get(0).code, pay.tvJthbh.getText().toString());
        assertEquals("微信", pay.tvPayChoice.getText().toString());
        assertEquals("¥796.00", pay.tvPayMoney3.getText().toString());
        pay.llZffs.performClick();
        AppRule.settle();
        Dialog sheet = ((OptionDialog) pay.getFragmentManager().findFragmentByTag("showPayDialogFragment")).getDialog();
        sheet.findViewById(R.id.ll_option_two).performClick();
        // Choosing the second option and confirming switches the method to Alipay at once; the new
        // order follows asynchronously.
        sheet.findViewById(R.id.confirm).performClick();
        assertEquals("支付宝", pay.tvPayChoice.getText().toString());
        // A change of method records a second order instead of changing the first, and the code on
        // screen moves to the new order.
        AppRule.await(() -> app.server.orders(PHONE).size() == 2
                && pay.tvJthbh.getText().toString().equals(app.server.orders(PHONE).get(1).code));
        assertEquals(1, app.server.orders(PHONE).get(1).channel);
    }

    @Test
    public void aRefusedOrderToastsTheServersMessageAndCannotBePaid() {
        signIn(app);
        ChoicePayActivity pay = Robolectric.buildActivity(ChoicePayActivity.class, payIntent("4", 1)).setup().get();
        // The server refuses this commodity, and its message is shown as the toast.
        AppRule.await(() -> "该商品已售罄".equals(AppRule.toast()));
        // A success result is queued, yet tapping pay starts nothing and leaves the order code
        // empty, so an order that was never created cannot be paid.
        PayTask.setNextResult("9000");
        pay.tvPayZf.performClick();
        AppRule.settle();
        assertEquals("", pay.tvJthbh.getText().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The queued result is static, so it is cleared here to keep it out of later tests.
        PayTask.setNextResult(null);
    }

    @Test
    public void alipayPaidOpensTheSuccessScreenAndClosesThePayScreen() {
        ChoicePayActivity pay = open(1);
        PayTask.setNextResult("9000");
        pay.tvPayZf.performClick();
        AppRule.await(pay::isFinishing);
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(SuccessfulPaymentActivity.class.getName(), success.getComponent().getClassName());
        // "796.0" is passed on reformatted to two decimals, with the payment method as choice 1.
        assertEquals("796.00", success.getStringExtra("money"));
        assertEquals(1, success.getIntExtra("choice", 0));
    }

    @Test
    public void unpaidWechatCancelledOrFailedAlipayLeaveThePayScreenOpen() {
        ChoicePayActivity pay = open(0);
        // The WeChat tap is settled without any payment result, so the screen stays open and
        // nothing is started.
        pay.tvPayZf.performClick();
        AppRule.settle();
        // Calling the sheet's selection callback directly has the same effect as the sheet itself:
        // a second order on channel 1.
        pay.onOptionSelected(1);
        AppRule.await(() -> app.server.orders(PHONE).size() == 2
                && pay.tvJthbh.getText().toString().equals(app.server.orders(PHONE).get(1).code));
        pay.tvPayZf.performClick();
        // With no result queued, the Alipay call reports a cancel; a queued "4000" below reports a
        // failure instead.
        AppRule.await(() -> "支付取消".equals(AppRule.toast()));
        PayTask.setNextResult("4000");
        pay.tvPayZf.performClick();
        AppRule.await(() -> "支付失败".equals(AppRule.toast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        // None of the three attempts marks any order paid on the server.
        assertTrue(app.server.orders(PHONE).stream().noneMatch(o -> o.paid));
        // The cancel button closes the pay screen once its click has been run.
        pay.tvPayQx.performClick();
        AppRule.settle();
        assertTrue(pay.isFinishing());
    }
}
