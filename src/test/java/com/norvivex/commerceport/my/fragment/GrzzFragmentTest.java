/*
 * Tests the personal-centre tab of the main screen. The Before method signs in, seeds one red
 * packet worth 12.5, clicks the fourth tab and waits until the header shows the default nickname.
 * One test checks the balance format and the three ways the header reloads: an event with code 9,
 * the eye toggle and a pull-to-refresh. Another clicks each row and checks the started screen and
 * its id extra. The last lays out the service grid and clicks each item in turn.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.MainActivity;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.my.activity.MyActivity;
import com.norvivex.commerceport.my.activity.OrderActivity;
import com.norvivex.commerceport.my.activity.PacketsDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The personal-centre tab of MainActivity: header, order and red-packet rows, service grid. */
@RunWith(RobolectricTestRunner.class)
public class GrzzFragmentTest {
    @Rule
    public AppRule app = new AppRule();
    private MainActivity main;
    private GrzzFragment tab;

    @Before
    public void openTab() {
        app.signIn("13800000001");
        app.server.addRedPacket("13800000001", "注册红包", "12.5");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_2)).getChildAt(0)).getChildAt(3).performClick();
        AppRule.settle();
        tab = AppRule.fragment(main, GrzzFragment.class);
        AppRule.await(() -> "酒友0001".equals(tab.tvGrmc.getText().toString()));
    }

    @Test
    public void headerShowsBalanceAndReloadsOnEvent9TheEyeAndPull() {
        // The seeded 12.5 is shown with two decimals, as 12.50.
        assertEquals("12.50", tab.tvXfhb.getText().toString());
        app.server.user("13800000001").nickname = "老王";
        EventBus.getDefault().post(new MessageEvent(9));
        AppRule.await(() -> "老王".equals(tab.tvGrmc.getText().toString()));
        // A second packet of 7.5 makes the total 20.00 once the eye toggle reloads the balance.
        app.server.addRedPacket("13800000001", "邀请红包", "7.5");
        tab.llLookEye.performClick();
        AppRule.await(() -> "20.00".equals(tab.tvXfhb.getText().toString()));
        app.server.user("13800000001").nickname = "老李";
        tab.srlJyc.autoRefresh();
        // Moves the clock past the refresh start so the pull's request is sent before waiting for
        // the new name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRule.await(() -> "老李".equals(tab.tvGrmc.getText().toString()));
    }

    @Test
    public void rowsOpenProfileOrderTabsAndRedPackets() {
        View[] rows = {tab.llGrzz, tab.llCkdd, tab.llWaitOrder, tab.llEndOrder, tab.llAllOrder, tab.llHistoryOrder, tab.llXfhb};
        Class<?>[] screens = {MyActivity.class, OrderActivity.class, OrderActivity.class, OrderActivity.class,
                OrderActivity.class, OrderActivity.class, PacketsDetailsActivity.class};
        // The expected id extra for each row, in the same order as rows and screens; -1 matches
        // the default read below, so those rows must carry no id.
        int[] orderTabs = {-1, 1, 1, 2, 0, 3, -1};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(orderTabs[i], next.getIntExtra("id", -1));
            // Drains work posted by the click before the next row is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serviceGridOpensEachScreenByClassName() {
        // Measuring and laying out the grid gives each item a child view; without it getChildCount
        // would be zero.
        tab.rvSercive.measure(0, 0);
        tab.rvSercive.layout(0, 0, 1080, 2000);
        String[] screens = {"SeeBankActivity", "TzActivity", "VipActivity", "FeedbackActivity", "AboutUsActivity",
                "XxActivity", "GwcActivity"};
        // The grid must hold exactly seven items, one for each screen name, in this order.
        assertEquals(screens.length, tab.rvSercive.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            tab.rvSercive.getChildAt(i).findViewById(R.id.my_item).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals("com.norvivex.commerceport.my.activity." + screens[i], next.getComponent().getClassName());
        }
    }
}
