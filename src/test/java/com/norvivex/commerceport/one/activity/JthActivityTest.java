/*
 * Covers the purchase screens of the entrepreneurship offer. The shared signIn seeds a user with a
 * bottle count and saves the account, and tip reads the latest dialog's text; GsjjFragmentTest and
 * WineDetailsActivityTest reuse both helpers. The tests check four things: a user holding 10
 * bottles is refused, and a user holding 8 can buy the 2 left of a quota of 10 and pay. The pay
 * screen sends the fifteen-digit order number it shows and the amount in fen. The statement link
 * opens the mass page URL with the user's id.
 */
package com.norvivex.commerceport.one.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob.paysdk.PayOrder;
import com.mob.paysdk.PaySDK;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.activity.SuccessfulPaymentActivity;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older mass-entrepreneurship purchase: info, the closed offer, quantity, MobPay and /Purchase; the statement page. */
@RunWith(RobolectricTestRunner.class)
public class JthActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** Seeds a user holding the bottles and stores its id as the app does after sign-in. */
    public static ShopServer.User signIn(AppRule app, int bottles) {
        // A fixed phone and password; the password is saved as well, as it is after a real
        // sign-in.
        ShopServer.User u = app.server.addUser("13800000010", "secret1");
        u.bottles = bottles;
        UserUtils.saveAccount(u.mobile, "secret1", true, u.id);
        return u;
    }

    /** The words of the latest dialog (QMUI tip dialogs show their text in a TextView). */
    public static String tip() {
        // Settles first so a dialog shown by posted work exists before it is read; returns null
        // when no dialog was shown.
        AppRule.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : AppRule.textOf(dialog.getWindow().getDecorView());
    }

    private JthActivity open() {
        JthActivity jth = Robolectric.buildActivity(JthActivity.class).setup().get();
        // Waits for the bottle-count text as the sign that the info request has returned.
        AppRule.await(() -> jth.tvJthPs.getText().length() > 0);
        return jth;
    }

    @Test
    public void aClosedOfferIsRefused() {
        signIn(app, 10);
        JthActivity jth = open();
        // Ten bottles at 100.00 each give the shown value of 1000.00.
        assertEquals("现价值：1000.00", jth.tvJthJz.getText().toString());
        assertEquals("持有瓶：10", jth.tvJthPs.getText().toString());
        AppRule.settle();
        jth.tvJthGm.performClick();
        // The buy button shows a tip dialog and, as the next assert checks, starts no screen.
        assertEquals("暂未开放！", tip());
        assertNull(shadowOf(jth).getNextStartedActivity());
    }

    @Test
    public void buyingWithinTheQuotaPaysThroughMobPayAndRecordsThePurchase() {
        ShopServer.User u = signIn(app, 8);
        JthActivity jth = open();
        assertEquals("100.00", jth.tvJthJg.getText().toString());
        // Repeats the click inside await until a screen has been started.
        AppRule.await(() -> { jth.tvJthGm.performClick(); return shadowOf(jth).peekNextStartedActivity() != null; });
        Intent buy = shadowOf(jth).getNextStartedActivity();
        // The quantity passed is 2, the rest of a quota of 10 after the 8 bottles held; for 3
        // bottles GsjjFragmentTest gets 7.
        assertEquals(2, buy.getIntExtra("ps", 0));

        GmJthActivity form = Robolectric.buildActivity(GmJthActivity.class, buy).setup().get();
        // Three taps on the amount view's third child still leave the total at 200.00, two bottles
        // at 100.00, so the quantity cannot rise above the quota of 2.
        for (int i = 0; i < 3; i++) {
            ((ViewGroup) form.amountView).getChildAt(2).performClick();
        }
        assertEquals("200.00", form.jthJg.getText().toString());
        form.btJthGm.performClick();
        // The pay sheet is a framework fragment, so pending transactions must run before it can be
        // found by its tag.
        form.getFragmentManager().executePendingTransactions();
        Dialog sheet = ((OptionDialog) form.getFragmentManager().findFragmentByTag("showPayDialogFragment")).getDialog();
        // Picks the second payment option, which the pay screen then shows as its choice label.
        sheet.findViewById(R.id.ll_option_two).performClick();
        sheet.findViewById(R.id.confirm).performClick();
        Intent payIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(JthPayActivity.class.getName(), payIntent.getComponent().getClassName());

        JthPayActivity pay = Robolectric.buildActivity(JthPayActivity.class, payIntent).setup().get();
        assertEquals("支付宝", pay.tvPayChoice.getText().toString());
        assertEquals("合计：¥200.00", pay.tvPayMoney2.getText().toString());
        // Before any pay code is set, the payment ends as cancelled: a toast, and no next screen.
        pay.tvPayZf.performClick();
        assertEquals("支付已取消", AppRule.toast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Code 0 makes the next payment succeed; the purchase is then recorded on the server,
        // raising the bottles from 8 to 10.
        PaySDK.setNextPayCode(0);
        pay.tvPayZf.performClick();
        AppRule.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(SuccessfulPaymentActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("200.00", done.getStringExtra("money"));
        assertEquals(10, u.bottles);
    }

    @Test
    public void thePaymentCarriesTheShownOrderNumberAndTheAmountInFen() {
        signIn(app, 0);
        // Ten separate screens each generate their own order number, so the format and the match
        // with the sent order are checked ten times.
        for (int i = 0; i < 10; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), JthPayActivity.class)
                    .putExtra("name", "大众创业").putExtra("price", "2.10").putExtra("money", "2.10").putExtra("choice", 1);
            JthPayActivity pay = Robolectric.buildActivity(JthPayActivity.class, intent).setup().get();
            String number = pay.tvJthbh.getText().toString();
            assertTrue(number, number.matches("\\d{15}"));
            pay.tvPayZf.performClick();
            assertEquals("支付已取消", AppRule.toast());
            assertEquals(number, ((PayOrder) PaySDK.lastOrder()).getOrderNo());
            // A price of 2.10 is sent as 210 fen.
            assertEquals(210, ((PayOrder) PaySDK.lastOrder()).getAmount());
        }
    }

    @Test
    public void theStatementOpensTheUrlOfTheInfo() {
        ShopServer.User u = signIn(app, 0);
        JthActivity jth = open();
        jth.findViewById(R.id.tv_item_share).performClick();
        Intent statement = shadowOf(jth).getNextStartedActivity();
        ShActivity sh = Robolectric.buildActivity(ShActivity.class, statement).setup().get();
        // The web view loads the server's mass page with the signed-in user's id as the query.
        assertEquals(app.server.url() + "/h5/#/mass?id=" + u.id, shadowOf(sh.wvSh).getLastLoadedUrl());
    }
}
