package com.norvivex.commerceport.home.activity;

import android.content.Context;

import c.e.a.i.d_2;

import com.norvivex.commerceport.base.callback.EmptyCallback;
import com.norvivex.commerceport.base.http.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.WxPayBean;

/**
 * Handles the create-order response for the chosen payment type and sets up the pay button only
 * once the order exists.
 */
class WxPayCallback extends BaseCallback<WxPayBean> {
    final ChoicePayActivity activity;
    final int payType;

    WxPayCallback(ChoicePayActivity activity, Context context, int payType) {
        super(context);
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onStart(d_2<WxPayBean> response) {
        // Shows a toast from a resource id while the request runs, and swaps the page for the
        // empty placeholder.
        ToastUtils.showToast(2131820609);
        activity.showLoadPage(EmptyCallback.class);
    }

    @Override
    public void onSuccess(d_2<WxPayBean> response) {
        // The page is restored before the code check, so an error response still leaves the normal
        // page visible.
        activity.showSuccess();
        if (response.a().getCode() == 200) {
            activity.tvJthbh.setText(response.a().getData().getOrder());
            activity.tvJthbh2.setText(response.a().getData().getOrder());
            // Until a 200 response arrives, the pay button keeps whatever listener it already had.
            activity.tvPayZf.setOnClickListener(new WxPayClickListener(this, response));
        } else {
            ToastUtils.showToast(response.a().getMsg());
        }
    }
}
