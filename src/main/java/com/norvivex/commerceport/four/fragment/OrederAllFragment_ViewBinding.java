/*
 * Connects OrederAllFragment's annotated fields to views found under a given root view and sends
 * clicks on four of them to target.onViewClicked. The constructor looks up each required view,
 * casts it into the target's field, keeps the four clickable ones in its own fields and gives them
 * a debouncing click listener. unbind undoes this by nulling the target's fields and removing
 * those listeners, and it works only once.
 */
package com.norvivex.commerceport.four.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class OrederAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrederAllFragment target;

  /**
   * The clickable views are kept here as well so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131296777;

  private View view2131296847;

  private View view2131296705;

  private View view2131296707;

  @UiThread
  public OrederAllFragment_ViewBinding(final OrederAllFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast into the typed field, then
    // saved in its own field.
    View view;
    // Throws if the root has no view with this id or it is not a RecyclerView; the quoted text
    // names the field in that error.
    target.rvYdd = Utils.findRequiredViewAsType(source, R.id.rv_ydd, "field 'rvYdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    view2131296777 = view;
    // Drops further clicks until the current one has been handled on the main thread, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum' and method 'onViewClicked'");
    target.tvSelectNum = Utils.castView(view, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onViewClicked'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", Button.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_sure, "field 'selectSure' and method 'onViewClicked'");
    target.selectSure = Utils.castView(view, R.id.select_sure, "field 'selectSure'", TextView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlYdd = Utils.findRequiredViewAsType(source, R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrederAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.rvYdd = null;
    target.tv = null;
    target.tvSelectNum = null;
    target.selectAll = null;
    target.selectSure = null;
    target.srlYdd = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
