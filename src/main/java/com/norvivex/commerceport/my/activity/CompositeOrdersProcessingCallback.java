/*
 * Handles the reply to the processing request made from CompositeOrdersActivity. A network error
 * shows the shared net-error toast. Code 200 hands the reply's data to showQrCode. Any other code
 * shows a fixed failure toast and does not show the server's own message.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

import com.lzy.okgo.model.Response;

class CompositeOrdersProcessingCallback extends BaseCallback<ProcessingBean> {
    final CompositeOrdersActivity activity;

    CompositeOrdersProcessingCallback(CompositeOrdersActivity compositeOrdersActivity, Context context) {
        super(context);
        this.activity = compositeOrdersActivity;
    }

    @Override
    public void onError(Response<ProcessingBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<ProcessingBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showQrCode(response.body().getData());
        } else {
            ToastUtils.showToast("数据请求失败!");
        }
    }
}
