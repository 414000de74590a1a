/*
 * Handles the reply to a request from XgyhmActivity. A network failure shows the net-error toast.
 * Code 200 shows the server's message through showTipDialog with 1000 as its last argument. Any
 * other code shows a fixed failure toast rather than the server's message.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.XgyhmBean;

import com.lzy.okgo.model.Response;

class XgyhmCallback extends BaseCallback<XgyhmBean> {
    final XgyhmActivity activity;

    XgyhmCallback(XgyhmActivity xgyhmActivity, Context context) {
        super(context);
        this.activity = xgyhmActivity;
    }

    @Override
    public void onError(Response<XgyhmBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<XgyhmBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showTipDialog(response.body().getMsg(), activity, 1000);
        } else {
            ToastUtils.showToast("数据请求失败!");
        }
    }
}
