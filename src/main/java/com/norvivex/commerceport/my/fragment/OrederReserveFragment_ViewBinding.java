/*
 * Finds the reservation fragment's RecyclerView and refresh layout by id, stores them into its
 * fields, and clears those fields again on unbind.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederReserveFragment_ViewBinding implements Unbinder {
  private OrederReserveFragment target;

  public OrederReserveFragment_ViewBinding(OrederReserveFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the message names the field.
    target.rvYdd = Utils.findRequiredViewAsType(source, R.id.rv_ydd, "field 'rvYdd'", RecyclerView.class);
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrederReserveFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYdd = null;
    target.srlYdd = null;
  }
}
