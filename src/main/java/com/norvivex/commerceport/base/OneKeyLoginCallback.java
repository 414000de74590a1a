/*
 * Reply handler for the one-key login request. Both outcomes dismiss LoginActivity's loading
 * dialog; an error also shows a failure toast, and a delivered reply goes on to the shared
 * handleLoginResponse().
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.LoginBean;

class OneKeyLoginCallback extends BaseCallback<LoginBean> {
    final LoginActivity activity;
    OneKeyLoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<LoginBean> response) {
        ToastUtils.showShort(R.string.login_failure);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<LoginBean> response) {
        // The dialog is dismissed before the reply is handled, so it is already closed when
        // handleLoginResponse() runs.
        activity.loadingDialog.dismiss();
        activity.handleLoginResponse(response);
    }
}
