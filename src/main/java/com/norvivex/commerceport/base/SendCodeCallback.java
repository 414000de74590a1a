package com.norvivex.commerceport.base;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.http.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

/**
 * Response to sending an SMS code. Code 202 switches to one-key login so the user can register.
 */
class SendCodeCallback extends BaseCallback<SendBean> {
    final LoginActivity activity;
    SendCodeCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.i.d_2<SendBean> response) {
        ToastUtils.showRes(R.string.login_failure);
    }

    @Override
    public void b(c.e.a.i.d_2<SendBean> response) {
        // 202: the number is not registered yet
        if (response.a().getCode() == 202) {
            ToastUtils.show(response.a().getMsg() + "，请一键登录进行注册");
            activity.startOneKeyLogin();
        } else {
            // Any other code, including success, just shows the server message.
            ToastUtils.show(response.a().getMsg());
        }
    }
}
