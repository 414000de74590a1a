/*
 * Handles the Order_processing reply for OrderReserveActivity. A 200 code passes the returned data
 * string to showQrCode, any other code toasts the server's message, and a network error toasts the
 * net_error string.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

class OrderReserveProcessCallback extends BaseCallback<ProcessingBean> {
    final OrderReserveActivity activity;

    OrderReserveProcessCallback(OrderReserveActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ProcessingBean> response) {
        if (response.body().getCode() == 200) {
            // The data string itself is the text encoded into the QR image.
            this.activity.showQrCode(response.body().getData());
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }

    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ProcessingBean> response) {
        ToastUtils.showToastResource(R.string.net_error);
    }
}
