/*
 * Binds the three views TzActivity uses into its fields by id. unbind clears them and throws if it
 * is called a second time.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class TzActivity_ViewBinding implements Unbinder {
    private TzActivity target;

    public TzActivity_ViewBinding(TzActivity tzActivity, View view) {
        this.target = tzActivity;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // error names the field.
        tzActivity.rvTz = Utils.findRequiredViewAsType(view, R.id.rv_tz, "field 'rvTz'", RecyclerView.class);
        tzActivity.ptrTz = Utils.findRequiredViewAsType(view, R.id.ptr_tz, "field 'ptrTz'", SmartRefreshLayout.class);
        tzActivity.llZwTz = Utils.findRequiredViewAsType(view, R.id.ll_zw_tz, "field 'llZwTz'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TzActivity tzActivity = this.target;
        if (tzActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind fails at the check above.
        this.target = null;
        tzActivity.rvTz = null;
        tzActivity.ptrTz = null;
        tzActivity.llZwTz = null;
    }
}
