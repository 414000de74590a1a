package com.norvivex.commerceport.home.activity;

import android.view.View;

import c.e.a.i.d_2;

import com.norvivex.commerceport.home.bean.WxPayBean;

/**
 * Pay button action, bound only after the order request returned code 200.
 */
class WxPayClickListener implements View.OnClickListener {
    final WxPayCallback callback;
    final d_2<WxPayBean> response;

    WxPayClickListener(WxPayCallback callback, d_2<WxPayBean> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        // payType 0 selects WeChat Pay; any other value falls through to Alipay.
        if (this.callback.payType == 0) {
            //微信支付
            this.callback.activity.sendWechatPay(response.a().getData().getPartnerid(),
                    response.a().getData().getPrepayid(), response.a().getData().getNoncestr(),
                    response.a().getData().getTimestamp() + "", response.a().getData().getSign());
        } else {
            //支付宝支付
            this.callback.activity.doAlipay(response.a().getData().getStr());
        }
    }
}
