package com.norvivex.commerceport.home.activity;

import android.content.Context;

import c.e.a.i.d_2;

import com.norvivex.commerceport.base.http.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.HotDiningBean;

/**
 * Loads the hot-dining data; unlike GmjCommodityCallback it does not swap in a loading page.
 */
class HotDiningCallback extends BaseCallback<HotDiningBean> {
    final HotDiningActivity activity;

    HotDiningCallback(HotDiningActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart(d_2<HotDiningBean> response) {
        ToastUtils.showToast(2131820609);
    }

    @Override
    public void onSuccess(d_2<HotDiningBean> response) {
        //请求成功
        if (response.a().getCode().intValue() == 200) {
            // Code 200 with null data changes nothing and shows no message.
            if (response.a().getData() != null) {
                activity.topList = response.a().getData().getTop();
                // topList is assigned before setData and showList run, so they may read the new
                // value.
                activity.setData(response.a().getData().getVideo());
                //展示列表数据
                activity.showList();
            }
        } else {
            ToastUtils.showToast(response.a().getMsg());
        }
    }
}
