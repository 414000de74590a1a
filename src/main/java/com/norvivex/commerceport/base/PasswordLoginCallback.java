/*
 * Reply handler for the password login request: an error shows the login-failure toast, and a
 * delivered reply goes to LoginActivity.handleLoginResponse(), the same method the SMS and one-key
 * login callbacks use.
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

class PasswordLoginCallback extends BaseCallback<LoginBean> {
    final LoginActivity activity;
    PasswordLoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<LoginBean> response) {
        ToastUtils.showToastResource(R.string.login_failure);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<LoginBean> response) {
        activity.handleLoginResponse(response);
    }
}
