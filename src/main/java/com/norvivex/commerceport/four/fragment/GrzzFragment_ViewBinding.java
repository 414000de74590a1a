/*
 * Connects GrzzFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's field, and for every clickable row it installs a listener that
 * forwards the tap to onViewClicked; unbind undoes all of it. Because the fragment's fields are
 * written from here, each must stay non-private, and every id must exist in the layout or
 * construction throws. Views that take clicks are also kept in this object, because unbind needs
 * them to remove the listeners after the fragment's fields are cleared.
 */
package com.norvivex.commerceport.four.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;

public class GrzzFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GrzzFragment target;

  /**
   * Clickable views are kept here as plain View references, apart from the fragment's typed
   * fields, so unbind can still reach them after those fields are nulled.
   */
  private View llGrzzView;

  private View llTzView;

  private View llFxView;

  private View llYjfView;

  private View llXxView;

  private View llCkddView;

  private View llWaitOrderView;

  private View llEndOrderView;

  private View llHistoryOrderView;

  private View llAllOrderView;

  private View llVipView;

  private View llBankView;

  private View llXfhbView;

  private View llLookEyeView;

  private View llAboutUsView;

  private View llZsjmView;

  /**
   * Annotated for the UI thread, with source as the root to search. Each required lookup throws an
   * IllegalStateException naming the field when the id is missing, and castView throws when the
   * view is not of the field's type, so a layout change fails here rather than later with a null
   * field.
   */
  @UiThread
  public GrzzFragment_ViewBinding(final GrzzFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable row: find the view, cast it into the fragment field,
    // keep it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_grzz, "field 'llGrzz' and method 'onViewClicked'");
    target.llGrzz = Utils.castView(view, R.id.ll_grzz, "field 'llGrzz'", LinearLayout.class);
    llGrzzView = view;
    // The listener holds the final constructor parameter, not this.target, so it keeps calling the
    // fragment even after unbind clears that field; removing it in unbind is what cuts the link.
    // DebouncingOnClickListener ignores further clicks, on any view that uses it, until a
    // re-enable posted after the last handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same four steps for the next row; the description string names both the field and the
    // method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_tz, "field 'llTz' and method 'onViewClicked'");
    target.llTz = Utils.castView(view, R.id.ll_tz, "field 'llTz'", LinearLayout.class);
    llTzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fx, "field 'llFx' and method 'onViewClicked'");
    target.llFx = Utils.castView(view, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
    llFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjf, "field 'llYjf' and method 'onViewClicked'");
    target.llYjf = Utils.castView(view, R.id.ll_yjf, "field 'llYjf'", LinearLayout.class);
    llYjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xx, "field 'llXx' and method 'onViewClicked'");
    target.llXx = Utils.castView(view, R.id.ll_xx, "field 'llXx'", LinearLayout.class);
    llXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text labels take no clicks, so each is looked up and typed in one call and needs no View
    // field of its own.
    target.tvGrmc = Utils.findRequiredViewAsType(source, R.id.tv_grmc, "field 'tvGrmc'", TextView.class);
    target.tvXfhb = Utils.findRequiredViewAsType(source, R.id.tv_xfhb, "field 'tvXfhb'", TextView.class);
    // Order rows: each forwards to the same handler, which reads the clicked id to pick the extra
    // it sends.
    view = Utils.findRequiredView(source, R.id.ll_ckdd, "field 'llCkdd' and method 'onViewClicked'");
    target.llCkdd = Utils.castView(view, R.id.ll_ckdd, "field 'llCkdd'", LinearLayout.class);
    llCkddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onViewClicked'");
    target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    llWaitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_order, "field 'llEndOrder' and method 'onViewClicked'");
    target.llEndOrder = Utils.castView(view, R.id.ll_end_order, "field 'llEndOrder'", LinearLayout.class);
    llEndOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history_order, "field 'llHistoryOrder' and method 'onViewClicked'");
    target.llHistoryOrder = Utils.castView(view, R.id.ll_history_order, "field 'llHistoryOrder'", LinearLayout.class);
    llHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
    llAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The avatar is a QMUIRadiusImageView; a layout view of another type fails this typed lookup.
    target.quivGrtx = Utils.findRequiredViewAsType(source, R.id.quiv_grtx, "field 'quivGrtx'", QMUIRadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
    target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xfhb, "field 'llXfhb' and method 'onViewClicked'");
    target.llXfhb = Utils.castView(view, R.id.ll_xfhb, "field 'llXfhb'", LinearLayout.class);
    llXfhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tips dot and, further down, the eye icon are display only; the fragment changes their
    // visibility and image, but they take no taps.
    target.groupListItemTipsDot = Utils.findRequiredViewAsType(source, R.id.group_list_item_tips_dot, "field 'groupListItemTipsDot'", ImageView.class);
    // The eye row is what takes the tap; the icon inside it only changes image.
    view = Utils.findRequiredView(source, R.id.ll_look_eye, "field 'llLookEye' and method 'onViewClicked'");
    target.llLookEye = Utils.castView(view, R.id.ll_look_eye, "field 'llLookEye'", LinearLayout.class);
    llLookEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last row bound; after this, every clickable field of the fragment is set and listening.
    view = Utils.findRequiredView(source, R.id.ll_zsjm, "field 'llZsjm' and method 'onViewClicked'");
    target.llZsjm = Utils.castView(view, R.id.ll_zsjm, "field 'llZsjm'", LinearLayout.class);
    llZsjmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrzzFragment target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later call fails at the guard above.
    this.target = null;

    // Nulls all 21 view fields the constructor set, so the fragment stops holding views from a
    // layout that is being torn down.
    target.llGrzz = null;
    target.llTz = null;
    target.llFx = null;
    target.llYjf = null;
    target.llXx = null;
    target.tvGrmc = null;
    target.tvXfhb = null;
    target.llCkdd = null;
    target.llWaitOrder = null;
    target.llEndOrder = null;
    target.llHistoryOrder = null;
    target.llAllOrder = null;
    target.llVip = null;
    target.quivGrtx = null;
    target.llBank = null;
    target.llXfhb = null;
    target.groupListItemTipsDot = null;
    target.llLookEye = null;
    target.ivEye = null;
    target.llAboutUs = null;
    target.llZsjm = null;

    // Each stored view loses its listener, which ends the view's link to the fragment, and then
    // the reference here is dropped. None of these fields is null at this point, because the
    // constructor sets all 16.
    llGrzzView.setOnClickListener(null);
    llGrzzView = null;
    llTzView.setOnClickListener(null);
    llTzView = null;
    llFxView.setOnClickListener(null);
    llFxView = null;
    llYjfView.setOnClickListener(null);
    llYjfView = null;
    llXxView.setOnClickListener(null);
    llXxView = null;
    llCkddView.setOnClickListener(null);
    llCkddView = null;
    llWaitOrderView.setOnClickListener(null);
    llWaitOrderView = null;
    llEndOrderView.setOnClickListener(null);
    llEndOrderView = null;
    llHistoryOrderView.setOnClickListener(null);
    llHistoryOrderView = null;
    llAllOrderView.setOnClickListener(null);
    llAllOrderView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;
    llXfhbView.setOnClickListener(null);
    llXfhbView = null;
    llLookEyeView.setOnClickListener(null);
    llLookEyeView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llZsjmView.setOnClickListener(null);
    llZsjmView = null;
  }
}
