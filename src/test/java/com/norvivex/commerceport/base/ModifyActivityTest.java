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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The older forgot-password screen: the code from /mobilesend, the new password through /resetpwd, its checks. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {

    private static final String PHONE = "13800000011";

    @Rule
    public AppRule app = new AppRule();

    private ModifyActivity screen;

    private String submit(String phone, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_modify_zh)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_modify_yzm)).setText(code);
        ((EditText) screen.findViewById(R.id.et_modify_mm)).setText(password);
        screen.findViewById(R.id.bt_modify).performClick();
        return AppRule.toast();
    }

    @Test
    public void theSentCodeResetsThePassword() {
        app.server.addUser(PHONE, "oldpass1");
        screen = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_modify_zh)).setText(PHONE);
        screen.findViewById(R.id.bt_modify_dx).performClick();
        AppRule.await(() -> "短信发送成功！".equals(JthActivityTest.tip()));
        submit(PHONE, app.server.smsCode(PHONE), "newpass1");
        AppRule.await(() -> "newpass1".equals(app.server.user(PHONE).password));
        // the success tip closes the screen a second after the answer arrives
        AppRule.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return screen.isFinishing();
        });
    }

    @Test
    public void inputChecksRefuseBeforeAnyRequest() {
        app.server.addUser(PHONE, "oldpass1");
        screen = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        screen.findViewById(R.id.bt_modify_dx).performClick();
        assertEquals("登录手机号不能为空", AppRule.toast());
        assertEquals("登录手机号不能为空", submit("", "123456", "newpass1"));
        assertEquals("请输入正确的手机号", submit("1380000", "123456", "newpass1"));
        assertEquals("验证码不能为空", submit(PHONE, "", "newpass1"));
        assertEquals("密码不能为空", submit(PHONE, "123456", ""));
        assertEquals("密码不能少于6位", submit(PHONE, "123456", "abc"));
        assertEquals("验证码有误！", submit(PHONE, "123456", "newpass1"));
        AppRule.settle();
        assertEquals("oldpass1", app.server.user(PHONE).password);
    }
}
