/*
 * Handles the Order_processing reply for OrderVerificationActivity. A 200 code hands the returned
 * string to showQrCode, any other code shows a fixed failure toast instead of the server's
 * message, and a network error toasts net_error.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

class OrderVerificationProcessCallback extends BaseCallback<ProcessingBean> {
    final OrderVerificationActivity activity;

    OrderVerificationProcessCallback(OrderVerificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ProcessingBean> response) {
        if (response.body().getCode() == 200) {
            // The returned data is the exact text encoded into the QR image.
            this.activity.showQrCode(response.body().getData());
        } else {
            ToastUtils.showToast("数据请求失败!");
        }

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ProcessingBean> response) {
        ToastUtils.showToastResource(R.string.net_error);
    }
}
