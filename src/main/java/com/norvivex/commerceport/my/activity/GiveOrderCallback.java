package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.blankj.utilcode.util.w;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.network.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.SendorderBean;

import http.model.HttpResponse;

/**
 * A successful give order closes the screen; other codes show the server message.
 */
class GiveOrderCallback extends BaseCallback<SendorderBean> {
    final GiveActivity activity;

    GiveOrderCallback(GiveActivity giveActivity, Context context) {
        super(context);
        this.activity = giveActivity;
    }

    @Override
    public void onError(HttpResponse<SendorderBean> response) {
        ToastUtils.show(R.string.app_net_error);
    }

    @Override
    public void onSuccess(HttpResponse<SendorderBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            w.a("赠送成功");
            activity.finish();
        } else {
            ToastUtils.show(response.body().getMsg());
        }
    }
}
