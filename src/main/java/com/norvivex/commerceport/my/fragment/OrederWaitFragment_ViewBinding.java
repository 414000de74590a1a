/*
 * Finds the order-wait fragment's views by id and stores them into its fields. It also wires the
 * select-all box and the two action texts to click listener objects, each built with this binding
 * and the fragment. The three clickable views are kept so unbind can detach their listeners.
 * unbind also nulls every bound field and throws if it is called twice.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederWaitFragment_ViewBinding implements Unbinder {
  private OrederWaitFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View hcqxView;
  private View hcjxView;
  private View ydView;

  public OrederWaitFragment_ViewBinding(OrederWaitFragment target, View source) {
    this.target = target;

    target.rvOrderWait = Utils.findRequiredViewAsType(source, R.id.rv_order_wait, "field 'rvOrderWait'", RecyclerView.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so one view serves both the
    // field and the listener. The error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.cb_hcqx, "field 'cbHcqx' and method 'onViewClicked'");
    target.cbHcqx = Utils.castView(view, R.id.cb_hcqx, "field 'cbHcqx'", CheckBox.class);
    hcqxView = view;
    view.setOnClickListener(new CbHcqxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hcjx, "field 'tvHcjx' and method 'onViewClicked'");
    target.tvHcjx = Utils.castView(view, R.id.tv_hcjx, "field 'tvHcjx'", TextView.class);
    hcjxView = view;
    view.setOnClickListener(new TvHcjxClickListener(this, target));
    target.llHc = Utils.findRequiredViewAsType(source, R.id.ll_hc, "field 'llHc'", LinearLayout.class);
    target.LLOrderWait = Utils.findRequiredViewAsType(source, R.id.LL_orderWait, "field 'LLOrderWait'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yd, "field 'tvYd' and method 'onViewClicked'");
    target.tvYd = Utils.castView(view, R.id.tv_yd, "field 'tvYd'", TextView.class);
    ydView = view;
    view.setOnClickListener(new TvYdClickListener(this, target));
    target.tvDs = Utils.findRequiredViewAsType(source, R.id.tv_ds, "field 'tvDs'", TextView.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
  }

  @Override
  public void unbind() {
    OrederWaitFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderWait = null;
    target.cbHcqx = null;
    target.tvHcjx = null;
    target.llHc = null;
    target.LLOrderWait = null;
    target.tvYd = null;
    target.tvDs = null;
    target.tvHj = null;

    // Each listener is detached before the view reference is dropped, so the views no longer hold
    // listener objects built with the fragment.
    hcqxView.setOnClickListener(null);
    hcqxView = null;
    hcjxView.setOnClickListener(null);
    hcjxView = null;
    ydView.setOnClickListener(null);
    ydView = null;
  }
}
