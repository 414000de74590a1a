/*
 * Connects the buttons of the share popup to ToolbarWrapper.onViewClicked. The constructor runs
 * from ButterKnife.bind in initPopup, keeps each view and gives it a click listener, and unbind
 * later clears those listeners and references. Calling unbind a second time throws, because target
 * is already null.
 */
package com.norvivex.commerceport.globals.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class ToolbarWrapper_ViewBinding implements Unbinder {
  private ToolbarWrapper target;

  private View viewShareWechat;
  private View viewShareQq;
  private View viewShareZone;
  private View viewShareWeibo;
  private View viewTvCancel;

  @UiThread
  public ToolbarWrapper_ViewBinding(final ToolbarWrapper target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout. The debouncing
    // listener drops rapid repeat taps before forwarding the one that counts.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_zone, "method 'onViewClicked'");
    viewShareZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onViewClicked'");
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so clearing it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareZone.setOnClickListener(null);
    viewShareZone = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
