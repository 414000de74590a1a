/*
 * Fills CompositeOrdersActivity's header with the user's avatar and nickname from a GrzxBean
 * reply. A network error shows the shared net-error toast. A non-200 code toasts the server's
 * message.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.GrzxBean;

import com.lzy.okgo.model.Response;

class CompositeOrdersUserCallback extends BaseCallback<GrzxBean> {
    final CompositeOrdersActivity activity;

    CompositeOrdersUserCallback(CompositeOrdersActivity compositeOrdersActivity, Context context) {
        super(context);
        this.activity = compositeOrdersActivity;
    }
    
    @Override
    public void onError(Response<GrzxBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
    }

    @Override
    public void onSuccess(Response<GrzxBean> response) {
        if (response.body().getCode().intValue() == 200) {
            // A 200 reply with null userinfo changes nothing, so the avatar and name keep whatever
            // they showed before.
            if (response.body().getData().getUserinfo() != null) {
                // Glide.with(activity) ties the image load to the activity's lifecycle.
                Glide.with(activity).load(response.body().getData().getUserinfo().getAvatar()).into(activity.qrivCompositeOrder);
                activity.ivCompositeOrderName.setText(response.body().getData().getUserinfo().getNickname());
            }
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
