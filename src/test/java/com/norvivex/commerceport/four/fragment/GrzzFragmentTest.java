/*
 * Hosts GrzzFragment in a bare FragmentActivity for a signed-in user who holds one red packet. It
 * waits for the display name and the notice dot to appear, then opens the amount with the eye.
 * Each of the eight rows is clicked in turn, and each must start its own screen. The last row's
 * intent must carry an id of 2.
 */
package com.norvivex.commerceport.four.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.activity.AccountScreensTest;
import com.norvivex.commerceport.four.activity.MyActivity;
import com.norvivex.commerceport.four.activity.OrderActivity;
import com.norvivex.commerceport.four.activity.SeeBankActivity;
import com.norvivex.commerceport.four.activity.SharActivity;
import com.norvivex.commerceport.four.activity.TzActivity;
import com.norvivex.commerceport.four.activity.VipActivity;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.my.activity.FeedbackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older personal-centre tab: header from /userinfo/, notice dot from /see_notice, rows opening their screens. */
@RunWith(RobolectricTestRunner.class)
public class GrzzFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void headerDotAndRows() {
        AccountScreensTest.signIn(app);
        // The amount "12.5" is later shown with two decimals as "12.50".
        app.server.addRedPacket(AccountScreensTest.PHONE, "注册红包", "12.5");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GrzzFragment tab = new GrzzFragment();
        // commitNow attaches the fragment at once, so its views exist before the wait begins.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppRule.await(() -> "酒友0001".equals(tab.tvGrmc.getText().toString())
                && tab.groupListItemTipsDot.getVisibility() == View.VISIBLE);
        // The eye reveals the red packet amount.
        tab.llLookEye.performClick();
        assertEquals("12.50", tab.tvXfhb.getText().toString());

        // Each pair joins a row view to the activity that clicking it must start.
        Object[][] rows = {{tab.llGrzz, MyActivity.class}, {tab.llTz, TzActivity.class}, {tab.llFx, SharActivity.class},
                {tab.llYjf, FeedbackActivity.class}, {tab.llVip, VipActivity.class}, {tab.llBank, SeeBankActivity.class},
                {tab.llZsjm, BaseWebActivity.class}, {tab.llEndOrder, OrderActivity.class}};
        Intent next = null;
        for (Object[] row : rows) {
            // Drains posted work left by the previous click before the next row is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            ((View) row[0]).performClick();
            // getNextStartedActivity removes the intent, so each pass sees only its own row's
            // intent.
            next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // next is the intent from the last row, the end-order row, whose id extra must be 2.
        assertEquals(2, next.getIntExtra("id", -1));
    }
}
