/*
 * Binds JthActivity's four text views by id and sends clicks on the purchase view to
 * onViewClicked. The listener used drops rapid repeat taps. The clicked view is also kept here, so
 * unbind can detach its listener after it has cleared the activity's fields. A second unbind
 * throws.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class JthActivity_ViewBinding implements Unbinder {
  private JthActivity target;

  /**
   * Kept so that unbind can remove the click listener after target.tvJthGm has already been set to
   * null.
   */
  private View viewTvJthGm;

  @UiThread
  public JthActivity_ViewBinding(JthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JthActivity_ViewBinding(final JthActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The description names both, so an
    // error for a missing view says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tv_jth_gm, "field 'tvJthGm' and method 'onViewClicked'");
    target.tvJthGm = Utils.castView(view, R.id.tv_jth_gm, "field 'tvJthGm'", TextView.class);
    viewTvJthGm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJthJg = Utils.findRequiredViewAsType(source, R.id.tv_jth_jg, "field 'tvJthJg'", TextView.class);
    target.tvJthPs = Utils.findRequiredViewAsType(source, R.id.tv_jth_ps, "field 'tvJthPs'", TextView.class);
    target.tvJthJz = Utils.findRequiredViewAsType(source, R.id.tv_jth_jz, "field 'tvJthJz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJthGm = null;
    target.tvJthJg = null;
    target.tvJthPs = null;
    target.tvJthJz = null;

    viewTvJthGm.setOnClickListener(null);
    viewTvJthGm = null;
  }
}
