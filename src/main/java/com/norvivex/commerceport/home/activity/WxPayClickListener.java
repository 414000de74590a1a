/*
 * Pay button handler set up by WxPayCallback with its response. For payType 0 it passes the WeChat
 * signing fields to sendWechatPay. For any other value it passes the response's order string to
 * startPayRequest.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.home.bean.WxPayBean;

class WxPayClickListener implements View.OnClickListener {
    final WxPayCallback callback;
    final Response<WxPayBean> response;

    WxPayClickListener(WxPayCallback callback, Response<WxPayBean> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // Fields are read from the stored response when the button is clicked. The numeric
        // timestamp is turned into a string by appending an empty string before the call.
        if (this.callback.payType == 0) {
            //微信支付
            this.callback.activity.sendWechatPay(response.body().getData().getPartnerid(),
                    response.body().getData().getPrepayid(), response.body().getData().getNoncestr(),
                    response.body().getData().getTimestamp() + "", response.body().getData().getSign());
        } else {
            //支付宝支付
            this.callback.activity.startPayRequest(response.body().getData().getStr());
        }
    }
}
