/*
 * Binds rvVipTwo from the inflated view and nulls it on unbind; findRequiredViewAsType throws if
 * the id is absent or the view is not a SwipeMenuRecyclerView.
 */
package com.norvivex.commerceport.four.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VipTwoFragment_ViewBinding implements Unbinder {
    private VipTwoFragment target;
    @UiThread
    public VipTwoFragment_ViewBinding(VipTwoFragment target, View source) {
        this.target = target;

        target.rvVipTwo = Utils.findRequiredViewAsType(source, R.id.rv_vip_two, "field 'rvVipTwo'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipTwoFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVipTwo = null;
    }
}
