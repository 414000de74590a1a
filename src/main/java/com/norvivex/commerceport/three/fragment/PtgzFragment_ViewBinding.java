/*
 * Attaches the fragment's zoomable image view from an inflated layout and detaches it again in
 * unbind, which may run only once.
 */
package com.norvivex.commerceport.three.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;

public class PtgzFragment_ViewBinding implements Unbinder {
  private PtgzFragment target;

  @UiThread
  public PtgzFragment_ViewBinding(PtgzFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a
    // SubsamplingScaleImageView.
    target.ssivPtgz = Utils.findRequiredViewAsType(source, R.id.ssiv_ptgz, "field 'ssivPtgz'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtgzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ssivPtgz = null;
  }
}
