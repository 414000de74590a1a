/*
 * Fills DynamicFragment's two view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType throws if an id is absent or of another type, and names the field
 * in its message. unbind nulls its own target reference before the fields, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.norvivex.commerceport.dynamic.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

/**
 * Binds DynamicFragment's refresh layout and notice list by required id.
 */
public class DynamicFragment_ViewBinding implements Unbinder {
    private DynamicFragment target;

    public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
        this.target = target;
        target.srlDynamic = Utils.findRequiredViewAsType(source, R.id.srl_dynamic, "field 'srlDynamic'", SmartRefreshLayout.class);
        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srlDynamic = null;
        target.rvDynamic = null;
    }
}
