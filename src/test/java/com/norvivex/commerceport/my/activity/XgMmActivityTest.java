/*
 * Checks the SMS password-change screen on two paths. The happy path opens it from the profile row
 * with the signed-in phone, requests a code, submits a new password with the code the test server
 * issued, and expects a sign-out to the guide screen. The other path feeds invalid input and
 * proves that no request reached the server. The submit helper fills both fields, clicks confirm,
 * drains the main looper and returns the latest toast, so each validation message can be asserted
 * in one line.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.widget.Button;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.GuideActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Change password by SMS, opened from the profile screen with the signed-in phone. */
@RunWith(RobolectricTestRunner.class)
public class XgMmActivityTest {

    private static final String PHONE = "13800000001";

    @Rule
    public AppRule app = new AppRule();

    private XgMmActivity open(Intent intent) {
        return Robolectric.buildActivity(XgMmActivity.class, intent).setup().get();
    }

    private String submit(XgMmActivity screen, String password, String code) {
        screen.etMm.setText(password);
        screen.etModifyYzm.setText(code);
        screen.btQr.performClick();
        shadowOf(getMainLooper()).idle();
        return AppRule.toast();
    }

    @Test
    public void newPasswordBySmsSignsOutToTheStart() {
        // Saves the account with the signed-in user's id so the profile screen loads this phone;
        // the empty-token assert later shows that the sign-out cleared the session.
        UserUtils.saveAccount(PHONE, "", true, app.signIn(PHONE).id);
        MyActivity profile = Robolectric.buildActivity(MyActivity.class).setup().get();
        // Waits until the profile has fetched the phone, because the row click passes it on to the
        // password screen.
        AppRule.await(() -> PHONE.equals(profile.phone));
        profile.findViewById(R.id.ll_xggxqm).performClick();
        shadowOf(getMainLooper()).idle();
        XgMmActivity screen = open(shadowOf(profile).getNextStartedActivity());
        assertEquals(PHONE, screen.tvYhm.getText().toString());

        screen.btModifyDx.performClick();
        shadowOf(getMainLooper()).idle();
        AppRule.await(() -> "验证码已发送".equals(AppRule.toast()));
        Button send = screen.btModifyDx;
        // The send button stays disabled while its countdown runs; the same view is checked again
        // after sixty seconds.
        assertFalse(send.isEnabled());
        // Reads the code the server generated for this phone, so the submit passes the server's
        // check.
        submit(screen, "newpass1", app.server.smsCode(PHONE));
        AppRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("修改成功", AppRule.toast());
        assertEquals("", UserUtils.getToken());
        assertEquals("newpass1", app.server.user(PHONE).password);
        // Advancing the clock sixty seconds ends the countdown, after which the button's text is
        // reset.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", send.getText().toString());
    }

    @Test
    public void inputChecksRefuseBeforeAnyRequest() {
        app.server.addUser(PHONE, "abc123");
        // Opened without a phone extra, both the confirm button and the send button must refuse
        // with the missing-phone message.
        XgMmActivity noPhone = open(new Intent());
        assertEquals("手机号不能为空！", submit(noPhone, "newpass1", "123456"));
        noPhone.btModifyDx.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号不能为空", AppRule.toast());
        XgMmActivity screen = open(new Intent().putExtra("phone", PHONE));
        // A password of only spaces counts as empty.
        assertEquals("密码不能为空！", submit(screen, "  ", "123456"));
        // Five characters are one short of the six-character minimum.
        assertEquals("密码不能少于6位", submit(screen, "12345", "123456"));
        assertEquals("验证码不能为空", submit(screen, "newpass1", ""));
        // After the looper settles, the asserts below prove that no screen was started, no code
        // was requested and the password is still the seeded one.
        AppRule.settle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(app.server.smsCode(PHONE));
        assertEquals("abc123", app.server.user(PHONE).password);
    }
}
