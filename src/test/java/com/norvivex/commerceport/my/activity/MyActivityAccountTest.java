/*
 * Checks that both account dialogs on the profile screen end with the user signed out and sent
 * back to the start screen. Before each test, an account is saved for a user the fake server has
 * signed in, and MyActivity is built. dialogOf taps a row and returns the dialog it opened. tap
 * presses a view in that dialog by its text. Both tests end with the shared sign-out check, which
 * reads the started-activity queue, the screen state and the stored user.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Dialog;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen's log-out and cancel-account dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityAccountTest {

    @Rule
    public AppRule app = new AppRule();

    private MyActivity screen;

    @Before
    public void open() {
        // The saved account carries the id the fake server gave on sign-in, so the screen opens as
        // that server-side user.
        UserUtils.saveAccount("13800000001", "", true, app.signIn("13800000001").id);
        screen = Robolectric.buildActivity(MyActivity.class).setup().get();
        AppRule.settle();
    }

    private Dialog dialogOf(int row) {
        screen.findViewById(row).performClick();
        // Running the main looper lets work posted by the click build and show the dialog before
        // getLatestDialog reads it.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, String text) {
        AppRule.withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertSignedOutToTheStart() {
        // getNextStartedActivity removes the intent it returns, so this check can pass only once
        // per started activity.
        assertEquals(GuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("", UserUtils.getToken());
        assertEquals("", UserUtils.getAccount());
    }

    @Test
    public void logOutClearsTheUserAndRestarts() {
        tap(dialogOf(R.id.out_button), "退出");
        assertSignedOutToTheStart();
    }

    @Test
    public void cancelAccountNeedsTheBoxAndTenSecondsOfReading() {
        Dialog dialog = dialogOf(R.id.ll_zxyh);
        tap(dialog, "确定");
        assertEquals("请勾选注销账户条款！", AppRule.toast());
        tap(dialog, "是否确认进行账户注销。");
        // Three seconds after the box is ticked is inside the reading time, so the next confirm
        // must be refused with the remaining-time toast and start nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(dialog, "确定");
        assertTrue(AppRule.toast().startsWith("请认真阅读注销条款,剩余时间："));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Eight more seconds brings the total to eleven, past the ten-second reading time, so this
        // confirm goes through and signs the user out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        tap(dialog, "确定");
        assertEquals("注销成功，15天后账户自动注销！", AppRule.toast());
        assertSignedOutToTheStart();
    }
}
