/*
 * Handles the reply to GrzzFragment's user-info request and writes it straight into the fragment's
 * views and its content field. A reply with code 200 fills avatar, nickname and formatted
 * consumption; any other code shows a short toast. On error the base handling runs first, then the
 * fragment opens the given activity class.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.my.bean.GrzxBean;

class GrzzUserInfoCallback extends BaseCallback<GrzxBean> {
    final GrzzFragment fragment;

    GrzzUserInfoCallback(GrzzFragment fragment2, Context context) {
        super(context);
        this.fragment = fragment2;
    }

    @Override
    public void onError(Class<?> cls) {
        super.onError(cls);
        this.fragment.openActivity(cls);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<GrzxBean> response) {
        this.fragment.showContent();
        if (response.body().getCode().intValue() == 200) {
            if (response.body().getData().getUserinfo() != null) {
                if (this.fragment.getContext() != null) {
                    // Only the avatar needs a context; without one it is skipped but nickname and
                    // amount are still set. A failed load shows the default image.
                    Glide.with(this.fragment.getContext()).load(response.body().getData().getUserinfo().getAvatar()).error(R.mipmap.morentouxiang).into(this.fragment.quivGrtx);
                }
                this.fragment.tvGrmc.setText(response.body().getData().getUserinfo().getNickname());
                this.fragment.content = MoneyUtils.format(response.body().getData().getConsumption());
                this.fragment.tvXfhb.setText(this.fragment.content);
            } else {
                // Without userinfo the unformatted value is kept and no view changes.
                this.fragment.content = response.body().getData().getConsumption();
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("数据请求失败!");
        }
    }
}
