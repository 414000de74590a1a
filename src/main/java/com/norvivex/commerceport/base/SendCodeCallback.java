/*
 * Reply handler for LoginActivity's SMS-code request. An error shows the failure toast, and a
 * delivered reply shows the server's message. Code 202 also appends a prompt to register through
 * one-key login and calls startOneKeyLogin().
 */
package com.norvivex.commerceport.base;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

class SendCodeCallback extends BaseCallback<SendBean> {
    final LoginActivity activity;
    SendCodeCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<SendBean> response) {
        ToastUtils.showToastResource(R.string.login_failure);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<SendBean> response) {
        // 202: the number is not registered yet
        if (response.body().getCode() == 202) {
            ToastUtils.showToast(response.body().getMsg() + "，请一键登录进行注册");
            activity.startOneKeyLogin();
        } else {
            // Every other code, 200 included, only shows the server's message and does not start
            // the countdown or navigate.
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
