/*
 * Opens BaseWebActivity on a page URL and title, then drives the page's WebViewClient and
 * JavaScript interface directly through Robolectric's ShadowWebView, since nothing really loads.
 * The tests cover the title, the user-data script run when a page of the app's own site finishes,
 * the lack of that script on another site, back stepping through history before closing, and the
 * "android" bridge opening a share sheet or closing the screen.
 */
package com.norvivex.commerceport.globals.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.norvivex.commerceport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page: the X5 view (over the system WebView), its history and its JS bridge "android". */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /**
     * A page on the app's own host. When a page on this host finishes, it receives the
     * getFromAndroid script.
     */
    private static final String URL = "https://api.sample-shop.example/h5/#/addTeam";

    @Rule
    public AppRule app = new AppRule();

    private BaseWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", URL).putExtra("name", "招商加盟");
        return Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
    }

    private static ShadowWebView page(BaseWebActivity activity) {
        // The real WebView is expected as the first child of wvBase; every shadow call in these
        // tests goes through it.
        return shadowOf((android.webkit.WebView) activity.wvBase.getChildAt(0));
    }

    @Test
    public void loadsThePageUnderItsNameAndBackWalksTheHistoryThenCloses() {
        BaseWebActivity activity = open();
        ShadowWebView page = page(activity);
        android.webkit.WebView view = (android.webkit.WebView) activity.wvBase.getChildAt(0);
        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals("招商加盟", activity.getTitle().toString());
        // History is pushed onto the shadow by hand because nothing really navigates. With only
        // one entry, the first back would close the screen instead of going back.
        page.pushEntryToHistory(URL);
        page.getWebViewClient().onPageFinished(view, URL);
        assertEquals(View.GONE, activity.webStarted.getVisibility());
        // Only the call's prefix is checked; the user data passed as its argument is not.
        assertTrue(page.getLastEvaluatedJavascript().startsWith("getFromAndroid("));

        String link = "https://api.sample-shop.example/h5/#/rule";
        // A link on the same site is loaded into the same view rather than handed off.
        page.getWebViewClient().shouldOverrideUrlLoading(view, link);
        assertEquals(link, page.getLastLoadedUrl());
        page.pushEntryToHistory(link);
        back(activity);
        // The first back goes back one page, since history holds two entries, and leaves the
        // activity open. The next back, with nothing left to go back to, finishes it.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageOfAnotherSiteGetsNoUserData() {
        BaseWebActivity activity = open();
        ShadowWebView page = page(activity);
        android.webkit.WebView view = (android.webkit.WebView) activity.wvBase.getChildAt(0);
        String link = "https://other-site.example/news";
        page.getWebViewClient().shouldOverrideUrlLoading(view, link);
        page.getWebViewClient().onPageFinished(view, link);
        // Null means no script ran at all in this test: open() never finishes a page on the app's
        // site, and the other site's finish adds nothing.
        assertNull(page.getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeShareOpensTheShareSheetAndFinishCloses() throws Exception {
        BaseWebActivity activity = open();
        Object bridge = page(activity).getJavascriptInterface("android");
        // The activity registers itself as the "android" interface, so page calls land on its
        // public methods.
        assertSame(activity, bridge);
        // JavaScript interface calls arrive off the main thread, so getCkhb runs on its own
        // thread. The main looper is then idled so the sheet it posts can show.
        Thread js = new Thread(() -> activity.getCkhb("{\"code\":\"AB12\",\"text\":\"来领红包\"}"));
        js.start();
        js.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The view tagged 1 in the sheet both dismisses it and starts the share chooser.
        sheet.getWindow().getDecorView().findViewWithTag(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        // The chooser is started from the application context, not the activity, so it is read
        // from the application's shadow.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("来领红包", send.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.getFinish();
        assertTrue(activity.isFinishing());
    }

    private static void back(BaseWebActivity activity) {
        // Both halves of the key press are sent, so the activity's back handling runs whether it
        // acts on the down or the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
