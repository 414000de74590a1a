/*
 * Fills MyActivity's profile area from a GrzxBean reply. On code 200 it loads the avatar, fills
 * the nickname, mobile and username views, and stores the mobile in activity.phone for the
 * activity's other code to read. Otherwise it toasts the server's message; network failures show
 * the shared net-error toast.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.GrzxBean;

import com.lzy.okgo.model.Response;

/**
 * 我的-个人中心-请求数据的回调
 */
class MyInfoCallback extends BaseCallback<GrzxBean> {
    final MyActivity activity;

    MyInfoCallback(MyActivity myActivity, Context context) {
        super(context);
        this.activity = myActivity;
    }

    @Override
    public void onError(Response<GrzxBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<GrzxBean> response) {
        if (response.body().getCode().intValue() == 200) {
            // Using the application context means the load is not tied to MyActivity's lifecycle.
            // The default avatar drawable is shown if the load fails.
            Glide.with(activity.getApplicationContext()).load(response.body().getData().getUserinfo().getAvatar()).error(R.drawable.mine_default_avatar).into(activity.quivXgtx);
            activity.tvXgnc.setText(response.body().getData().getUserinfo().getNickname());
            activity.tvXgsjh.setText(response.body().getData().getUserinfo().getMobile());
            activity.tvXgxm.setText(response.body().getData().getUserinfo().getUsername());
            activity.phone = response.body().getData().getUserinfo().getMobile();
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
