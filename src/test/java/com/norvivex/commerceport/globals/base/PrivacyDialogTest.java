/*
 * Follows the consent flow that GuideActivity starts on launch by opening PrivacyDialog for a
 * result. The link in the dialog's text opens BaseWebActivity on the rule page. Agreeing stores
 * consent 1, finishes the dialog and, once the result is handed back, lets the launcher continue.
 * Cancelling finishes both activities and stores nothing. A launch after consent starts no dialog.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy consent the launcher asks before anything else. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void linkOpensTheRulePageAndAgreeStoresTheConsentAndResumesStartup() {
        AppRule.signApp();
        GuideActivity launcher = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // This intent is both used to build the dialog and passed back in receiveResult, so the
        // launcher can match the result to its request.
        Intent consent = shadowOf(launcher).getNextStartedActivity();
        PrivacyDialog dialog = Robolectric.buildActivity(PrivacyDialog.class, consent).setup().get();
        Spanned text = (Spanned) dialog.showContent.getText();
        // The first clickable span in the text is the rule link; clicking it opens the web page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(dialog.showContent);
        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/#/rule"));
        assertEquals("隐私协议", web.getStringExtra("name"));

        click(dialog, R.id.ok);
        assertTrue(dialog.isFinishing());
        assertEquals(1, UserUtils.getPrivates());
        // The two activities were built separately, so the dialog's result code and data are
        // delivered to the launcher by hand.
        shadowOf(launcher).receiveResult(consent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        assertNotNull(AppRule.toast());
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // With consent stored, a new launcher starts no consent dialog.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void cancelExits() {
        GuideActivity launcher = Robolectric.buildActivity(GuideActivity.class).setup().get();
        PrivacyDialog dialog = Robolectric.buildActivity(PrivacyDialog.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        click(dialog, R.id.cancel);
        assertTrue(dialog.isFinishing());
        // Cancelling closes the launcher too, and consent stays 0.
        assertTrue(launcher.isFinishing());
        assertEquals(0, UserUtils.getPrivates());
    }

    /** Clicks a ButterKnife-bound view and runs what it posts (its debouncer re-arms on the main looper). */
    private static void click(PrivacyDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
