/*
 * Finds the two views OrederAllFragment uses, rv_ydd and srl_ydd, under a source view and assigns
 * them to its fields. Utils throws if either is missing or has the wrong type. unbind nulls both
 * fields once and throws IllegalStateException on a second call.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederAllFragment_ViewBinding implements Unbinder {
  private OrederAllFragment target;

  public OrederAllFragment_ViewBinding(OrederAllFragment target, View source) {
    this.target = target;

    target.rvYdd = Utils.findRequiredViewAsType(source, R.id.rv_ydd, "field 'rvYdd'", RecyclerView.class);
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrederAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the guard instead of nulling the fields again.
    this.target = null;

    target.rvYdd = null;
    target.srlYdd = null;
  }
}
