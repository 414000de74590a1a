/*
 * Tests the wine details screen. A helper opens it by commodity id and waits until the server's
 * price is shown, since the views fill asynchronously. The first test raises the quantity through
 * the amount widget and checks the total. It then buys through the OptionDialog sheet and checks
 * each extra handed to the pay screen. The second uses a commodity the server refuses and checks
 * for a toast with no sheet and no screen started.
 */
package com.norvivex.commerceport.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wine details: price and pictures, quantity and total, buying through the pay-method sheet. */
@RunWith(RobolectricTestRunner.class)
public class WineDetailsActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Waits on the price text rather than a fixed delay, so the caller also chooses which price
     * marks the load as done.
     */
    private WineDetailsActivity open(String id, String price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WineDetailsActivity.class).putExtra("id", id);
        WineDetailsActivity details = Robolectric.buildActivity(WineDetailsActivity.class, intent).setup().get();
        AppRule.await(() -> price.equals(details.tvPrice.getText().toString()));
        return details;
    }

    @Test
    public void quantitySetsTheTotalAndBuyingOpensThePayScreenWithTheChosenMethod() {
        WineDetailsActivity details = open("1", "398.00");
        assertEquals("酒友财·珍品酱香 53度 500ml", details.alcoholName.getText().toString());
        assertEquals("398.00 元", details.tvWineDetailZj.getText().toString());
        assertEquals(2, details.images.size());
        ((ViewGroup) details.amountView).getChildAt(2).performClick();
        ((ViewGroup) details.amountView).getChildAt(2).performClick();
        // Two clicks on the amount widget's third child raise the quantity from 1 to 3, so the
        // total is 398.00 × 3 = 1194.00.
        assertEquals("1194.00 元", details.tvWineDetailZj.getText().toString());
        details.btGm.performClick();
        AppRule.settle();
        // The sheet is a framework fragment found by its tag, and its dialog holds the option
        // rows.
        Dialog sheet = ((OptionDialog) details.getFragmentManager().findFragmentByTag("showPayDialogFragment")).getDialog();
        // Picking the second option makes the choice extra 1, asserted below.
        sheet.findViewById(R.id.ll_option_two).performClick();
        sheet.findViewById(R.id.confirm).performClick();
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(ChoicePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("398.00", pay.getStringExtra("price"));
        assertEquals("1", pay.getStringExtra("id"));
        // Money travels as the plain double text "1194.0", while price keeps the two-decimal
        // string "398.00".
        assertEquals("1194.0", pay.getStringExtra("money"));
        assertEquals("酒友财·珍品酱香 53度 500ml", pay.getStringExtra("name"));
        assertEquals(3, pay.getIntExtra("number", 0));
        assertEquals("/uploads/commodity/1.png", pay.getStringExtra("image"));
        assertEquals(1, pay.getIntExtra("choice", 0));
        // The details screen finishes itself once the pay screen is started.
        assertTrue(details.isFinishing());
    }

    @Test
    public void aStatusCodeOtherThanOneRefusesBuyingWithTheServersText() {
        // Commodity "4" comes back with a status that refuses buying, and the toast shows the
        // server's own text.
        WineDetailsActivity details = open("4", "49.00");
        details.btGm.performClick();
        assertEquals("该商品已售罄", AppRule.toast());
        // The missing fragment and the empty started-activity queue both show that buying stops
        // before the sheet opens.
        assertNull(details.getFragmentManager().findFragmentByTag("showPayDialogFragment"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
