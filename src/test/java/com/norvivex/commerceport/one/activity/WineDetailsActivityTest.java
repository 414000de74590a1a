/*
 * Tests the commodity list and the wine details screens against the test server's four seeded
 * commodities. The open helper starts the details screen with an id extra and waits for the name
 * to load. One test checks the list rows. Another taps the quantity up to three, checks the total,
 * and follows the buy button through the pay sheet to the pay screen's extras. The last opens
 * commodity 4, which is sold out, and expects a tip with no pay sheet.
 */
package com.norvivex.commerceport.one.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.activity.ChoicePayActivity;
import com.norvivex.commerceport.home.adapter.JycAdapter;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The older commodity list and wine details: the rows, quantity and total, buying or the refusal of a sold-out one. */
@RunWith(RobolectricTestRunner.class)
public class WineDetailsActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private WineDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WineDetailsActivity.class).putExtra("id", id);
        WineDetailsActivity details = Robolectric.buildActivity(WineDetailsActivity.class, intent).setup().get();
        // A non-empty name shows that the details response has been applied.
        AppRule.await(() -> details.alcoholName.getText().length() > 0);
        return details;
    }

    @Test
    public void theListShowsTheCommodities() {
        GmjActivity list = Robolectric.buildActivity(GmjActivity.class).setup().get();
        AppRule.await(() -> list.rvGmj.getAdapter() != null);
        JycAdapter rows = (JycAdapter) list.rvGmj.getAdapter();
        assertEquals(4, rows.getItemCount());
        // Position 1 is the second commodity in the server's order.
        assertEquals("酒友财·典藏 52度 500ml", rows.getItem(1).getAlcohol_name());
    }

    @Test
    public void quantitySetsTheTotalAndBuyingOpensThePayScreen() {
        WineDetailsActivity details = open("1");
        assertEquals("398.00", details.tvPrice.getText().toString());
        ((ViewGroup) details.amountView).getChildAt(2).performClick();
        ((ViewGroup) details.amountView).getChildAt(2).performClick();
        // Two taps on the amount view's third child raise the quantity from 1 to 3, so the total
        // is 3 × 398.00 = 1194.0, shown with one decimal unlike the price.
        assertEquals("1194.0 元", details.tvWineDetailZj.getText().toString());
        details.btGm.performClick();
        details.getFragmentManager().executePendingTransactions();
        Dialog sheet = ((OptionDialog) details.getFragmentManager().findFragmentByTag("showPayDialogFragment")).getDialog();
        // Confirming without picking an option keeps the default choice of 0 that is passed in the
        // extras.
        sheet.findViewById(R.id.confirm).performClick();
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(ChoicePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("id"));
        assertEquals("1194.0", pay.getStringExtra("money"));
        assertEquals(3, pay.getIntExtra("number", 0));
        assertEquals(0, pay.getIntExtra("choice", -1));
    }

    @Test
    public void aSoldOutCommodityIsRefusedWithItsDisplayText() {
        WineDetailsActivity details = open("4");
        details.btGm.performClick();
        // The refusal appears as a tip dialog, and the next assert proves the pay sheet was never
        // added.
        assertEquals("该商品已售罄", JthActivityTest.tip());
        assertNull(details.getFragmentManager().findFragmentByTag("showPayDialogFragment"));
    }
}
