/*
 * Attaches the fragment's zoomable image view from an inflated layout and clears it again in
 * unbind, which may run only once.
 */
package com.norvivex.commerceport.two.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.R;

public class Gsjj2Fragment_ViewBinding implements Unbinder {
  private Gsjj2Fragment target;

  @UiThread
  public Gsjj2Fragment_ViewBinding(Gsjj2Fragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is of another type.
    target.ssivGsjj = Utils.findRequiredViewAsType(source, R.id.ssiv_gsjj, "field 'ssivGsjj'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Gsjj2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above.
    this.target = null;

    target.ssivGsjj = null;
  }
}
