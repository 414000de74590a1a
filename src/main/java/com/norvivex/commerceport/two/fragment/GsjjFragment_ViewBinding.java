/*
 * Wires the fragment's labels, spacer and two clickable text views to an inflated layout and
 * undoes it in unbind. Both clickable views route to the fragment's single onViewClicked, which
 * tells them apart by view id; unbind may run only once.
 */
package com.norvivex.commerceport.two.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class GsjjFragment_ViewBinding implements Unbinder {
  private GsjjFragment target;

  /**
   * Kept so unbind can remove the click listeners later.
   */
  private View jthGmClickView;
  private View itemShareClickView;

  @UiThread
  public GsjjFragment_ViewBinding(final GsjjFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has the wrong type.
    target.tvJthJg = Utils.findRequiredViewAsType(source, R.id.tv_jth_jg, "field 'tvJthJg'", TextView.class);
    target.tvJthPs = Utils.findRequiredViewAsType(source, R.id.tv_jth_ps, "field 'tvJthPs'", TextView.class);
    target.tvJthJz = Utils.findRequiredViewAsType(source, R.id.tv_jth_jz, "field 'tvJthJz'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jth_gm, "field 'tvJthGm' and method 'onViewClicked'");
    target.tvJthGm = Utils.castView(view, R.id.tv_jth_gm, "field 'tvJthGm'", TextView.class);
    jthGmClickView = view;
    // The debouncing listener ignores clicks that come before a reset posted after the last
    // accepted click, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_share, "field 'tvItemShare' and method 'onViewClicked'");
    target.tvItemShare = Utils.castView(view, R.id.tv_item_share, "field 'tvItemShare'", TextView.class);
    itemShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spacer is bound as a plain View, so no type check is made.
    target.vHeight = Utils.findRequiredView(source, R.id.v_height, "field 'vHeight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GsjjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above.
    this.target = null;

    target.tvJthJg = null;
    target.tvJthPs = null;
    target.tvJthJz = null;
    target.tvJthGm = null;
    target.tvItemShare = null;
    target.vHeight = null;

    // Removing the listeners stops clicks from reaching the fragment after its fields are cleared.
    jthGmClickView.setOnClickListener(null);
    jthGmClickView = null;
    itemShareClickView.setOnClickListener(null);
    itemShareClickView = null;
  }
}
