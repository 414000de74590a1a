/*
 * Binds the RecyclerView, the SmartRefreshLayout and the LinearLayout of TzActivity by id. Each
 * lookup throws an exception naming the field if the view is missing or has another type. No click
 * handlers are bound, so unbind only sets the three fields to null, and a second unbind throws
 * IllegalStateException.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class TzActivity_ViewBinding implements Unbinder {
  private TzActivity target;

  @UiThread
  public TzActivity_ViewBinding(TzActivity target) {
    // The decor view is the root for the id lookups, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TzActivity_ViewBinding(TzActivity target, View source) {
    this.target = target;

    target.rvTz = Utils.findRequiredViewAsType(source, R.id.rv_tz, "field 'rvTz'", RecyclerView.class);
    target.ptrTz = Utils.findRequiredViewAsType(source, R.id.ptr_tz, "field 'ptrTz'", SmartRefreshLayout.class);
    target.llZwTz = Utils.findRequiredViewAsType(source, R.id.ll_zw_tz, "field 'llZwTz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTz = null;
    target.ptrTz = null;
    target.llZwTz = null;
  }
}
