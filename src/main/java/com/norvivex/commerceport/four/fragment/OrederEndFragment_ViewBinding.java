/*
 * Binds OrederEndFragment's list and refresh layout from a root view and clears them on unbind.
 * Neither view gets a click listener, so unbind only nulls the two fields; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.norvivex.commerceport.four.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederEndFragment_ViewBinding implements Unbinder {
  private OrederEndFragment target;

  @UiThread
  public OrederEndFragment_ViewBinding(OrederEndFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or of another type.
    target.rvOrderEnd = Utils.findRequiredViewAsType(source, R.id.rv_order_end, "field 'rvOrderEnd'", RecyclerView.class);
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrederEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderEnd = null;
    target.srlYdd = null;
  }
}
