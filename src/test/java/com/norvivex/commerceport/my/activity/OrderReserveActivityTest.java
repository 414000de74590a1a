/*
 * Checks the reservation detail screen against a reservation seeded with two coupons and three
 * dish ids. A booked reservation is reached from the bookings tab (tab 3) through
 * OrderActivityTest's helpers. The screen must show the hotel, contact, phone, time, guest count,
 * price and menu, and a QR that redeems both coupons. A reservation not yet booked is opened from
 * a hand-made intent, and must show no QR and request none.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;

import static com.norvivex.commerceport.my.activity.OrderActivityTest.PHONE;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.list;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.row;
import static com.norvivex.commerceport.my.activity.OrderActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reservation detail: the table, the dishes, dialling the hotel; the coupons' QR only once booked. */
@RunWith(RobolectricTestRunner.class)
public class OrderReserveActivityTest {
    @Rule
    public AppRule app = new AppRule();
    /**
     * Seeded again before each test; the tests set its state before opening the screen.
     */
    ShopServer.Reservation reservation;

    @Before
    public void reserve() {
        app.signIn(PHONE);
        app.server.addOrder(PHONE, 1, 2);
        // Both coupon codes joined with a comma, in the same format the order screen sends to the
        // hotel list.
        String codes = app.server.coupons(PHONE).get(0).couponCode + "," + app.server.coupons(PHONE).get(1).couponCode;
        // Dish id 101 is listed twice and 102 once. The detail menu must show two rows, so the
        // repeat does not get a row of its own.
        reservation = app.server.addReservation(PHONE, 1, "2026-12-20", 4, codes, 101, 101, 102);
    }

    @Test
    public void aBookedReservationShowsItsDetailAndTheQrOfItsCoupons() throws Exception {
        // State "2" is booked, and a booked reservation appears on tab 3.
        reservation.state = "2";
        OrderActivity orders = OrderActivityTest.open(app, 3);
        RecyclerView bookings = list(orders, 3, R.id.rv_ydd);
        AppRule.await(() -> rows(bookings) == 1);
        row(bookings, 0).findViewById(R.id.layout_oder_all_item_card).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderReserveActivity.class.getName(), intent.getComponent().getClassName());

        OrderReserveActivity screen = Robolectric.buildActivity(OrderReserveActivity.class, intent).setup().get();
        AppRule.await(() -> "金樽大酒店".equals(screen.tvJdm.getText().toString()));
        assertEquals("王经理", screen.contactItem.getDetailText().toString());
        assertEquals("010-88886666", screen.phoneItem.getDetailText().toString());
        assertEquals("2026-12-20 上午", screen.timeItem.getDetailText().toString());
        assertEquals("4 人", screen.guestCountItem.getDetailText().toString());
        assertEquals("134.00 元", screen.priceItem.getDetailText().toString());
        assertEquals(2, rows(screen.rvMenu));
        AppRule.await(() -> screen.ivItemOrderNumber.getVisibility() == View.VISIBLE);
        // One QR must cover both coupons: redeeming it at once reports 2.
        assertEquals(2, app.server.redeem(OrderActivityTest.qr(screen.ivItemOrderNumber), 1));

        screen.phoneItem.performClick();
        // The dial intent is read from the application's started-activity queue, not from the
        // screen's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88886666", dial.getData().toString());
    }

    @Test
    public void aReservationNotYetBookedShowsNoQr() {
        // The id goes in as a string, and status "1" marks the reservation as not yet booked.
        Intent intent = new Intent().putExtra("id", reservation.id + "").putExtra("status", "1");
        OrderReserveActivity screen = Robolectric.buildActivity(OrderReserveActivity.class, intent).setup().get();
        AppRule.await(() -> "金樽大酒店".equals(screen.tvJdm.getText().toString()));
        AppRule.settle();
        assertTrue(screen.tvYdbt.getText().toString().contains("待确定"));
        assertEquals(View.GONE, screen.ivItemOrderNumber.getVisibility());
        // The last request sent carried no "order" parameter, so the screen did not ask for a QR.
        assertFalse(app.server.lastParams().containsKey("order"));
    }
}
