/*
 * Handles a tap on a coupon's use area. It opens JmjdActivity with the coupon code, the formatted
 * amount and an is_bd flag of true, or shows a toast when the code is empty. It reads the
 * adapter's rows and context at click time, using the position fixed when the row was bound.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.norvivex.commerceport.home.bean.OrderInfoBean;

/** 点击“使用” */
class CouponClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position;

    CouponClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null code throws NullPointerException.
        if (!adapter.rows.get(position).getCoupon_code().equals("")) {
            Intent intent = new Intent(adapter.context, JmjdActivity.class);
            intent.putExtra("coupon_code", adapter.rows.get(position).getCoupon_code());
            intent.putExtra("money", MoneyUtils.formatMoney(adapter.rows.get(position).getCoupon_sum_money()));
            intent.putExtra("is_bd", true);
            adapter.context.startActivity(intent);
        } else {
            ToastUtils.showShort("请选择订单");
        }
    }
}
