/*
 * Tests RegisterActivity, opened with a "cid" extra that prefills the invite code. submit() clicks
 * the next button and returns the latest toast. The first test enters fields one by one to show
 * each check in order. Once every check passes, no toast appears, no activity starts and no code
 * is issued. The second test shows the send button starting its countdown even when the phone was
 * refused.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration checks its fields in order and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private RegisterActivity register;

    @Before
    public void setUp() {
        // Runs before each test, so each one gets a newly built screen with the same invite extra.
        register = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("cid", "INV001")).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private String submit() {
        register.findViewById(R.id.bt_code_next).performClick();
        return AppRule.toast();
    }

    @Test
    public void checksRunInOrderAndNothingIsSent() {
        // The invite field starts with the "cid" value from the intent.
        assertEquals("INV001", ((EditText) register.findViewById(R.id.et_register_code)).getText().toString());
        assertEquals("手机号不能为空", submit());
        type(R.id.et_register_phone, "12345");
        assertEquals("请输入正确的手机号", submit());
        type(R.id.et_register_phone, "13800000001");
        // A code of only spaces is refused as empty.
        type(R.id.et_register_code, "  ");
        assertEquals("邀请码不能为空", submit());
        type(R.id.et_register_code, "INV001");
        assertEquals("验证码不能为空", submit());
        type(R.id.et_register_yzm, "123456");
        // The toast count is taken before the final submit, so an equal count afterward means that
        // submit showed no toast.
        int toasts = ShadowToast.shownToastCount();
        submit();
        AppRule.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(register).getNextStartedActivity());
        // No code was issued, so nothing reached the server.
        assertNull(app.server.smsCode("13800000001"));
    }

    @Test
    public void sendButtonCountsDownEvenForARefusedPhone() {
        Button send = register.findViewById(R.id.bt_register_dx);
        send.performClick();
        assertEquals("手机号不能为空", AppRule.toast());
        // After one second the button is disabled and its label ends with the seconds character.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().endsWith("\u79d2"));
        // Sixty more seconds, 61 in all, run the countdown to its end and re-enable the button
        // with the resend label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals("\u91cd\u65b0\u53d1\u9001", send.getText().toString());
    }
}
