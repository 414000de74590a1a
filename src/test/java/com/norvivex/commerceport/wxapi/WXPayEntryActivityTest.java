/*
 * Checks the WeChat pay callback screen. fromWeChat turns a PayResp with the given error code and
 * extData into a bundle and adds the token, sender package, SDK version and checksum extras. A
 * success with code 0 starts the success screen with the amount and the choice, and finishes both
 * the callback screen and the open pay screen. Codes -2 and -1 only show a toast and finish.
 */
package com.norvivex.commerceport.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.home.activity.ChoicePayActivity;
import com.norvivex.commerceport.home.activity.SuccessfulPaymentActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's answer to a payment, delivered as WeChat does: the PayResp's bundle with the SDK's token and checksum. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private static Intent fromWeChat(int errCode, String extData) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        Bundle bundle = new Bundle();
        // toBundle writes the error code and extData into the bundle that becomes the intent's
        // extras.
        resp.toBundle(bundle);
        int sdk = 0x27000d41;
        // The checksum is computed from the same SDK version and package that go into the other
        // extras, so these three values must stay consistent.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, sdk, "com.tencent.mm"));
    }

    @Test
    public void paidOpensTheSuccessScreenAndClosesThePayScreen() {
        app.signIn("13800000001");
        // The pay screen is opened first so the test can check that a success closes it too.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), ChoicePayActivity.class)
                .putExtra("id", "1").putExtra("money", "398.0").putExtra("choice", 0);
        ChoicePayActivity pay = Robolectric.buildActivity(ChoicePayActivity.class, order).setup().get();
        AppRule.settle();
        // The extData 398.0 comes back as the money extra on the success screen.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(0, "398.0")).setup().get();
        Intent success = shadowOf(entry).getNextStartedActivity();
        assertEquals(SuccessfulPaymentActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("398.0", success.getStringExtra("money"));
        // A default of 1 makes the check meaningful, because choice 0 must really be passed.
        assertEquals(0, success.getIntExtra("choice", 1));
        assertTrue(entry.isFinishing());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void cancelledOrFailedPaymentsOnlyToast() {
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(-2, "")).setup().get();
        assertEquals("取消支付", AppRule.toast());
        assertTrue(cancelled.isFinishing());
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(-1, "")).setup().get();
        assertEquals("支付失败", AppRule.toast());
        assertTrue(failed.isFinishing());
        // A failed payment starts no screen.
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
