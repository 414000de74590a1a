/*
 * Drives the hotel screen's seat, merchant and comment tabs under Robolectric on a tall screen.
 * Each test sets up backend state through app.server, opens the screen with
 * NelemeActivityTest.open(true), and switches tabs with tab(). Requests answer on other threads,
 * so AppRule.await keeps running the main looper until the fragment shows the result. day() builds
 * the date text that the seat headers, the time picker's result and the reservations all share, so
 * these can be compared as plain strings.
 */
package com.k.neleme.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.k.neleme.NelemeActivity;
import com.k.neleme.NelemeActivityTest;
import com.k.neleme.R;
import com.k.neleme.TimeActivity;
import com.norvivex.commerceport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.k.neleme.NelemeActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The hotel screen's tabs: seats with the time picker, merchant photos and VR, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HotelTabsTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Clicks the parent of the tab's title view, not the title itself, and runs
     * NelemeActivityTest.frames() before looking the fragment up. AppRule.fragment throws
     * AssertionError if no fragment of the type is attached.
     */
    static <T extends Fragment> T tab(NelemeActivity a, int position, Class<T> type) {
        ((View) ((SlidingTabLayout) a.findViewById(R.id.indicator)).getTitleView(position).getParent()).performClick();
        NelemeActivityTest.frames();
        return AppRule.fragment(a, type);
    }

    /**
     * Today shifted by plusDays in the default time zone, as yyyy-MM-dd. Calendar.add rolls over
     * month and year ends, so the last day of a month plus one gives the first of the next.
     */
    static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Tapping today's header opens TimeActivity. The test picks tomorrow and the rb_ys option,
     * then confirms. The result's "time" extra is the date plus a suffix, and it is fed back so
     * the seat list reloads for that time.
     */
    @Test
    public void chosenTimeReloadsTheSeats() {
        NelemeActivity a = NelemeActivityTest.open(true);
        TableFragment table = tab(a, 1, TableFragment.class);
        // A non-null adapter means the first seat request has answered.
        AppRule.await(() -> table.adapter != null);
        TextView header = find(table.mRecyclerView, day(0));
        header.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(TimeActivity.class.getName(), pick.getComponent().getClassName());
        TimeActivity t = Robolectric.buildActivity(TimeActivity.class, pick).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        cell(t.findViewById(R.id.calendarView), tomorrow).performClick();
        t.findViewById(R.id.rb_ys).performClick();
        t.findViewById(R.id.bt_time).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        Intent result = shadowOf(t).getResultIntent();
        assertEquals(day(1) + " 下午", result.getStringExtra("time"));
        // The reservation is added before the result is delivered, because delivering it starts
        // the reload that must see the reservation.
        app.server.addUser("13800000001", "pw123456");
        app.server.addReservation("13800000001", 1, day(1), 4, null);
        // Passes the same Intent that was started, so the screen's onActivityResult matches it to
        // its request.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        AppRule.await(() -> find(table.mRecyclerView, day(1)) != null);
        // The picker's text reaches the server unchanged as the start_time parameter.
        assertEquals(day(1) + " 下午", app.server.lastParams().get("start_time"));
        assertEquals(Color.argb(255, 225, 0, 0), find(table.mRecyclerView, "大厅1号").getCurrentTextColor());
    }

    /**
     * Depth-first search for the calendar cell whose tag is the view library's day object for the
     * given date. java.util.Calendar counts months from 0 and the tag counts from 1, hence the +1.
     * Returns null when no laid-out cell matches.
     */
    private static View cell(View root, Calendar day) {
        if (root.getTag() instanceof com.haibin.calendarview.Calendar) {
            com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) root.getTag();
            if (c.getYear() == day.get(Calendar.YEAR) && c.getMonth() == day.get(Calendar.MONTH) + 1
                    && c.getDay() == day.get(Calendar.DAY_OF_MONTH)) {
                return root;
            }
        }
        // The instanceof test sits in the loop condition, so leaf views end the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = cell(((ViewGroup) root).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Seat 1 gets a reservation for today, and the rest comes from the server's default data.
     * Seats are shown in 4 columns. Free seats are grey (213) and booked or in-use seats are red
     * (225,0,0). The ll_jycbs badge is VISIBLE on a booked seat, GONE on a free one and INVISIBLE
     * on one in use.
     */
    @Test
    public void seatsAreColouredByTheirState() {
        app.server.addUser("13800000001", "pw123456");
        app.server.addReservation("13800000001", 1, day(0), 4, null);
        NelemeActivity a = NelemeActivityTest.open(true);
        TableFragment table = tab(a, 1, TableFragment.class);
        AppRule.await(() -> table.adapter != null);
        assertEquals(4, ((GridLayoutManager) table.mRecyclerView.getLayoutManager()).getSpanCount());
        TextView booked = find(table.mRecyclerView, "大厅1号");
        TextView free = find(table.mRecyclerView, "大厅2号");
        TextView inUse = find(table.mRecyclerView, "大厅4号");
        assertEquals(Color.argb(255, 213, 213, 213), free.getCurrentTextColor());
        assertEquals(Color.argb(255, 225, 0, 0), booked.getCurrentTextColor());
        assertEquals(Color.argb(255, 225, 0, 0), inUse.getCurrentTextColor());
        assertEquals(View.VISIBLE, badge(booked));
        assertEquals(View.GONE, badge(free));
        assertEquals(View.INVISIBLE, badge(inUse));
        // The seat text's grandparent is the grid cell, the same view badge() searches. Equal tops
        // put seats 1 and 4 in the same row of 4.
        assertEquals(((View) booked.getParent().getParent()).getTop(), ((View) inUse.getParent().getParent()).getTop());
    }

    /**
     * With only 100 px laid out, scrolling far down makes the list rebind cells that showed booked
     * seats to the private-room seats. Their badges must end up GONE, not left over from the
     * booked seat.
     */
    @Test
    public void aBookedSeatsRowScrolledOntoFreeSeatsShowsNoMark() {
        app.server.addUser("13800000001", "pw123456");
        app.server.addReservation("13800000001", 1, day(0), 4, null);
        app.server.addReservation("13800000001", 1, day(0), 4, null);
        NelemeActivity a = NelemeActivityTest.open(true);
        TableFragment table = tab(a, 1, TableFragment.class);
        AppRule.await(() -> table.adapter != null);
        RecyclerView seats = table.mRecyclerView;
        AppRule.layOut(seats, 100);
        seats.scrollBy(0, 5000);
        for (String free : new String[]{"包间1号", "包间2号", "包间3号"}) {
            // The seat name is the assertion message, so a failure names the seat.
            assertEquals(free, View.GONE, badge(AppRule.withText(seats, free)));
        }
    }

    /**
     * Visibility of the badge found in the seat's grid cell, two parents above the seat TextView.
     */
    private static int badge(TextView seat) {
        return ((View) seat.getParent().getParent()).findViewById(R.id.ll_jycbs).getVisibility();
    }

    /**
     * With no hotels on the server, the seat tab shows tv_zw instead of the list, and the screen's
     * ll_cp becomes visible.
     */
    @Test
    public void hotelNotSetUpShowsEmptyMenuAndSeats() {
        app.server.emptyHotels();
        NelemeActivity a = NelemeActivityTest.open(true);
        TableFragment table = tab(a, 1, TableFragment.class);
        AppRule.await(() -> table.tv_zw.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, table.mRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_cp).getVisibility());
    }

    /**
     * The merchant tab, at index 2, holds three photos from the server in order. The first row's
     * VR button opens the web screen with the "url" extra.
     */
    @Test
    public void merchantTabShowsPhotosAndOpensVr() {
        NelemeActivity a = NelemeActivityTest.open(true);
        MerchantFragment second = tab(a, 2, MerchantFragment.class);
        assertEquals(3, second.adapter.getData().size());
        assertEquals("https://cdn.shop.example/hotel1_2.jpg", second.adapter.getData().get(1).getImage());
        // Runs frames again so the recycler has child rows before getChildAt(0) is read.
        NelemeActivityTest.frames();
        View vr = second.recycler.getChildAt(0).findViewById(R.id.iv_vr);
        assertEquals(View.VISIBLE, vr.getVisibility());
        vr.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("com.norvivex.commerceport.globals.base.BaseWebActivity", web.getComponent().getClassName());
        assertEquals("https://vr.example/hotel/1", web.getStringExtra("url"));
    }

    /**
     * Index 3 is the comments tab. Both texts must be found among its rows.
     */
    @Test
    public void commentsTabShowsItsRows() {
        NelemeActivity a = NelemeActivityTest.open(true);
        CommentFragment comments = tab(a, 3, CommentFragment.class);
        assertNotNull(find(comments.recycler, "评论"));
        assertNotNull(find(comments.recycler, "用户评论"));
    }
}
