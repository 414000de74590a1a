/*
 * Binds VipActivity's tab bar and fragment container into its fields and clears them on unbind.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norvivex.commerceport.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    public VipActivity_ViewBinding(VipActivity vipActivity, View view) {
        this.target = vipActivity;
        // Both lookups throw if the id is missing or the view has a different type.
        vipActivity.ctlVip = Utils.findRequiredViewAsType(view, R.id.ctl_vip, "field 'ctlVip'", CommonTabLayout.class);
        vipActivity.flVip = Utils.findRequiredViewAsType(view, R.id.fl_vip, "field 'flVip'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VipActivity vipActivity = this.target;
        // A repeated unbind throws, because the first unbind set target to null.
        if (vipActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vipActivity.ctlVip = null;
        vipActivity.flVip = null;
    }
}
