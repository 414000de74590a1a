/*
 * Row click handler for CouponAdapter. In edit mode it flips the row's selected flag, shows the
 * new state on the holder's checkbox and reports the position to the adapter's select listener.
 * Otherwise it opens OrderVerificationActivity for that row, or shows a toast when the coupon code
 * is empty.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvivex.commerceport.my.activity.OrderVerificationActivity;

//编辑模式下切换选中状态，否则查看订单
class OrderItemClickListener implements View.OnClickListener {
    final CouponAdapter adapter;
    /**
     * The position is fixed when the listener is built, so it points at the right entry in
     * adapter.rows only while the list keeps the order it had at bind time.
     */
    final int position;
    final CouponAdapter.CouponViewHolder holder;

    OrderItemClickListener(CouponAdapter couponadapter, int i, CouponAdapter.CouponViewHolder couponviewholder) {
        adapter = couponadapter;
        position = i;
        holder = couponviewholder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.editMode) {
            if (adapter.rows.get(position).getIsSelect()) {
                adapter.rows.get(position).setIsSelect(false);
                holder.checkBox.setChecked(false);
            } else {
                adapter.rows.get(position).setIsSelect(true);
                holder.checkBox.setChecked(true);
            }
            // The select listener is called after both the model and the checkbox are updated, for
            // selecting and unselecting alike.
            adapter.selectListener.onSelect(position);
        } else {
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
}
