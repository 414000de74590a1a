/*
 * Handles the reply to a request from MyActivity through JsonCallback, which is built from a host
 * activity and a string. A network failure shows the net-error toast. Code 200 calls
 * showLoadingDialog with a fixed success text and 1000 as its last argument. Any other code toasts
 * the reply's data.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Activity;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.http.JsonCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.XgtxBean;

import com.lzy.okgo.model.Response;

class XgtxCallback extends JsonCallback<XgtxBean> {
    final MyActivity activity;


    XgtxCallback(MyActivity myActivity, Activity activity, String str) {
        super(activity, str);
        this.activity = myActivity;

    }

    @Override
    public void onError(Response<XgtxBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<XgtxBean> response) {
        int code = response.body().getCode();
        if (code == 200) {
            activity.showLoadingDialog("修改成功", activity, 1000);
        } else {
            ToastUtils.showToast(response.body().getData());
        }
    }
}
