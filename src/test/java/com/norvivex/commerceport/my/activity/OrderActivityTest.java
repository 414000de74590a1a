/*
 * Drives the order tabs screen against the fake server: which tab it opens on, the per-tab totals
 * in the title, paging, the empty page, and handing selected coupons to the hotel list. The static
 * helpers do the common steps: open a screen on a given tab, find a tab's list through its
 * fragment, count rows, reach a row's view, tap with a looper run, and read a QR. The other order
 * test classes in this package import PHONE and these helpers, so changing one changes all of
 * those classes. Each test seeds orders, coupons or reservations through app.server before opening
 * the screen.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k.neleme.NelemeActivity;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tabs: start tab and title total, paging, the empty page, coupons taken to the hotel list. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    /**
     * The signed-in user. Other test classes import this value, so their seeded data and sign-in
     * match.
     */
    static final String PHONE = "13800000001";
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void signIn() {
        app.signIn(PHONE);
    }

    static OrderActivity open(AppRule app, int tab) {
        // The "id" extra picks the tab the screen starts on. Fragment indexes in the helpers below
        // follow the same tab order.
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", tab)).setup().get();
    }

    static String title(OrderActivity screen) {
        return ((TextView) screen.findViewById(com.luck.picture.lib.R.id.toolbar_title)).getText().toString();
    }

    static RecyclerView list(OrderActivity screen, int tab, int id) {
        // Takes the tab's fragment by index from the fragment manager. This relies on there being
        // one fragment per tab, held in tab order.
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(id);
    }

    static int rows(RecyclerView list) {
        // Gives 0 before the first page has set an adapter, so await conditions can poll this from
        // the moment the screen opens.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view, laid out as on a tall screen. */
    static View row(RecyclerView list, int position) {
        // An 8000-pixel height lets every seeded row be bound at once, so
        // findViewHolderForAdapterPosition does not return null for a row below the fold.
        AppRule.layOut(list, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap; ButterKnife's debounce lets the next tap through once the main looper has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view, reached by scrolling a short list: a view that may have shown other rows. */
    static View scrolledTo(RecyclerView list, int position) {
        // At 300 pixels only a few rows fit, so scrolling recycles views. The loop scrolls in
        // 30-pixel steps and gives up after 500 of them (15000 pixels); the last line then fails
        // with a null holder if the row never appeared.
        AppRule.layOut(list, 300);
        for (int i = 0; i < 500 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.scrollBy(0, 30);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the QR code the image shows. */
    static String qr(ImageView image) throws Exception {
        // The width check makes sure the QR bitmap is the 500-pixel image before AppRule decodes
        // its text.
        assertEquals(500, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        return AppRule.qr(image);
    }

    @Test
    public void opensOnItsTabAndTheTitleShowsEachTabsTotal() {
        // Three coupons are seeded, and the first is then moved to status "2". Expected totals: 3
        // under all orders, 2 still waiting, 1 on the third tab.
        app.server.addOrder(PHONE, 1, 3);
        app.server.coupons(PHONE).get(0).status = "2";
        OrderActivity screen = open(app, 1);
        // Waits for the waiting tab, the one opened, to show the two coupons left at their first
        // status.
        AppRule.await(() -> rows(list(screen, 1, R.id.rv_order_wait)) == 2);
        AppRule.settle();
        assertEquals(2, rows(list(screen, 1, R.id.rv_order_wait)));
        assertTrue(screen.getSupportFragmentManager().getFragments().get(1).isVisible());
        // The right toolbar text belongs to the waiting tab, the tab that offers combining
        // coupons.
        assertEquals("合成", text(screen.getWindow().getDecorView(), R.id.toolbar_right_text));
        ViewGroup tabs = (ViewGroup) screen.ctlOrder.getChildAt(0);
        // Each tab tap must rewrite the title with that tab's own total, so the three asserts
        // trace 3, 1 and then 2 back on the waiting tab.
        tabs.getChildAt(0).performClick();
        assertEquals("我的订单(3)", title(screen));
        tabs.getChildAt(2).performClick();
        assertEquals("我的订单(1)", title(screen));
        tabs.getChildAt(1).performClick();
        assertEquals("我的订单(2)", title(screen));
    }

    @Test
    public void loadMoreAddsTheNextPageAndRefreshStartsAgain() {
        // Twelve orders give a full first page of 10 and a second page of 2.
        app.server.addOrder(PHONE, 1, 12);
        OrderActivity screen = open(app, 0);
        RecyclerView list = list(screen, 0, R.id.rv_ydd);
        AppRule.await(() -> rows(list) == 10);
        SmartRefreshLayout refresh = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.srl_ydd);
        refresh.autoLoadMore();
        AppRule.await(() -> rows(list) == 12);
        // Load more asked for page "1" and appended its 2 rows to the 10 already shown.
        assertEquals("1", app.server.lastParams().get("page"));
        // Two seconds pass so the layout finishes its load-more state before the refresh is
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoRefresh();
        // Refresh goes back to page "0" and replaces the list, so the count drops from 12 to 10
        // rather than growing.
        AppRule.await(() -> "0".equals(app.server.lastParams().get("page")) && rows(list) == 10);
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyPage() {
        // Nothing is seeded, so the first page comes back empty.
        OrderActivity screen = open(app, 0);
        ArrayList<View> found = new ArrayList<>();
        AppRule.await(() -> {
            // The text search is repeated on each poll because the empty view appears only after
            // the first response arrives.
            screen.getSupportFragmentManager().getFragments().get(0).getView().findViewsWithText(found, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertTrue(found.get(0).isShown());
    }

    @Test
    public void selectedCouponsGoToTheHotelListAndOnToTheHotel() {
        // One coupon of each kind. The single kind-2 coupon comes to 698.00 in the next test, so
        // the 1096.00 sum below leaves 398.00 for this one.
        app.server.addOrder(PHONE, 1, 1);
        app.server.addOrder(PHONE, 2, 1);
        OrderActivity screen = open(app, 1);
        RecyclerView list = list(screen, 1, R.id.rv_order_wait);
        AppRule.await(() -> rows(list) == 2);
        // The right toolbar text turns on selection. Select-all (cb_hcqx) then ticks both rows,
        // and tv_yd books with the selection.
        screen.findViewById(R.id.toolbar_right_text).performClick();
        click(screen.findViewById(R.id.cb_hcqx));
        click(screen.findViewById(R.id.tv_yd));
        Intent toHotels = shadowOf(screen).getNextStartedActivity();
        assertEquals(JmjdActivity.class.getName(), toHotels.getComponent().getClassName());
        // Codes are joined with commas in the server's coupon order, and money is the total of the
        // selected coupons.
        assertEquals(app.server.coupons(PHONE).get(0).couponCode + "," + app.server.coupons(PHONE).get(1).couponCode,
                toHotels.getStringExtra("coupon_code"));
        assertEquals("1096.00", toHotels.getStringExtra("money"));
        assertTrue(toHotels.getBooleanExtra("is_bd", false));

        // The hotel list is built from the exact intent it was sent, so the second hop checks that
        // it passes coupon_code, money and is_bd on unchanged.
        JmjdActivity hotels = Robolectric.buildActivity(JmjdActivity.class, toHotels).setup().get();
        RecyclerView hotelList = hotels.findViewById(R.id.rv_jmjd);
        AppRule.await(() -> rows(hotelList) > 0);
        // The first hotel row is tapped inside a tall layout, so its view exists.
        row(hotelList, 0).findViewById(R.id.layouts).performClick();
        Intent toHotel = shadowOf(hotels).getNextStartedActivity();
        assertEquals(NelemeActivity.class.getName(), toHotel.getComponent().getClassName());
        assertEquals(toHotels.getStringExtra("coupon_code"), toHotel.getStringExtra("coupon_code"));
        assertEquals("1096.00", toHotel.getStringExtra("money"));
        assertTrue(toHotel.getBooleanExtra("is_bd", false));
    }

    @Test
    public void oneCouponIsUsedFromItsRowOrAddedToFromAllOrders() {
        app.server.addOrder(PHONE, 2, 1);
        String code = app.server.coupons(PHONE).get(0).couponCode;
        OrderActivity screen = open(app, 1);
        RecyclerView wait = list(screen, 1, R.id.rv_order_wait);
        AppRule.await(() -> rows(wait) == 1);
        // The row's own use button sends just that coupon: its one code and its 698.00 price.
        row(wait, 0).findViewById(R.id.useLayout).performClick();
        Intent use = shadowOf(screen).getNextStartedActivity();
        assertEquals(JmjdActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(code, use.getStringExtra("coupon_code"));
        assertEquals("698.00", use.getStringExtra("money"));
        assertTrue(use.getBooleanExtra("is_bd", false));

        ((ViewGroup) screen.ctlOrder.getChildAt(0)).getChildAt(0).performClick();
        RecyclerView all = list(screen, 0, R.id.rv_ydd);
        AppRule.await(() -> rows(all) == 1);
        row(all, 0).findViewById(R.id.add_oder).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(code, add.getStringExtra("coupon_code"));
        assertEquals("698.00", add.getStringExtra("money"));
        assertTrue(add.getBooleanExtra("is_bd", false));
    }

    @Test
    public void nothingSelectedIsRefused() {
        app.server.addOrder(PHONE, 1, 2);
        OrderActivity screen = open(app, 1);
        AppRule.await(() -> rows(list(screen, 1, R.id.rv_order_wait)) == 2);
        screen.findViewById(R.id.toolbar_right_text).performClick();
        // With nothing ticked, combine (tv_hcjx) and book (tv_yd) both show the same refusal
        // toast, and neither starts an activity.
        click(screen.findViewById(R.id.tv_hcjx));
        assertEquals("请选择订单", AppRule.toast());
        click(screen.findViewById(R.id.tv_yd));
        assertEquals("请选择订单", AppRule.toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tapsAndPullsBeforeTheFirstPagesCameWaitForThem() {
        app.server.addOrder(PHONE, 1, 12);
        // A first open and settle draw the screen once before the timed open below.
        open(app, 1);
        AppRule.settle(); // opened once before, so the slow open below draws quickly
        OrderActivity screen;
        synchronized (app.server) { // the first pages are slow to come
            // Everything in this block runs while the fake server's monitor is held, before any
            // first page has been delivered.
            screen = open(app, 1);
            screen.findViewById(R.id.toolbar_right_text).performClick();
            click(screen.findViewById(R.id.cb_hcqx));
            click(screen.findViewById(R.id.tv_yd));
            // Select-all found no rows yet, so booking is refused.
            assertEquals("请选择订单", AppRule.toast());
            // Tabs 0, 2 and 3 are each shown and asked to load more while still empty. The
            // two-second idle after each lets that attempt run its course.
            for (int tab : new int[]{0, 2, 3}) {
                ((ViewGroup) screen.ctlOrder.getChildAt(0)).getChildAt(tab).performClick();
                ((SmartRefreshLayout) screen.getSupportFragmentManager().getFragments().get(tab).getView()
                        .findViewById(R.id.srl_ydd)).autoLoadMore();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
        }
        // Once the lock is released, tab 0 reaches all 12 orders: the first page plus the early
        // load-more.
        AppRule.await(() -> rows(list(screen, 0, R.id.rv_ydd)) == 12);
        AppRule.settle();
        // The selected-count label must read ten once the rows arrive, although select-all was
        // ticked before any came.
        assertEquals("已选择10单", text(screen.getWindow().getDecorView(), R.id.tv_ds));
        for (int tab : new int[]{2, 3}) {
            View page = screen.getSupportFragmentManager().getFragments().get(tab).getView();
            // Tabs 2 and 3 have no data, and their empty page must be visible despite the early
            // load-more.
            assertEquals(View.VISIBLE, AppRule.withText(page, "暂无数据").getVisibility());
        }
    }

    @Test
    public void aRowShownAgainForAnotherOrderKeepsNoTapOfTheOldOne() {
        app.server.addOrder(PHONE, 1, 10);
        for (int i = 0; i < 10; i++) {
            // The first five coupons keep status "1" and the last five take "2". The matching
            // reservations are state "0" for the first five and "2" for the rest.
            app.server.coupons(PHONE).get(i).status = i < 5 ? "1" : "2";
            app.server.addReservation(PHONE, 1, "2026-12-20", 2, null).state = i < 5 ? "0" : "2";
        }
        OrderActivity screen = open(app, 0);
        AppRule.await(() -> rows(list(screen, 0, R.id.rv_ydd)) == 10);
        // Row 9 is reached by scrolling a short list, so its view was last bound to an earlier
        // order. Tapping its card must start nothing, not an activity left over from that order.
        scrolledTo(list(screen, 0, R.id.rv_ydd), 9).findViewById(R.id.layout_oder_all_item_card).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((ViewGroup) screen.ctlOrder.getChildAt(0)).getChildAt(3).performClick();
        AppRule.await(() -> rows(list(screen, 3, R.id.rv_ydd)) == 10);
        // On tab 3, row 9 is likewise a reused view. It must show the expired text, without the
        // red colour, and a tap on it must start nothing.
        View expired = scrolledTo(list(screen, 3, R.id.rv_ydd), 9);
        assertEquals("失效", text(expired, R.id.oder_state));
        assertNotEquals(Color.parseColor("#eb3335"), ((TextView) expired.findViewById(R.id.oder_state)).getCurrentTextColor());
        expired.findViewById(R.id.layout_oder_all_item_card).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
