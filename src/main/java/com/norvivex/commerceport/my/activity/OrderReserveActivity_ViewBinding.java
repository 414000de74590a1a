/*
 * Binds the six views that OrderReserveActivity declares with BindView and nulls them on unbind.
 * Each lookup uses ButterKnife's required variant, which throws when the id is absent from the
 * inflated layout or the view is not of the stated class, so a layout change must keep these ids
 * and types.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.norvivex.commerceport.R;

public class OrderReserveActivity_ViewBinding implements Unbinder {
    private OrderReserveActivity target;

    public OrderReserveActivity_ViewBinding(OrderReserveActivity target, View source) {
        this.target = target;

        target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.guideGroup, "field 'mGroupListView'", QMUIGroupListView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.tvJdm = Utils.findRequiredViewAsType(source, R.id.tv_jdm, "field 'tvJdm'", TextView.class);
        target.tvYdbt = Utils.findRequiredViewAsType(source, R.id.tv_ydbt, "field 'tvYdbt'", TextView.class);
        target.ivItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.iv_item_order_number, "field 'ivItemOrderNumber'", ImageView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The target is captured before the field is cleared; the null check makes a second unbind
        // throw instead of silently succeeding.
        OrderReserveActivity target = this.target;
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mGroupListView = null;
        target.rvMenu = null;
        target.tvJdm = null;
        target.tvYdbt = null;
        target.ivItemOrderNumber = null;

        target.iv_bg = null;
    }
}
