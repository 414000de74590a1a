/*
 * Assigns GmjActivity's list and refresh layout and nulls them in unbind; a second unbind throws
 * IllegalStateException because the stored activity is cleared first.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class GmjActivity_ViewBinding implements Unbinder {
    private GmjActivity activity;

    /**
     * Either view missing from the layout makes the required lookup throw.
     */
    public GmjActivity_ViewBinding(GmjActivity activity, View view) {
        this.activity = activity;
        activity.rvGmj = Utils.findRequiredViewAsType(view, R.id.rv_gmj, "field 'rvGmj'", RecyclerView.class);
        activity.ptrClassicFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GmjActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvGmj = null;
        activity.ptrClassicFrameLayout = null;
    }
}
