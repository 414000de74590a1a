/*
 * Handles the payment order response for ChoicePayActivity. On code 200 it shows the order number
 * in two text views and sets up the pay button with a WxPayClickListener that holds this response.
 * That listener later starts WeChat Pay or Alipay according to payType.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.load.EmptyCallback;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.WxPayBean;

class WxPayCallback extends BaseCallback<WxPayBean> {
    final ChoicePayActivity activity;
    /**
     * WxPayClickListener takes the WeChat path for 0 and the Alipay order-string path for any
     * other value.
     */
    final int payType;

    WxPayCallback(ChoicePayActivity activity, Context context, int payType) {
        super(context);
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onError(Response<WxPayBean> response) {
        // A failed request toasts the network error and swaps the page for the empty placeholder.
        ToastUtils.showToastResource(R.string.net_error);
        activity.showLoadPage(EmptyCallback.class);
    }

    @Override
    public void onSuccess(Response<WxPayBean> response) {
        activity.showSuccess();
        // showSuccess runs first, so a non-200 reply still shows the content page, and this
        // response does not set up the pay button.
        if (response.body().getCode() == 200) {
            activity.tvJthbh.setText(response.body().getData().getOrder());
            activity.tvJthbh2.setText(response.body().getData().getOrder());
            activity.tvPayZf.setOnClickListener(new WxPayClickListener(this, response));
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
