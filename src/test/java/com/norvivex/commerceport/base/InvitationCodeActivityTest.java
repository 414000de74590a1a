/*
 * Drives LoginActivity's SMS login for an unregistered phone. An existing user's invitation code
 * comes in as the "cid" extra. Login must hand that code on to InvitationCodeActivity, which shows
 * it in et_code. Confirming signs the new phone up, opens MainActivity, saves the account, and
 * records the inviter on the server.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.widget.EditText;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A new phone's SMS login answers 2043; the invitation code screen then signs the user up. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newPhoneSignsUpWithTheInvitationCode() {
        String invitation = app.server.addUser("13800000001", "abc123").invitationCode;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("cid", invitation)).setup().get();
        ((EditText) login.findViewById(R.id.signin_moble)).setText("13900000002");
        login.findViewById(R.id.bt_login_dx).performClick();
        // The SMS request answers on another thread, so the test waits until the server has stored
        // a code for the phone.
        AppRule.await(() -> app.server.smsCode("13900000002") != null);
        ((EditText) login.findViewById(R.id.et_login_yzm)).setText(app.server.smsCode("13900000002"));
        login.findViewById(R.id.ll_cb_login).performClick();
        // Runs what the ll_cb_login click posted before the login button is pressed.
        shadowOf(getMainLooper()).idle();
        login.findViewById(R.id.login_button).performClick();
        AppRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(InvitationCodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(invitation, intent.getStringExtra("cid"));

        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
        assertEquals(invitation, ((EditText) activity.findViewById(R.id.et_code)).getText().toString());
        activity.findViewById(R.id.bt_code_next).performClick();
        AppRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("如需设置密码，请前往我的点击头像进行修改密码！", AppRule.toast());
        assertEquals("13900000002", UserUtils.getAccount());
        assertEquals(app.server.user("13900000002").id, UserUtils.getUserId());
        // Boxes the inviter's id, so assertEquals compares two Integer values instead of mixing
        // int and Integer.
        assertEquals(Integer.valueOf(app.server.user("13800000001").id), app.server.user("13900000002").inviterId);
    }

    @Test
    public void emptyCodeIsRefused() {
        // The intent carries "res" but no "cid", so et_code starts empty. Confirming must toast
        // the escaped message and start nothing, even after settle() runs delayed posts.
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class,
                new Intent().putExtra("res", "x")).setup().get();
        activity.findViewById(R.id.bt_code_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("\u9080\u8bf7\u7801\u4e0d\u80fd\u4e3a\u7a7a", AppRule.toast());
        AppRule.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
