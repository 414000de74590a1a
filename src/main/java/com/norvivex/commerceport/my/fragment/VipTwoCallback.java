/*
 * Handles the reply to VipTwoFragment's request: page-state classes go to the fragment's
 * showCallback and success shows the content view. A code of 200 stores getData in vipList and
 * calls updateList. Any other code is ignored without a message.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.my.bean.VipBean;

class VipTwoCallback extends BaseCallback<VipBean> {
    final VipTwoFragment fragment;

    VipTwoCallback(VipTwoFragment fragment, Context context) {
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
        // Shown for every successful reply, whatever its code.
        fragment.showContent();
        if (response.body().getCode() == 200) {
            // Writes vipList rather than dataList, because that is the field VipTwoFragment's
            // updateList reads.
            fragment.vipList = response.body().getData();
            fragment.updateList();
        }
    }
}
