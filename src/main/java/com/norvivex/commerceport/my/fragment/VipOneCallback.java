package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.core.net.BaseCallback;
import com.norvivex.commerceport.my.bean.VipBean;

/**
 * Callback for the first VIP list; it fills the list on code 200 and does nothing for other codes.
 */
class VipOneCallback extends BaseCallback<VipBean> {
    final VipOneFragment fragment;

    VipOneCallback(VipOneFragment fragment, Context context) {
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
        // Other codes only show content and show no message, unlike the packets callbacks.
        if (response.a().getCode() == 200) {
            fragment.dataList = response.a().getData();
            fragment.showList();
        }
    }
}
