/*
 * Receives a page of OrederWaitFragment's orders and appends it to the fragment's dataList instead
 * of replacing it, so any clearing happens outside this callback. New rows are first marked to
 * match cbHcqx; then the title and OrderActivity.waitOrderCount take the server total and showList
 * redraws. Other codes toast the server message.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.activity.OrderActivity;

import java.util.List;

class OrderWaitCallback extends BaseCallback<OrderInfoBean> {
    final OrederWaitFragment fragment;

    OrderWaitCallback(OrederWaitFragment fragment2, Context context) {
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
            List<OrderInfoBean.DataBean.RowBean> orderRows = this.fragment.dataList;
            // new rows follow the current state of the select-all checkbox
            this.fragment.setItemsSelected(response.body().getData().getRow(), this.fragment.cbHcqx.isChecked());
            // addAll changes the fragment's own list through this alias; e.g. 10 held rows plus a
            // 10-row page leave 20.
            orderRows.addAll(response.body().getData().getRow());
            if (this.fragment.isVisible()) {
                OrderActivity.titleBar.setTitle("我的订单(" + response.body().getData().getTotal() + ")");
            }
            OrderActivity.waitOrderCount = response.body().getData().getTotal();
            this.fragment.showList();
            return;
        }
        ToastUtils.showToast(response.body().getMsg());
    }
}
