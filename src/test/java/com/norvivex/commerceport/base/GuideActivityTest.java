/*
 * Covers what GuideActivity does after the signature check passes. setUp signs the package and
 * sets the privacy and first-run flags to 1, so the activity skips those steps. Tests then call
 * fetchEdition (the version check) or proceed (token and first-run handling) directly. Server
 * settings decide the result, and next() waits for the started screen.
 */
package com.norvivex.commerceport.base;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up behind the signature check: version check, token check, first run. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private GuideActivity guide;

    @Before
    public void setUp() {
        // Signs before building, since the activity is set up in the same call.
        AppRule.signApp();
        UserUtils.setPrivates(1);
        UserUtils.setFirst(1);
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    /**
     * Peeks until a start is recorded, then takes it off the queue, so a later
     * getNextStartedActivity sees only newer starts.
     */
    private Intent next() {
        AppRule.await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        return shadowOf(guide).getNextStartedActivity();
    }

    /**
     * The server's default edition does not trigger the update dialog, and with no token saved the
     * flow goes to login.
     */
    @Test
    public void sameVersionContinuesToLoginWithoutAToken() {
        guide.fetchEdition();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        app.server.setEdition("1.4.0", false);
        guide.fetchEdition();
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is the server's version followed by a fixed suffix, and the size line shows
        // the server's 25.6M.
        assertEquals("1.4.0\u66f4\u65b0", ((TextView) dialog.findViewById(R.id.tv_version_num)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_version_desc)).getText().length() > 0);
        TextView size = dialog.findViewById(R.id.tv_version_size);
        assertEquals(View.VISIBLE, size.getVisibility());
        assertEquals("\u65b0\u7248\u672c\u5927\u5c0f\uff1a25.6M", size.getText().toString());
        // Cancelling an update that is not enforced leaves the activity open and starts nothing.
        dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        AppRule.settle();
        assertFalse(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void closingAnEnforcedUpdateExits() {
        app.server.setEdition("1.4.0", true);
        guide.fetchEdition();
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        AppRule.settle();
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    /**
     * With the server stopped the request fails. The login_failure toast shows and login still
     * opens.
     */
    @Test
    public void serverErrorToastsAndContinues() {
        app.server.stop();
        guide.fetchEdition();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(guide.getString(R.string.login_failure), AppRule.toast());
    }

    /**
     * A saved account with a token the server accepts opens MainActivity. The stored token is
     * replaced, and the push alias becomes the user id.
     */
    @Test
    public void validTokenOpensMainWithARefreshedToken() {
        int id = app.server.addUser("13800000001", "abc123").id;
        String token = app.server.login("13800000001");
        UserUtils.saveAccount("13800000001", "", true, id);
        UserUtils.setToken(token);
        guide.proceed();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertNotEquals(token, UserUtils.getToken());
        assertEquals(String.valueOf(id), PushManager.getInstance().getAlias());
    }

    @Test
    public void refusedTokenOpensLoginWithTheCid() {
        // "stale" was never issued by the server, so it is refused. The cid field set here travels
        // to login as an extra.
        UserUtils.setToken("stale");
        guide.cid = "AB12CD";
        guide.proceed();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("AB12CD", login.getStringExtra("cid"));
    }

    @Test
    public void firstRunOpensTheGuide() {
        // Overrides setUp's first-run flag, so proceed opens the guide instead of checking a
        // token.
        UserUtils.setFirst(0);
        guide.proceed();
        assertEquals(GuideNewActivity.class.getName(), next().getComponent().getClassName());
    }
}
