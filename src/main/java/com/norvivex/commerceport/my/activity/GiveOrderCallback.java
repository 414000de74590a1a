/*
 * Handles the reply to a give-order request from GiveActivity. A network failure shows the shared
 * net-error toast. Code 200 shows a fixed success toast and finishes the activity. Any other code
 * toasts the server's message and leaves the screen open for another attempt.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.SendorderBean;

import com.lzy.okgo.model.Response;

class GiveOrderCallback extends BaseCallback<SendorderBean> {
    final GiveActivity activity;

    GiveOrderCallback(GiveActivity giveActivity, Context context) {
        super(context);
        this.activity = giveActivity;
    }

    @Override
    public void onError(Response<SendorderBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<SendorderBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            ToastUtils.showToast("赠送成功");
            activity.finish();
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
