/*
 * Writes JmjdActivity's card RecyclerView and SmartRefreshLayout into the activity's fields when
 * constructed, and nulls them again in unbind. A second unbind throws IllegalStateException
 * because the activity reference is already gone by then.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

/**
 * Binds JmjdActivity's card list and refresh layout by required id.
 */
public class JmjdActivity_ViewBinding implements Unbinder {
    private JmjdActivity activity;

    /**
     * findRequiredViewAsType throws when an id is absent or holds another view type, so the layout
     * must contain both views.
     */
    public JmjdActivity_ViewBinding(JmjdActivity activity, View view) {
        this.activity = activity;
        activity.rvJmjd = Utils.findRequiredViewAsType(view, R.id.rv_jmjd, "field 'rvJmjd'", RecyclerView.class);
        activity.ptrClassicFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptr_classic_frame_layout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JmjdActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvJmjd = null;
        activity.ptrClassicFrameLayout = null;
    }
}
