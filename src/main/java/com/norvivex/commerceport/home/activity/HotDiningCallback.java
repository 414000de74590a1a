/*
 * Handles the hot dining response for HotDiningActivity. A 200 reply with data stores the top
 * list, plays the returned video and redraws the list. Any other code toasts the server's message,
 * and a transport error toasts the network error string.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.HotDiningBean;

class HotDiningCallback extends BaseCallback<HotDiningBean> {
    final HotDiningActivity activity;

    HotDiningCallback(HotDiningActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<HotDiningBean> response) {
        // An error leaves the current page in place and only shows the toast.
        ToastUtils.showToastResource(R.string.net_error);
    }

    @Override
    public void onSuccess(Response<HotDiningBean> response) {
        //请求成功
        if (response.body().getCode().intValue() == 200) {
            // A 200 reply with null data changes nothing and shows no message.
            if (response.body().getData() != null) {
                activity.topList = response.body().getData().getTop();
                // topList is assigned before playVideo and showList run, so they may read the new
                // value.
                activity.playVideo(response.body().getData().getVideo());
                //展示列表数据
                activity.showList();
            }
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
