package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.network.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

import http.model.HttpResponse;

/**
 * Passes processing data to the activity on code 200; any other code shows a fixed failure toast.
 */
class CompositeOrdersProcessingCallback extends BaseCallback<ProcessingBean> {
    final CompositeOrdersActivity activity;

    CompositeOrdersProcessingCallback(CompositeOrdersActivity compositeOrdersActivity, Context context) {
        super(context);
        this.activity = compositeOrdersActivity;
    }

    @Override
    public void onError(HttpResponse<ProcessingBean> response) {
        ToastUtils.show(R.string.app_net_error);
    }

    @Override
    public void onSuccess(HttpResponse<ProcessingBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.setProcessingData(response.body().getData());
        } else {
            ToastUtils.show("数据请求失败!");
        }
    }
}
