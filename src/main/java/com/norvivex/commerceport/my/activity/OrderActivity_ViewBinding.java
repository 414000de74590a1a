/*
 * Binds OrderActivity's tab layout and fragment frame from the inflated view and clears them on
 * unbind. ButterKnife's required lookup throws if either id is missing or holds a view of the
 * wrong type.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norvivex.commerceport.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        target.ctlOrder = Utils.findRequiredViewAsType(source, R.id.ctl_order, "field 'ctlOrder'", CommonTabLayout.class);
        target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is saved locally before the field is nulled, so its views can still be
        // cleared; a second unbind throws.
        OrderActivity target = this.target;
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ctlOrder = null;
            target.flOrder = null;
        }
    }
}
