package com.norvivex.commerceport.home.activity;

import android.content.Context;

import c.e.a.i.d_2;

import com.norvivex.commerceport.base.http.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.GetVideoBean;

/**
 * Loads the video details list; a 200 response with null data leaves the current list as it is.
 */
class HotDiningDetailsCallback extends BaseCallback<GetVideoBean> {
    final HotDiningDetailsActivity activity;

    HotDiningDetailsCallback(HotDiningDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart(d_2<GetVideoBean> response) {
        ToastUtils.showToast(2131820609);
    }

    @Override
    public void onSuccess(d_2<GetVideoBean> response) {
        //请求成功
        if (response.a().getCode().intValue() == 200) {
            if (response.a().getData() != null) {
                // The whole dataList is replaced with the response data before showList runs.
                activity.dataList = response.a().getData();
                activity.showList();
            }
        } else {
            ToastUtils.showToast(response.a().getMsg());
        }
    }
}
