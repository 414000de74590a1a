/*
 * Handles the partner-hotel list answer for JmjdActivity. Code 200 wraps the data in a new
 * JmjdAdapter, stores it on the activity and then calls setupRecyclerView; any other code toasts
 * the body's msg.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.adapter.JmjdAdapter;
import com.norvivex.commerceport.home.bean.JmjdBean;

/**
 * Rebuilds the partner-hotel cards from each answer; another code toasts the server's message.
 */
class JmjdCallback extends BaseCallback<JmjdBean> {
    final JmjdActivity activity;

    JmjdCallback(JmjdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<JmjdBean> response) {
        if (response.body().getCode() == 200) {
            // The adapter is assigned before setupRecyclerView runs, so that method sees this
            // answer's rows.
            activity.adapter = new JmjdAdapter(response.body().getData());
            activity.setupRecyclerView();
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
