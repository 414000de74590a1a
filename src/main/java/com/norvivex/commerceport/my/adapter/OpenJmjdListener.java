/*
 * Click listener for the add-order button. It starts JmjdActivity for the bound order, passing its
 * coupon code, the sum as a string and an is_bd flag.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.norvivex.commerceport.home.bean.OrderInfoBean;

class OpenJmjdListener implements View.OnClickListener {
    final OderAllAdapter adapter;
    final OrderInfoBean.DataBean.RowBean bean;

    OpenJmjdListener(OderAllAdapter oderalladapter, OrderInfoBean.DataBean.RowBean rowbean) {
        adapter = oderalladapter;
        bean = rowbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.getAdapterContext(), JmjdActivity.class);
        intent.putExtra("coupon_code", bean.getCoupon_code());
        intent.putExtra("money", bean.getCoupon_sum_money() + "");
        // This listener always sets the flag to true, whatever the order.
        intent.putExtra("is_bd", true);
        adapter.getAdapterContext().startActivity(intent);
    }
}
