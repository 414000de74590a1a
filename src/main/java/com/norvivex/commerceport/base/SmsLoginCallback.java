/*
 * Reply handler for the SMS-code login request: an HTTP error shows the login-failure toast from
 * the app's ToastUtils, and every delivered reply, whatever its server code, goes to
 * LoginActivity.handleLoginResponse().
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

/**
 * Same handling as PasswordLoginCallback for the SMS-code login request, so both paths share
 * handleLoginResponse.
 */
class SmsLoginCallback extends BaseCallback<LoginBean> {
    final LoginActivity activity;
    SmsLoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<LoginBean> response) {
        // Unlike OneKeyLoginCallback, nothing here dismisses a loading dialog.
        ToastUtils.showToastResource(R.string.login_failure);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<LoginBean> response) {
        activity.handleLoginResponse(response);
    }
}
