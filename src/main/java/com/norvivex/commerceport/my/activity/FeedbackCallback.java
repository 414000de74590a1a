package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.network.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.YjfkBean;

import http.model.HttpResponse;

/**
 * On success the input box is cleared so the same feedback is not submitted twice.
 */
class FeedbackCallback extends BaseCallback<YjfkBean> {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity feedbackActivity, Context context) {
        super(context);
        this.activity = feedbackActivity;
    }

    @Override
    public void onError(HttpResponse<YjfkBean> response) {
        ToastUtils.show(R.string.app_net_error);
    }

    @Override
    public void onSuccess(HttpResponse<YjfkBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showToast("提交成功");
            activity.etContent.setText("");
        } else {
            ToastUtils.show(response.body().getMsg());
        }
    }
}
