/*
 * Drives the commodity list screen against the fake server that AppRule provides. It waits for the
 * list adapter, checks the title and price of the row at position 1, then clicks that row's price
 * area. It checks that the details screen is started with the commodity id passed as a string
 * extra.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** "购买酒": the commodity rows; a row opens its wine details. */
@RunWith(RobolectricTestRunner.class)
public class GmjActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void rowsShowTheCommoditiesAndARowOpensItsDetails() {
        GmjActivity list = Robolectric.buildActivity(GmjActivity.class).setup().get();
        // The adapter is set only after the list request answers, so reading its item count before
        // this wait would hit null.
        AppRule.await(() -> list.adapter != null);
        assertEquals(4, list.adapter.getItemCount());
        View row = AppRule.row(list.rvGmj, 1);
        assertEquals("酒友财·典藏 52度 500ml", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("698.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        row.findViewById(R.id.ll_jgzd).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(WineDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row at position 1 carries id "2", one above its zero-based position in this data.
        assertEquals("2", details.getStringExtra("id"));
    }
}
