/*
 * Checks the notice list screen against notices the fake server holds after sign-in: at least 12,
 * as the counts show. The first test pages forward to 12 and refreshes back to 10. It then opens
 * the second row's detail, whose content and title come from the server. The second test sends the
 * screen through stop and restart after loading more, and expects only the first page back.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notices (TzActivity, /sel_notice paged) and a notice's detail (TzXqActivity, /find_notice). */
@RunWith(RobolectricTestRunner.class)
public class TzActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void noticesPageRefreshAndOpenDetail() {
        app.signIn("13800000004");
        TzActivity list = Robolectric.buildActivity(TzActivity.class).setup().get();
        AppRule.await(() -> list.rvTz.getAdapter() != null && list.rvTz.getAdapter().getItemCount() == 10);
        AppRule.settle();
        // Settling first lets the first page complete, so the load-more is accepted.
        list.ptrTz.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.await(() -> list.rvTz.getAdapter().getItemCount() == 12);
        // This idle, and the one after the refresh, let the refresh layout finish before the next
        // action or poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.ptrTz.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // pageNum is 0 again after refresh, and the list holds one page of 10, not 12.
        AppRule.await(() -> list.pageNum == 0 && list.rvTz.getAdapter().getItemCount() == 10);

        list.rvTz.measure(0, 0);
        // A tall manual layout creates the child views, so getChildAt(1) is the second row.
        list.rvTz.layout(0, 0, 1080, 4000);
        list.rvTz.getChildAt(1).findViewById(R.id.itemLayout).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TzXqActivity.class.getName(), open.getComponent().getClassName());
        // The second row carries notice id 11, passed as an int extra.
        assertEquals(11, open.getIntExtra("id", 0));
        TzXqActivity detail = Robolectric.buildActivity(TzXqActivity.class, open).setup().get();
        // The detail text comes from a server reply, so the test waits until it is not empty.
        AppRule.await(() -> detail.tvTzxqNr.getText().length() > 0);
        assertEquals("五一活动预告：详情请以平台公布为准。", detail.tvTzxqNr.getText().toString());
        assertEquals("五一活动预告", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void comingBackFromANoticeDoesNotAddTheLastPageAgain() {
        app.signIn("13800000004");
        ActivityController<TzActivity> ctl = Robolectric.buildActivity(TzActivity.class).setup();
        TzActivity list = ctl.get();
        AppRule.await(() -> list.rvTz.getAdapter() != null && list.rvTz.getAdapter().getItemCount() == 10);
        AppRule.settle();
        list.ptrTz.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.await(() -> list.rvTz.getAdapter().getItemCount() == 12);
        // The full pause, stop, restart and resume path is what returning from a notice detail
        // runs.
        ctl.pause().stop().restart().resume();
        AppRule.settle();
        // After returning, the list holds only the reloaded first page of 10, not 12 plus the last
        // page added a second time.
        assertEquals(10, list.rvTz.getAdapter().getItemCount());
    }
}
