/*
 * Receives OrederReserveFragment's list; on code 200 it records the count in
 * OrderActivity.reserveOrderCount, titles the shared bar while visible, replaces dataList and
 * calls showList. Other codes neither toast nor change the list.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.home.bean.OrderReserveBean;
import com.norvivex.commerceport.my.activity.OrderActivity;

class OrderReserveCallback extends BaseCallback<OrderReserveBean> {
    final OrederReserveFragment fragment;

    OrderReserveCallback(OrederReserveFragment fragment2, Context context) {
        super(context);
        this.fragment = fragment2;
    }

    @Override
    public void onError(Class<?> cls) {
        super.onError(cls);
        this.fragment.openActivity(cls);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<OrderReserveBean> response) {
        this.fragment.showContent();
        if (response.body().getCode().intValue() == 200) {
            // The count is the size of this reply's list, not a server total.
            OrderActivity.reserveOrderCount = response.body().getData().size();
            if (this.fragment.isVisible()) {
                OrderActivity.titleBar.setTitle("我的订单(" + response.body().getData().size() + ")");
            }
            this.fragment.dataList = response.body().getData();
            this.fragment.showList();
        }
    }
}
