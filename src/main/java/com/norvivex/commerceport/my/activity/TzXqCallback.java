/*
 * Fills TzXqActivity's time and content views from a notice-detail reply. A failed request or any
 * code other than 200 only shows a toast and leaves the views unchanged.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.TzXqBean;

class TzXqCallback extends BaseCallback<TzXqBean> {
    final TzXqActivity activity;

    TzXqCallback(TzXqActivity tzXqActivity, Context context) {
        super(context);
        this.activity = tzXqActivity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<TzXqBean> response) {
        // A failed request shows the shared load_error string, since there is no server message to
        // show.
        ToastUtils.showToastResource(R.string.load_error);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<TzXqBean> response) {
        if (response.body().getCode() != 200) {
            ToastUtils.showToast(response.body().getMsg());
            return;
        }
        // create_time is passed through MoneyUtils.formatTime before display, while the content is
        // shown unchanged.
        this.activity.tvTzxqTime.setText(MoneyUtils.formatTime(response.body().getData().getCreate_time()));
        this.activity.tvTzxqNr.setText(response.body().getData().getContent());
    }
}
