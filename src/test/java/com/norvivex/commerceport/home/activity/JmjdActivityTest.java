/*
 * Checks the partner-hotel card list and the intent that a card click builds. A helper opens the
 * list with a given intent, waits for three cards, clicks the first one and returns the intent
 * started toward the hotel screen. Each test then asserts only the extras it cares about. The
 * first test signs in through another test class's helper, toggles a card's expand and collapse
 * areas, and checks the user id passed on. The second opens the list with coupon extras and sees
 * them forwarded.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k.neleme.NelemeActivity;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner hotels: cards with their stock and details; a card opens the hotel, passing coupon extras on. */
@RunWith(RobolectricTestRunner.class)
public class JmjdActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Takes the launching intent so callers can add extras. It asserts three cards and the first
     * card's id "1" before handing back the started intent.
     */
    private Intent openFirstHotel(Intent intent) {
        JmjdActivity hotels = Robolectric.buildActivity(JmjdActivity.class, intent).setup().get();
        AppRule.await(() -> hotels.adapter != null);
        assertEquals(3, hotels.adapter.getItemCount());
        AppRule.row(hotels.rvJmjd, 0).findViewById(R.id.layouts).performClick();
        Intent hotel = shadowOf(hotels).getNextStartedActivity();
        assertEquals(NelemeActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("1", hotel.getStringExtra("id"));
        return hotel;
    }

    @Test
    public void cardsShowStockAndExpandableDetailsAndOpenTheHotel() {
        // Signs in first so the user_id extra can be compared with this user's id further down.
        int userId = ChoicePayActivityTest.signIn(app).id;
        JmjdActivity hotels = Robolectric.buildActivity(JmjdActivity.class).setup().get();
        AppRule.await(() -> hotels.adapter != null);
        View card = AppRule.row(hotels.rvJmjd, 0);
        assertEquals("金樽大酒店", ((TextView) card.findViewById(R.id.tv_merchant)).getText().toString());
        assertEquals("王经理:010-88886666", ((TextView) card.findViewById(R.id.tv_ljr)).getText().toString());
        // The RecyclerView nested inside the card holds four entries for this hotel.
        assertEquals(4, ((RecyclerView) card.findViewById(R.id.rv_card)).getAdapter().getItemCount());
        // Clicking the collapsed area shows the expanded one and hides itself; clicking the
        // expanded area brings the collapsed one back, so the two toggle as a pair.
        card.findViewById(R.id.layout_hidden).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_expand).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.layout_hidden).getVisibility());
        card.findViewById(R.id.layout_expand).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_hidden).getVisibility());

        Intent hotel = openFirstHotel(new Intent(RuntimeEnvironment.getApplication(), JmjdActivity.class));
        assertEquals(String.valueOf(userId), hotel.getStringExtra("user_id"));
        // With no coupon extras on the launching intent, coupon_code is absent. is_bd comes out
        // false even though the default asked for is true, so the list puts an explicit false.
        assertNull(hotel.getStringExtra("coupon_code"));
        assertFalse(hotel.getBooleanExtra("is_bd", true));
    }

    @Test
    public void openedWithCouponExtrasPassesThemOnToTheHotel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JmjdActivity.class)
                .putExtra("coupon_code", "100000000001,100000000002").putExtra("money", "796.0").putExtra("is_bd", true);
        Intent hotel = openFirstHotel(intent);
        assertEquals("100000000001,100000000002", hotel.getStringExtra("coupon_code"));
        // The money extra goes in as "796.0" and comes out as "796.00", so the list reformats the
        // amount to two decimals before passing it on.
        assertEquals("796.00", hotel.getStringExtra("money"));
        assertTrue(hotel.getBooleanExtra("is_bd", false));
    }
}
