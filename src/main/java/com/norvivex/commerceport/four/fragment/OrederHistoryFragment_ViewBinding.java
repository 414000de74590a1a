/*
 * Binds OrederHistoryFragment's list and refresh layout from a root view and nulls them on unbind.
 * No click listeners are set, so unbind only clears the two fields; calling it again throws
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

public class OrederHistoryFragment_ViewBinding implements Unbinder {
  private OrederHistoryFragment target;

  @UiThread
  public OrederHistoryFragment_ViewBinding(OrederHistoryFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView.
    target.rvOrderHistory = Utils.findRequiredViewAsType(source, R.id.rv_order_history, "field 'rvOrderHistory'", RecyclerView.class);
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrederHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderHistory = null;
    target.srlYdd = null;
  }
}
