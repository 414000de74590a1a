/*
 * Handler for a row's verify action. It opens OrderVerificationActivity with the row's image,
 * price, product name, coupon code and create time, reading the row from CouponAdapter by the
 * position captured at bind time.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvivex.commerceport.my.activity.OrderVerificationActivity;

//订单核销
class OrderItemVerifyListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position;

    OrderItemVerifyListener(CouponAdapter couponadapter, int i) {
        adapter = couponadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // An empty coupon code shows a short toast instead; a null code would throw in equals
        // before this check is made.
        if (!adapter.rows.get(position).getCoupon_code().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("images", adapter.rows.get(position).getImages());
            intent.putExtra("price", adapter.rows.get(position).getCoupon_sum_money());
            intent.putExtra("commodity_name", adapter.rows.get(position).getSku_name());
            intent.putExtra("coupon_code", adapter.rows.get(position).getCoupon_code());
            intent.putExtra("time", adapter.rows.get(position).getCreate_time());
            intent.setClass(adapter.context, OrderVerificationActivity.class);
            adapter.context.startActivity(intent);
        } else {
            ToastUtils.showShort("请选择订单");
        }
    }
}
