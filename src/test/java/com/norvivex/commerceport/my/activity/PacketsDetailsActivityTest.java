/*
 * Checks the red-packet screen's two tabs against the fake server. The received tab pages its list
 * ten at a time. The used tab lists spent packets, with the amount shown without its minus sign.
 * Both tabs use the same list id, so the private list helper picks the tab by fragment index.
 */
package com.norvivex.commerceport.my.activity;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Red packets (PacketsDetailsActivity): got (/seluserconsumption, paged) and used (/updateuserconsumption). */
@RunWith(RobolectricTestRunner.class)
public class PacketsDetailsActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void gotTabPagesAndUsedTabListsTheUsedOnes() {
        app.signIn("13800000008");
        // Twelve positive packets, amounts 1.5 to 12.5, fill the received tab: a page of 10, then
        // a page of 2.
        for (int i = 1; i <= 12; i++) {
            app.server.addRedPacket("13800000008", "邀请红包" + i, i + ".5");
        }
        // The one negative amount is the only entry the used tab should list.
        app.server.addRedPacket("13800000008", "购酒抵扣", "-3");
        PacketsDetailsActivity screen = Robolectric.buildActivity(PacketsDetailsActivity.class).setup().get();
        RecyclerView got = list(screen, 0);
        AppRule.await(() -> got.getAdapter() != null && got.getAdapter().getItemCount() == 10);
        // Settling before load more lets the first page finish, so the refresh layout accepts the
        // next request.
        AppRule.settle();
        ((SmartRefreshLayout) screen.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.srl_get)).autoLoadMore();
        // Two seconds let the load-more run its course before the count is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.await(() -> got.getAdapter().getItemCount() == 12);

        ((ViewGroup) screen.ctlPackets.getChildAt(0)).getChildAt(1).performClick();
        AppRule.settle();
        RecyclerView used = list(screen, 1);
        AppRule.await(() -> used.getAdapter() != null && used.getAdapter().getItemCount() == 1);
        // A manual measure and layout create child views, so getChildAt(0) exists for reading the
        // row.
        used.measure(0, 0);
        used.layout(0, 0, 1080, 2000);
        assertEquals("购酒抵扣", ((TextView) used.getChildAt(0).findViewById(R.id.packets_use_expend_tv)).getText().toString());
        // "-3" is shown as "3.00": no sign, two decimals.
        assertEquals("3.00", ((TextView) used.getChildAt(0).findViewById(R.id.packets_get_money)).getText().toString());
    }

    private static RecyclerView list(PacketsDetailsActivity screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_vipOne);
    }
}
