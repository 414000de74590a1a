/*
 * Assigns HotDiningDetailsActivity's list and refresh-layout fields from the given view, and nulls
 * them on unbind. Each lookup throws if its id is missing or the view is of the wrong type. The
 * ptrClassicFrameLayout field holds a SmartRefreshLayout. unbind clears its own reference before
 * the fields, so a second unbind throws instead of running again.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

/**
 * Binds HotDiningDetailsActivity's list and refresh layout by required id.
 */
public class HotDiningDetailsActivity_ViewBinding implements Unbinder {
    private HotDiningDetailsActivity activity;

    public HotDiningDetailsActivity_ViewBinding(HotDiningDetailsActivity activity, View view) {
        this.activity = activity;
        activity.rvHbsp = Utils.findRequiredViewAsType(view, R.id.rv_hbsp, "field 'rvHbsp'", RecyclerView.class);
        activity.ptrClassicFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotDiningDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvHbsp = null;
        activity.ptrClassicFrameLayout = null;
    }
}
