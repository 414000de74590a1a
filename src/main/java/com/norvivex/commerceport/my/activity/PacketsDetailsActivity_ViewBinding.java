/*
 * Binds PacketsDetailsActivity's tab layout and fragment frame by id through ButterKnife's
 * required lookup, which throws when either view is missing or of the wrong type, and nulls both
 * on unbind.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.norvivex.commerceport.R;

public class PacketsDetailsActivity_ViewBinding implements Unbinder {
    private PacketsDetailsActivity target;

    public PacketsDetailsActivity_ViewBinding(PacketsDetailsActivity target, View source) {
        this.target = target;

        target.ctlPackets = Utils.findRequiredViewAsType(source, R.id.ctl_packets, "field 'ctlPackets'", CommonTabLayout.class);
        target.flPackets = Utils.findRequiredViewAsType(source, R.id.fl_packets, "field 'flPackets'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable after this.target is cleared; calling unbind
        // twice throws IllegalStateException.
        PacketsDetailsActivity target = this.target;
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.ctlPackets = null;
        target.flPackets = null;
    }
}
