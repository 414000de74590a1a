package com.norvivex.commerceport.my.activity;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.UserPhoneBean;

import com.lzy.okgo.model.Response;

/**
 * Looks up the recipient by phone; the entered text is kept so the shown number matches the query.
 */
class GiveUserPhoneCallback extends BaseCallback<UserPhoneBean> {
    final Editable editable;
    final GiveActivity activity;

    GiveUserPhoneCallback(GiveActivity giveActivity, Context context, Editable editable) {
        super(context);
        this.activity = giveActivity;
        this.editable = editable;
    }

    @Override
    public void onError(Response<UserPhoneBean> response) {
        ToastUtils.showToastResource(R.string.app_net_error);
        activity.userId = "";
    }

    @Override
    public void onSuccess(Response<UserPhoneBean> response) {
        // a reply to a phone since changed is left to the lookup of the current one
        if (!editable.toString().equals(activity.tvGivePhone.getText().toString())) {
            return;
        }
        if (response.body().getCode() == 200) {
            activity.llGiveYh.setVisibility(View.VISIBLE);
            activity.tvGiveYh.setVisibility(View.GONE);
            // The avatar is center-cropped and then given 60 px rounded corners.
            Glide.with(activity).load(response.body().getData().getAvatar()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(60))).into(activity.qrivGiveUserTx);
            activity.tvGiveUserName.setText(response.body().getData().getNickname());
            activity.tvGiveUserPhone.setText(editable.toString());
            // userId is set only on success; otherwise, or on a failed lookup, it is reset to an
            // empty string, so a stale recipient is never kept.
            activity.userId = response.body().getData().getId() + "";
        } else {
            activity.llGiveYh.setVisibility(View.GONE);
            activity.tvGiveYh.setVisibility(View.VISIBLE);
            activity.userId = "";
        }
    }
}
