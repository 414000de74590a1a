/*
 * Finds the two views OrederEndFragment uses, rv_order_end and srl_ydd, under a source view and
 * assigns them to its fields. Utils throws if either is missing or has the wrong type. unbind
 * nulls both fields once and throws IllegalStateException if called again.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederEndFragment_ViewBinding implements Unbinder {
  private OrederEndFragment target;

  public OrederEndFragment_ViewBinding(OrederEndFragment target, View source) {
    this.target = target;

    target.rvOrderEnd = Utils.findRequiredViewAsType(source, R.id.rv_order_end, "field 'rvOrderEnd'", RecyclerView.class);
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrederEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call is caught by the guard.
    this.target = null;

    target.rvOrderEnd = null;
    target.srlYdd = null;
  }
}
