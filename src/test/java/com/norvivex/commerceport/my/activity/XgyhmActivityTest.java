/*
 * Verifies the nickname screen. A name padded with spaces is stored trimmed on the test server,
 * exactly one event with code 9 is posted, and the screen finishes. A blank name or a
 * twelve-character name is refused with a toast and changes nothing. The Before method signs in
 * and builds a fresh screen for each test.
 */
package com.norvivex.commerceport.my.activity;

import android.os.Looper;

import com.norvivex.commerceport.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the nickname (XgyhmActivity, /profile) and its two input checks. */
@RunWith(RobolectricTestRunner.class)
public class XgyhmActivityTest {
    @Rule
    public AppRule app = new AppRule();
    private XgyhmActivity screen;

    @Before
    public void open() {
        app.signIn("13800000003");
        screen = Robolectric.buildActivity(XgyhmActivity.class).setup().get();
    }

    @Test
    public void newNicknameIsStoredThenEvent9AndClose() {
        // Counts posted code-9 events; it is unregistered at the end so it does not receive events
        // from later tests.
        ProfileTest.Nines nines = new ProfileTest.Nines();
        EventBus.getDefault().register(nines);
        screen.etXgyhm.setText("  酒仙  ");
        screen.btXgyhm.performClick();
        AppRule.await(() -> "酒仙".equals(app.server.user("13800000003").nickname));
        AppRule.settle();
        // Advances one second so any delayed finish after saving can run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, nines.count);
        assertTrue(screen.isFinishing());
        EventBus.getDefault().unregister(nines);
    }

    @Test
    public void emptyAndTooLongNamesAreRefused() {
        screen.etXgyhm.setText("   ");
        screen.btXgyhm.performClick();
        assertEquals("用户名不能为空！", AppRule.toast());
        shadowOf(Looper.getMainLooper()).idle();
        // Twelve letters, one over the eleven-character limit stated in the message.
        screen.etXgyhm.setText("abcdefghijkl");
        screen.btXgyhm.performClick();
        assertEquals("用户名不能超过11个字！", AppRule.toast());
        AppRule.settle();
        // The nickname is still the server's default, so neither refused name was sent.
        assertEquals("酒友0003", app.server.user("13800000003").nickname);
        assertFalse(screen.isFinishing());
    }
}
