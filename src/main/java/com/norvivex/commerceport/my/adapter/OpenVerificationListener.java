/*
 * Card click listener that opens OrderVerificationActivity for one order. It passes the image
 * path, price, product name, coupon code and create time as extras, taken from the bean captured
 * when the row was bound.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.activity.OrderVerificationActivity;

class OpenVerificationListener implements View.OnClickListener {
    final OderAllAdapter adapter;
    final OrderInfoBean.DataBean.RowBean bean;

    OpenVerificationListener(OderAllAdapter oderalladapter, OrderInfoBean.DataBean.RowBean rowbean) {
        adapter = oderalladapter;
        bean = rowbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("images", bean.getImages());
        // The price is joined to an empty string, so the receiving screen gets it as a String
        // extra.
        intent.putExtra("price", bean.getCoupon_sum_money()+"");
        intent.putExtra("commodity_name", bean.getSku_name());
        intent.putExtra("coupon_code", bean.getCoupon_code());
        intent.putExtra("time", bean.getCreate_time());
        intent.setClass(adapter.getAdapterContext(), OrderVerificationActivity.class);
        adapter.getAdapterContext().startActivity(intent);
    }
}
