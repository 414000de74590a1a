/*
 * Handles the reply to VipOneFragment's request: page-state classes go to the fragment's
 * showCallback and success shows the content view. Only a code of 200 stores getData in dataList
 * and calls showList. Any other code is dropped without a message.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.my.bean.VipBean;

class VipOneCallback extends BaseCallback<VipBean> {
    final VipOneFragment fragment;

    VipOneCallback(VipOneFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPageState(Class<?> mClass) {
        super.onPageState(mClass);
        fragment.showCallback(mClass);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<VipBean> response) {
        // Runs for every successful reply, including ones whose code is not 200.
        fragment.showContent();
        if (response.body().getCode() == 200) {
            // Replaces dataList; a non-200 code leaves the previous data in place.
            fragment.dataList = response.body().getData();
            fragment.showList();
        }
    }
}
