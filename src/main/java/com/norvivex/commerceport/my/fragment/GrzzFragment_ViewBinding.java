/*
 * Connects GrzzFragment's annotated fields to views found under a source view and routes taps on
 * eight rows to its onViewClicked. The constructor looks each id up through Utils, which throws if
 * a required view is missing or has the wrong type. It keeps every clickable view in a field of
 * its own so that unbind can later detach that view's listener. unbind works once: it nulls the
 * target's view fields, removes the eight listeners and clears its own references, and a second
 * call throws IllegalStateException.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class GrzzFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the cleared marker: unbind sets it to null, and its guard tests for that.
   */
  private GrzzFragment target;

  /**
   * These eight fields are held only so unbind can remove the click listeners from the same view
   * objects.
   */
  private View grzzView;
  private View ckddView;
  private View waitOrderView;
  private View endOrderView;
  private View allOrderView;
  private View historyOrderView;
  private View xfhbView;
  private View lookEyeView;

  public GrzzFragment_ViewBinding(final GrzzFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is absent from the
    // source view.
    view = Utils.findRequiredView(source, R.id.ll_grzz, "field 'llGrzz' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is assigned to the
    // target field.
    target.llGrzz = Utils.castView(view, R.id.ll_grzz, "field 'llGrzz'", LinearLayout.class);
    grzzView = view;
    // DebouncingOnClickListener drops further taps on any such listener until the re-enable step
    // it posts has run, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The two text views and the image view below are bound as fields only and get no click
    // listener.
    target.tvGrmc = Utils.findRequiredViewAsType(source, R.id.tv_grmc, "field 'tvGrmc'", TextView.class);
    target.tvXfhb = Utils.findRequiredViewAsType(source, R.id.tv_xfhb, "field 'tvXfhb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ckdd, "field 'llCkdd' and method 'onViewClicked'");
    target.llCkdd = Utils.castView(view, R.id.ll_ckdd, "field 'llCkdd'", LinearLayout.class);
    ckddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onViewClicked'");
    target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    waitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_order, "field 'llEndOrder' and method 'onViewClicked'");
    target.llEndOrder = Utils.castView(view, R.id.ll_end_order, "field 'llEndOrder'", LinearLayout.class);
    endOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_order, "field 'llHistoryOrder' and method 'onViewClicked'");
    target.llHistoryOrder = Utils.castView(view, R.id.ll_history_order, "field 'llHistoryOrder'", LinearLayout.class);
    historyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // quivGrtx must be a QMUIRadiusImageView, or the typed lookup throws.
    target.quivGrtx = Utils.findRequiredViewAsType(source, R.id.quiv_grtx, "field 'quivGrtx'", QMUIRadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xfhb, "field 'llXfhb' and method 'onViewClicked'");
    target.llXfhb = Utils.castView(view, R.id.ll_xfhb, "field 'llXfhb'", LinearLayout.class);
    xfhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_eye, "field 'llLookEye' and method 'onViewClicked'");
    target.llLookEye = Utils.castView(view, R.id.ll_look_eye, "field 'llLookEye'", LinearLayout.class);
    lookEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's initServiceList and initRefresh dereference these two views, so both ids must
    // exist in the fragment's layout.
    target.rvSercive = Utils.findRequiredViewAsType(source, R.id.rv_sercive, "field 'rvSercive'", RecyclerView.class);
    target.srlJyc = Utils.findRequiredViewAsType(source, R.id.srl_jyc, "field 'srlJyc'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GrzzFragment target = this.target;
    // Guards against a second unbind; the target reference is the only state it checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call reaches the guard above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views beyond the life of the view tree
    // they came from.
    target.llGrzz = null;
    target.tvGrmc = null;
    target.tvXfhb = null;
    target.llCkdd = null;
    target.llWaitOrder = null;
    target.llEndOrder = null;
    target.llAllOrder = null;
    target.llHistoryOrder = null;
    target.quivGrtx = null;
    target.llXfhb = null;
    target.llLookEye = null;
    target.rvSercive = null;
    target.srlJyc = null;

    // Each listener is an anonymous class holding the fragment, so it is detached before the view
    // reference is dropped.
    grzzView.setOnClickListener(null);
    grzzView = null;
    ckddView.setOnClickListener(null);
    ckddView = null;
    waitOrderView.setOnClickListener(null);
    waitOrderView = null;
    endOrderView.setOnClickListener(null);
    endOrderView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    historyOrderView.setOnClickListener(null);
    historyOrderView = null;
    xfhbView.setOnClickListener(null);
    xfhbView = null;
    lookEyeView.setOnClickListener(null);
    lookEyeView = null;
  }
}
