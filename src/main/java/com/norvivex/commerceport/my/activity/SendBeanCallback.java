/*
 * Handles the reply to a send request from XgMmActivity. A network failure shows the shared
 * net-error toast. Any parsed reply, whatever its code, toasts the server's message, and neither
 * path changes the activity's state.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

import com.lzy.okgo.model.Response;

class SendBeanCallback extends BaseCallback<SendBean> {
    final XgMmActivity activity;

    SendBeanCallback(XgMmActivity xgMmActivity, Context context) {
        super(context);
        this.activity = xgMmActivity;
    }

    @Override
    public void onError(Response<SendBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<SendBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            ToastUtils.showToast(response.body().getMsg());
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
