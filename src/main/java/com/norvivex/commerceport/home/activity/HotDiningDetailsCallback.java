/*
 * Handles the video list response for HotDiningDetailsActivity. A 200 reply with non-null data
 * overwrites the activity's dataList and asks it to show the list. Other codes toast the server
 * message, and transport errors toast the network error string.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.GetVideoBean;

class HotDiningDetailsCallback extends BaseCallback<GetVideoBean> {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsCallback(HotDiningDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<GetVideoBean> response) {
        ToastUtils.showToastResource(R.string.net_error);
    }

    @Override
    public void onSuccess(Response<GetVideoBean> response) {
        //请求成功
        if (response.body().getCode().intValue() == 200) {
            // A 200 reply without data leaves dataList and the list untouched.
            if (response.body().getData() != null) {
                activity.dataList = response.body().getData();
                activity.showList();
            }
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
