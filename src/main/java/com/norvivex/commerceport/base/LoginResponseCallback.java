package com.norvivex.commerceport.base;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.http.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

/**
 * Password login response: failures toast, and every server reply, success or not, goes to
 * handleLoginResponse.
 */
class LoginResponseCallback extends BaseCallback<LoginBean> {
    final LoginActivity activity;
    LoginResponseCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.i.d_2<LoginBean> response) {
        ToastUtils.showRes(R.string.login_failure);
    }

    @Override
    public void b(c.e.a.i.d_2<LoginBean> response) {
        activity.handleLoginResponse(response);
    }
}
