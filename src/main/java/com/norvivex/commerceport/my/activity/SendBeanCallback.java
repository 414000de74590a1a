package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.network.callback.BaseCallback;
import com.norvivex.commerceport.globals.bean.SendBean;
import com.norvivex.commerceport.globals.utils.ToastUtils;

import http.model.HttpResponse;

/**
 * Handles the response to a send request made from XgMmActivity.
 */
class SendBeanCallback extends BaseCallback<SendBean> {
    final XgMmActivity activity;

    SendBeanCallback(XgMmActivity xgMmActivity, Context context) {
        super(context);
        this.activity = xgMmActivity;
    }

    @Override
    public void onError(HttpResponse<SendBean> response) {
        ToastUtils.show(R.string.app_net_error);
    }

    @Override
    public void onSuccess(HttpResponse<SendBean> response) {
        // Both branches show the server message, so code 200 and other codes look the same to the
        // user.
        int code = response.body().getCode();
        if (code == 200) {
            ToastUtils.show(response.body().getMsg());
        } else {
            ToastUtils.show(response.body().getMsg());
        }
    }
}
