/*
 * Drives LoginActivity under Robolectric against the fake backend in AppRule, whose server holds
 * the users and the SMS codes it issued. Each test opens the screen with a "cid" extra, types into
 * fields, clicks, and then waits for a toast, a dialog or the next started activity. A successful
 * sign-in is proved through what UserUtils stored: account, user id and token. The SMS, password
 * and one-key paths all need the agreement box ticked first. The last test walks the input checks
 * in the order the screen applies them, and shows that none of them reaches the server.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Sign-in screen: SMS code, password and one-key login, and their input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * An eleven-digit number that passes the phone check; "12345" is the form the checks refuse.
     */
    private static final String PHONE = "13800000001";

    /**
     * Gives each test its backend double through app.server, along with the toast, dialog and wait
     * helpers used below.
     */
    @Rule
    public AppRule app = new AppRule();

    private LoginActivity login;

    private void open() {
        // setup() takes the activity through create, start and resume. The "cid" value INV001 is
        // later expected on the intent that opens RegisterActivity.
        login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("cid", "INV001")).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Runs the tasks the click posted to the main looper, so their effects are visible before
        // the next step.
        shadowOf(getMainLooper()).idle();
    }

    private void clickAndExpectToast(int id, String toast) {
        click(id);
        // Lets pending work finish through AppRule.settle before the latest toast is compared.
        AppRule.settle();
        assertEquals(toast, AppRule.toast());
    }

    private Intent next() {
        // Polls until the screen has queued a started activity. getNextStartedActivity then
        // removes it, so a second call would not return the same intent.
        AppRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void smsLoginSignsIn() {
        // Keeps the server's id so it can be compared with the id UserUtils stored after sign-in.
        int id = app.server.addUser(PHONE, "abc123").id;
        open();
        type(R.id.signin_moble, PHONE);
        click(R.id.bt_login_dx);
        // The server holds a code only after the send request is answered, so the test waits for
        // the sent toast before reading it.
        AppRule.await(() -> "验证码已发送".equals(AppRule.toast()));
        type(R.id.et_login_yzm, app.server.smsCode(PHONE));
        // Ticks the agreement box. A second click on it would untick it, so each test clicks it
        // exactly once.
        click(R.id.ll_cb_login);
        click(R.id.login_button);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(PHONE, UserUtils.getAccount());
        assertEquals(id, UserUtils.getUserId());
        // Only checks that a token is present; its value comes from the server.
        assertTrue(UserUtils.getToken().length() > 0);
    }

    @Test
    public void sendButtonRestsSixtySecondsThenOffersAResend() {
        app.server.addUser(PHONE, "abc123");
        open();
        type(R.id.signin_moble, PHONE);
        click(R.id.bt_login_dx);
        // Waiting for the server to record a code proves the request went out, so the disabled
        // state seen next belongs to the countdown.
        AppRule.await(() -> app.server.smsCode(PHONE) != null);
        Button send = login.findViewById(R.id.bt_login_dx);
        assertFalse(send.isEnabled());
        // Sixty-one seconds covers the whole sixty-second countdown, plus one second so that the
        // last tick has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void wrongCodeToastsTheServerMessage() {
        app.server.addUser(PHONE, "abc123");
        open();
        type(R.id.signin_moble, PHONE);
        // "000000" is not the code the server issued; no send request was made in this test.
        type(R.id.et_login_yzm, "000000");
        click(R.id.ll_cb_login);
        click(R.id.login_button);
        AppRule.await(() -> "验证码错误".equals(AppRule.toast()));
        // The refusal leaves the user on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneOnSendStartsOneKeyLogin() {
        // No user is added, so the server does not know PHONE.
        open();
        type(R.id.signin_moble, PHONE);
        click(R.id.ll_cb_login);
        click(R.id.bt_login_dx);
        // The dialog offers to log in or register with the phone number, and a code was still
        // issued for it.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择手机号登陆或者注册！"));
        assertNotNull(app.server.smsCode(PHONE));
    }

    @Test
    public void passwordLoginSignsInAndTheEyeShowsThePassword() {
        app.server.addUser(PHONE, "abc123");
        open();
        // Switches to password mode, which shows the password row ll_et_zh.
        click(R.id.ll_zh);
        EditText password = login.findViewById(R.id.et_password);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_et_zh).getVisibility());
        // The eye toggles the field: the first click shows the text, the second masks it again.
        click(R.id.iv_login);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(R.id.iv_login);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        type(R.id.signin_moble, PHONE);
        type(R.id.et_password, "wrong1");
        click(R.id.ll_cb_login);
        click(R.id.login_button);
        // After the wrong password, the box stays ticked, so the second attempt only retypes the
        // password.
        AppRule.await(() -> "账号或密码错误".equals(AppRule.toast()));
        type(R.id.et_password, "abc123");
        click(R.id.login_button);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(PHONE, UserUtils.getAccount());
    }

    @Test
    public void oneKeyLoginFailsHereAndOffersRegistration() {
        open();
        // One-key login also checks the agreement box before it does anything else.
        clickAndExpectToast(R.id.one_login, "请认真阅读用户协议后，勾选左下角框后再点击登录！");
        click(R.id.ll_cb_login);
        click(R.id.one_login);
        AppRule.settle();
        // Under the test runner, one-key login reports the device as unsupported and offers
        // registration in a dialog.
        assertEquals("当前设备不支持一键登录，请重试！", AppRule.toast());
        View register = AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注册");
        register.performClick();
        Intent intent = next();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        // The invite value the login screen received is passed on to registration.
        assertEquals("INV001", intent.getStringExtra("cid"));
    }

    @Test
    public void inputChecksRefuseBeforeAnyRequest() {
        open();
        // With an empty phone, both the send button and the login button refuse with the same
        // message.
        clickAndExpectToast(R.id.bt_login_dx, "手机号不能为空");
        clickAndExpectToast(R.id.login_button, "手机号不能为空");
        type(R.id.signin_moble, "12345");
        clickAndExpectToast(R.id.bt_login_dx, "请输入正确的手机号");
        clickAndExpectToast(R.id.login_button, "请输入正确的手机号");
        type(R.id.signin_moble, PHONE);
        // A valid phone alone is not enough; the agreement box is checked next.
        clickAndExpectToast(R.id.login_button, "请认真阅读用户协议后，勾选左下角框后再点击登录！");
        click(R.id.ll_cb_login);
        // In SMS mode the next required field is the code; after switching with ll_zh (below), it
        // becomes the password.
        clickAndExpectToast(R.id.login_button, "验证码不能为空");
        click(R.id.ll_zh);
        clickAndExpectToast(R.id.login_button, "密码不能为空");
        // No code was issued, because no send request got past the checks.
        assertNull(app.server.smsCode(PHONE));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
