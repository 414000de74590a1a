/*
 * Fills PtgzFragment's two view fields by id from the inflated root view, and sets them back to
 * null on unbind.
 */
package com.norvivex.commerceport.rule.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;

public class PtgzFragment_ViewBinding implements Unbinder {
    private PtgzFragment target;

    public PtgzFragment_ViewBinding(PtgzFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with that id exists, so the layout must contain
        // both ids.
        target.ssivPtgz = Utils.findRequiredViewAsType(source, R.id.ssiv_ptgz, "field 'ssivPtgz'", SubsamplingScaleImageView.class);
        target.standardToolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'standardToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PtgzFragment target = this.target;
        // A second unbind call fails here, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssivPtgz = null;
        target.standardToolbar = null;
    }
}
