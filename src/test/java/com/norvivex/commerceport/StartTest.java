/*
 * Starts the app the way Android does: it resolves the single launcher activity from the manifest
 * and builds GuideActivity with that intent. It then follows the PrivacyDialog the launcher
 * starts, accepts it, and hands RESULT_OK back. After consent it expects a toast and no further
 * screen. The print helpers write each screen's visible texts to standard output.
 */
package com.norvivex.commerceport;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.base.PrivacyDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as Android starts it: the launcher from the manifest, the privacy consent it asks first, then
 * the signature check, which refuses here with its own message. `mvn -B -q test -Dtest=StartTest` prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void launcherAsksConsentThenTheSignatureCheckRefuses() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Runs before the launcher is built, so the package already has signing info when start-up
        // reads it.
        AppRule.signApp();
        List<ResolveInfo> launchers = pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0);
        assertEquals(1, launchers.size());
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(pkg, launchers.get(0).activityInfo.name);
        Activity launcher = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        print("launcher " + launcher.getLocalClassName(), launcher);

        Intent consent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrivacyDialog.class.getName(), consent.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(PrivacyDialog.class, consent).setup().get();
        print("privacy consent", dialog);
        dialog.findViewById(R.id.ok).performClick();
        // Delivers the result against the consent Intent itself, with no data, as the dialog's OK
        // leaves it.
        shadowOf(launcher).receiveResult(consent, Activity.RESULT_OK, null);

        String refusal = AppRule.toast();
        System.out.println("== signature check: " + refusal);
        assertNotNull(refusal);
        // Lets delayed posts run for about 300 ms, so a screen started late would still be caught
        // by the null check.
        AppRule.settle();
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Skips a non-visible view together with its whole subtree and prints only non-empty texts.
     * The indent stays fixed instead of growing with depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
