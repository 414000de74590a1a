/*
 * Receives OrederEndFragment's order page: on code 200 it records the total in
 * OrderActivity.usedOrderCount, titles the shared bar with it while the fragment is visible,
 * replaces orders with this page's rows and calls updateList. It never changes the refresh
 * layout's visibility or no-more-data state.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.activity.OrderActivity;

class OrderEndCallback extends BaseCallback<OrderInfoBean> {
    final OrederEndFragment fragment;

    OrderEndCallback(OrederEndFragment fragment2, Context context) {
        super(context);
        this.fragment = fragment2;
    }

    @Override
    public void onError(Class<?> cls) {
        super.onError(cls);
        this.fragment.openActivity(cls);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<OrderInfoBean> response) {
        this.fragment.showContent();
        if (response.body().getCode().intValue() == 200) {
            OrderActivity.usedOrderCount = response.body().getData().getTotal();
            if (this.fragment.isVisible()) {
                OrderActivity.titleBar.setTitle("我的订单(" + response.body().getData().getTotal() + ")");
            }
            this.fragment.orders = response.body().getData().getRow();
            this.fragment.updateList();
            // Returning skips the toast, which is reached only for codes other than 200.
            return;
        }
        ToastUtils.showToast(response.body().getMsg());
    }
}
