/*
 * Binds OrderVerificationActivity's six views (item image, name, price, order number, QR image and
 * creation time) and clears them in unbind. ButterKnife's required lookup throws if a listed id is
 * missing or holds a view of another class, so these ids and types must match the
 * activity_order_verification layout.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class OrderVerificationActivity_ViewBinding implements Unbinder {
    private OrderVerificationActivity target;

    public OrderVerificationActivity_ViewBinding(OrderVerificationActivity target, View source) {
        this.target = target;

        target.ivItemOrder = Utils.findRequiredViewAsType(source, R.id.iv_item_order, "field 'ivItemOrder'", ImageView.class);
        target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
        target.tvItemOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_order_money, "field 'tvItemOrderMoney'", TextView.class);
        target.tvItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvItemOrderNumber'", TextView.class);
        target.ivItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.iv_item_order_number, "field 'ivItemOrderNumber'", ImageView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Saving the target locally lets the fields be cleared after this.target is nulled. A
        // repeat call finds null and throws, so unbind must run only once per binding.
        OrderVerificationActivity target = this.target;
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.ivItemOrder = null;
        target.tvItemOrderName = null;
        target.tvItemOrderMoney = null;
        target.tvItemOrderNumber = null;
        target.ivItemOrderNumber = null;
        target.tvCreatetime = null;


    }
}
