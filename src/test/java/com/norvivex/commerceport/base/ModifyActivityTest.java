/*
 * Tests ModifyActivity, the forgot-password screen. The send button asks the server for a code for
 * the typed phone, and submit() fills phone, code and new password, then clicks reset. Local
 * checks answer at once with a toast, which submit() returns. Server answers arrive later as a
 * tip, read through JthActivityTest.tip(), or show up as a changed password on the server user.
 * The tests cover a successful reset that closes the screen, the order of the checks with a
 * refused code, and a code that stays valid after the activity is recreated.
 */
package com.norvivex.commerceport.base;

import android.widget.EditText;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.one.activity.JthActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The older forgot-password screen: the code sent by /mobilesend, checked with the new password by /resetpwd. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    /**
     * A number of its own, separate from the one used by the login tests.
     */
    private static final String PHONE = "13800000011";

    @Rule
    public AppRule app = new AppRule();

    private ModifyActivity screen;

    private String submit(String phone, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_modify_zh)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_modify_yzm)).setText(code);
        ((EditText) screen.findViewById(R.id.et_modify_mm)).setText(password);
        screen.findViewById(R.id.bt_modify).performClick();
        // Read right after the click, so it holds only a message from the local checks, not from a
        // server reply.
        return AppRule.toast();
    }

    @Test
    public void theSentCodeResetsThePassword() {
        app.server.addUser(PHONE, "oldpass1");
        screen = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_modify_zh)).setText(PHONE);
        screen.findViewById(R.id.bt_modify_dx).performClick();
        // Waits for the success tip so the server has a code to read on the next line.
        AppRule.await(() -> "短信发送成功！".equals(JthActivityTest.tip()));
        submit(PHONE, app.server.smsCode(PHONE), "newpass1");
        AppRule.await(() -> "newpass1".equals(app.server.user(PHONE).password));
        // the success tip closes the screen a second after the answer arrives
        AppRule.await(() -> {
            // Each poll moves the main looper clock forward by 200 ms, so the close that is
            // delayed by one second runs after a few polls.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return screen.isFinishing();
        });
    }

    @Test
    public void inputChecksAndTheServerRefuseAWrongReset() {
        app.server.addUser(PHONE, "oldpass1");
        screen = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        // Sending with an empty phone is refused with the same message as the reset button below.
        screen.findViewById(R.id.bt_modify_dx).performClick();
        assertEquals("登录手机号不能为空", AppRule.toast());
        assertEquals("登录手机号不能为空", submit("", "123456", "newpass1"));
        assertEquals("请输入正确的手机号", submit("1380000", "123456", "newpass1"));
        assertEquals("验证码不能为空", submit(PHONE, "", "newpass1"));
        assertEquals("密码不能为空", submit(PHONE, "123456", ""));
        // "abc" has three characters, below the six-character minimum.
        assertEquals("密码不能少于6位", submit(PHONE, "123456", "abc"));
        // Passes every local check, but no code was ever issued, so the server refuses it and the
        // old password remains.
        submit(PHONE, "123456", "newpass1");
        AppRule.await(() -> "验证码错误".equals(JthActivityTest.tip()));
        assertEquals("oldpass1", app.server.user(PHONE).password);
    }

    @Test
    public void theSentCodeStillResetsAfterTheScreenTurns() {
        app.server.addUser(PHONE, "oldpass1");
        ActivityController<ModifyActivity> controller = Robolectric.buildActivity(ModifyActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.et_modify_zh)).setText(PHONE);
        controller.get().findViewById(R.id.bt_modify_dx).performClick();
        AppRule.await(() -> app.server.smsCode(PHONE) != null);
        // recreate() destroys the activity and builds a new one, as a rotation does. screen must
        // point at the new instance because submit() reads from it.
        screen = controller.recreate().get();
        submit(PHONE, app.server.smsCode(PHONE), "newpass1");
        AppRule.await(() -> "newpass1".equals(app.server.user(PHONE).password));
    }
}
