/*
 * Receives one page of OrederAllFragment's orders. With code 200 it sets the refresh layout's
 * visibility or no-more-data state, stores the total in OrderActivity's static allOrderCount,
 * updates the shared title bar while the fragment is visible, then hands the rows to updateList.
 * Other codes change nothing after showContent.
 */
package com.norvivex.commerceport.my.fragment;

import android.content.Context;
import android.view.View;

import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.activity.OrderActivity;

class OrderAllCallback extends BaseCallback<OrderInfoBean> {
    final OrederAllFragment fragment;

    OrderAllCallback(OrederAllFragment fragment2, Context context) {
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
            // On the first load an empty result hides the refresh layout (8 is GONE, 0 is
            // VISIBLE); later, an empty page ends load-more with no more data.
            if (this.fragment.firstLoad) {
                if (response.body().getData().getRow().size() == 0) {
                    this.fragment.srlYdd.setVisibility(View.GONE);
                } else {
                    this.fragment.srlYdd.setVisibility(View.VISIBLE);
                }
                this.fragment.firstLoad = false;
            } else if (response.body().getData().getRow().size() == 0) {
                this.fragment.srlYdd.finishLoadMoreWithNoMoreData();
            }
            // The static count is written even when the fragment is hidden.
            OrderActivity.allOrderCount = response.body().getData().getTotal();
            // Only a visible fragment writes the title, so a reply for a hidden fragment leaves
            // the shown title alone.
            if (this.fragment.isVisible()) {
                OrderActivity.titleBar.setTitle("我的订单(" + response.body().getData().getTotal() + ")");
            }
            // orders holds only this page's rows and is not merged here; e.g. an empty page 3 sets
            // no-more-data and passes an empty list.
            this.fragment.orders = response.body().getData().getRow();
            this.fragment.updateList();
        }
    }
}
