/*
 * Passes a notice-list answer back to its fragment. Page states reported by BaseCallback are shown
 * on the fragment after the base handling runs. On success the content view is shown first. Then
 * code 200 hands the data list to showNotices, and any other code toasts the server's message.
 */
package com.norvivex.commerceport.dynamic.fragment;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.tzBean;

/**
 * Notice-list answers for DynamicFragment, including its page states.
 */
class DynamicNoticeCallback extends BaseCallback<tzBean> {
    final DynamicFragment fragment;

    DynamicNoticeCallback(DynamicFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPageState(Class<?> page) {
        super.onPageState(page);
        fragment.showCallback(page);
    }

    @Override
    public void onSuccess(Response<tzBean> response) {
        fragment.showContent();
        if (response.body().getCode() == 200) {
            fragment.showNotices(response.body().getData());
        } else {
            ToastUtils.showToast(response.body().getMsg());
        }
    }
}
