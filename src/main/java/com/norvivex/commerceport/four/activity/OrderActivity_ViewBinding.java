/*
 * Binds OrderActivity's tab layout and frame container from a root view, which is the window's
 * decor view by default. unbind nulls both fields. No click listeners are attached. A missing id
 * or wrong view type fails during construction, and a second unbind throws IllegalStateException.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norvivex.commerceport.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target, View source) {
        this.target = target;

        target.ctlOrder = Utils.findRequiredViewAsType(source, R.id.ctl_order, "field 'ctlOrder'", CommonTabLayout.class);
        target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlOrder = null;
        target.flOrder = null;
    }
}
