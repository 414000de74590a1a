/*
 * Drives the team screen against the in-process test server. It seeds twelve users invited by the
 * signed-in user and one user invited by one of those twelve. It then checks that the first tab
 * shows its first page of ten and reaches twelve after a load-more, switches to the second tab,
 * and reads the one row's name from a laid-out list. The private helper finds each tab's
 * RecyclerView by the fragment's index in the support fragment manager, so it relies on the
 * fragments being added in tab order.
 */
package com.norvivex.commerceport.my.activity;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My team (VipActivity): people I invited (/classa/, paged) and the people they invited (/classb/). */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void bothTeamTabsListTheirMembersAndTheFirstPages() {
        ShopServer.User me = app.signIn("13800000007");
        // Numbers 10 to 21 give twelve phones, 13900000010 to 13900000021, which is two more than
        // the ten rows the first page is expected to hold.
        for (int i = 10; i < 22; i++) {
            app.server.addUser("139000000" + i, "pw" + i).inviterId = me.id;
        }
        // This user's inviter is the first of the twelve, so the user appears on the second tab
        // and not the first.
        app.server.addUser("13700000001", "pw").inviterId = app.server.user("13900000010").id;
        VipActivity screen = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView one = list(screen, 0);
        AppRule.await(() -> one.getAdapter() != null && one.getAdapter().getItemCount() == 10);
        AppRule.settle();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.srl_ydd)).autoLoadMore();
        // Advances the main looper clock so the load-more and its delayed request can run before
        // the wait for a count of 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.await(() -> one.getAdapter().getItemCount() == 12);

        ((ViewGroup) screen.ctlVip.getChildAt(0)).getChildAt(1).performClick();
        AppRule.settle();
        RecyclerView two = list(screen, 1);
        AppRule.await(() -> two.getAdapter() != null && two.getAdapter().getItemCount() == 1);
        // Measuring and laying out forces the RecyclerView to bind and attach its first row;
        // without it getChildAt(0) has no view.
        two.measure(0, 0);
        two.layout(0, 0, 1080, 2000);
        // The server's default nickname ends with the phone's last four digits, 0001 for
        // 13700000001.
        assertEquals("酒友0001", ((TextView) two.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }

    /**
     * Returns the list inside the tab-th fragment; the fragment's view must already exist, which
     * the settle calls before each use allow for.
     */
    private static RecyclerView list(VipActivity screen, int tab) {
        Fragment f = screen.getSupportFragmentManager().getFragments().get(tab);
        return f.getView().findViewById(R.id.rv_ydd);
    }
}
