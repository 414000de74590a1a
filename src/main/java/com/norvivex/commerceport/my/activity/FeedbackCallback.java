/*
 * Handles the reply to a feedback submission from FeedbackActivity. A network failure shows the
 * shared net-error toast. A non-200 code toasts the server's message.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.YjfkBean;

import com.lzy.okgo.model.Response;

class FeedbackCallback extends BaseCallback<YjfkBean> {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity, Context context) {
        super(context);
        this.activity = feedbackActivity;
    }

    @Override
    public void onError(Response<YjfkBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<YjfkBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showToast("提交成功");
            // The input is cleared only after a 200 reply, so on any failure the typed text is
            // kept and can be sent again.
            activity.etContent.setText("");
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
