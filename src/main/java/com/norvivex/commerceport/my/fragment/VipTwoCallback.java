package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.core.net.BaseCallback;
import com.norvivex.commerceport.my.bean.VipBean;

/**
 * Callback for the second VIP list; a 200 reply goes into vipList and updateList is called.
 */
class VipTwoCallback extends BaseCallback<VipBean> {
    final VipTwoFragment fragment;

    VipTwoCallback(VipTwoFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStart(Class<?> mClass) {
        super.onStart(mClass);
        fragment.showPage(mClass);
    }

    @Override
    public void onSuccess(c.e.a.i.d_2<VipBean> response) {
        fragment.showContent();
        // Other codes are ignored and show no message.
        if (response.a().getCode() == 200) {
            fragment.vipList = response.a().getData();
            fragment.updateList();
        }
    }
}
