/*
 * Handles the login reply sent after an invitation code is submitted. On code 200 it stores the
 * account and token, binds the push alias to the user id, and replaces the invitation screen with
 * MainActivity. Any other code leaves the user on the screen with the server's message.
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

class InvitationCodeCallback extends BaseCallback<LoginBean> {
    final InvitationCodeActivity activity;
    InvitationCodeCallback(InvitationCodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<LoginBean> response) {
        ToastUtils.showToastResource(R.string.login_failure);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<LoginBean> response) {
        if (response.body().getCode().intValue() == 200) {
            // Saves the mobile number, an empty string, true and the user id; both this call and
            // setToken run before the alias below is built from UserUtils.getUserId().
            UserUtils.saveAccount(response.body()
                            .getData()
                            .getUserinfo()
                            .getMobile(), "", true,
                    response.body()
                            .getData()
                            .getUserinfo()
                            .getUser_id());
            UserUtils.setToken(response.body()
                    .getData()
                    .getUserinfo()
                    .getToken());
            // Concatenating with "" turns the numeric user id into the alias string the push SDK
            // expects.
            PushManager.getInstance().bindAlias(activity, UserUtils.getUserId() + "");
            activity.launchActivity(MainActivity.class);
            activity.finish();
            // The password hint appears after finish(); this utilcode toast call takes no
            // activity, so it does not depend on the screen that just closed.
            com.blankj.utilcode.util.ToastUtils.showShort("如需设置密码，请前往我的点击头像进行修改密码！");
        } else {
            // A non-200 code does not navigate anywhere, so the user can correct the code and try
            // again.
            ToastUtils.showToast(response.body().getMsg());
        }

    }
}
