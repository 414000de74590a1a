/*
 * Exercises the hot-dining grid and the per-hotel player list it opens. The first test waits for
 * the grid, checks the header player's source, and clicks a cell. It then builds the details
 * activity from the very intent that was started, so the title and hotel_id extras feed that
 * screen's own request. The second test calls the load-more and refresh listeners directly and
 * reads the page parameter the fake server last received.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.JZVideoPlayerStandardLoopVideo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Hot dining: the hotels' grid under the header video; a cell opens that hotel's players. */
@RunWith(RobolectricTestRunner.class)
public class HotDiningActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void gridAndHeaderVideoThenACellOpensTheHotelsPlayers() {
        HotDiningActivity grid = Robolectric.buildActivity(HotDiningActivity.class).setup().get();
        // The grid is filled only once the server answers, so the wait is on the RecyclerView's
        // adapter itself.
        AppRule.await(() -> grid.rvHbsp.getAdapter() != null);
        assertEquals(3, grid.rvHbsp.getAdapter().getItemCount());
        assertEquals("https://files.store.example/uploads/video/11.mp4", grid.jzVideo.jzDataSource.getCurrentUrl());
        View cell = AppRule.row(grid.rvHbsp, 1);
        assertEquals("御膳坊酒楼", ((TextView) cell.findViewById(R.id.tv_menu_name)).getText().toString());
        cell.findViewById(R.id.layouts).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(HotDiningDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("御膳坊酒楼", open.getStringExtra("title"));
        assertEquals("2", open.getStringExtra("hotel_id"));

        // Reusing the captured intent keeps the extras exactly as the grid sent them.
        HotDiningDetailsActivity details = Robolectric.buildActivity(HotDiningDetailsActivity.class, open).setup().get();
        AppRule.await(() -> details.rvHbsp.getAdapter() != null);
        assertEquals(2, details.rvHbsp.getAdapter().getItemCount());
        View row = AppRule.row(details.rvHbsp, 0);
        assertEquals("御膳坊酒楼 招牌菜", ((TextView) row.findViewById(R.id.tv_menu_name)).getText().toString());
        // Each row holds its own looping player, whose data source is this hotel's video rather
        // than the header's.
        assertEquals("https://media.example/uploads/video/21.mp4",
                ((JZVideoPlayerStandardLoopVideo) row.findViewById(R.id.player)).jzDataSource.getCurrentUrl());
    }

    @Test
    public void loadMoreAsksTheNextPageAndAnEmptyPageAddsNothingThenRefreshStartsOver() {
        HotDiningActivity grid = Robolectric.buildActivity(HotDiningActivity.class).setup().get();
        AppRule.await(() -> grid.rvHbsp.getAdapter() != null);
        // Clearing the adapter first makes the next await wait for the load-more answer instead of
        // passing at once on the adapter already there.
        grid.rvHbsp.setAdapter(null);
        new HotDiningLoadMoreListener(grid).onLoadMore(grid.ptrClassicFrameLayout);
        AppRule.await(() -> grid.rvHbsp.getAdapter() != null);
        // After the first load, load more asks for page "1", and the grid still holds 3 cells, so
        // that page adds none.
        assertEquals("1", app.server.lastParams().get("page"));
        assertEquals(3, grid.rvHbsp.getAdapter().getItemCount());
        grid.rvHbsp.setAdapter(null);
        // The adapter is cleared again so the await below waits for the refresh answer; refresh
        // asks for page "0" again.
        new HotDiningRefreshListener(grid).onRefresh(grid.ptrClassicFrameLayout);
        AppRule.await(() -> grid.rvHbsp.getAdapter() != null);
        assertEquals("0", app.server.lastParams().get("page"));
        assertEquals(3, grid.rvHbsp.getAdapter().getItemCount());
    }
}
