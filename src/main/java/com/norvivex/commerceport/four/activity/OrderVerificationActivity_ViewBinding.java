/*
 * Connects OrderVerificationActivity's annotated fields to views in its layout and routes clicks
 * on the refresh and share texts to onViewClicked, and unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root, so the content view must be set before
 * binding. Each lookup throws if the id is missing or the view has the wrong type, and the message
 * names the field. A second unbind throws IllegalStateException.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class OrderVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a repeated unbind is detected.
   */
  private OrderVerificationActivity target;

  /**
   * Keeps the refresh view so unbind can remove its click listener.
   */
  private View view2131296831;

  /**
   * Keeps the share view so unbind can remove its click listener.
   */
  private View view2131296830;

  @UiThread
  public OrderVerificationActivity_ViewBinding(OrderVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderVerificationActivity_ViewBinding(final OrderVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivItemOrder = Utils.findRequiredViewAsType(source, R.id.iv_item_order, "field 'ivItemOrder'", ImageView.class);
    target.tvItemOrderName = Utils.findRequiredViewAsType(source, R.id.tv_item_order_name, "field 'tvItemOrderName'", TextView.class);
    target.tvItemOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_order_money, "field 'tvItemOrderMoney'", TextView.class);
    target.tvItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_order_number, "field 'tvItemOrderNumber'", TextView.class);
    target.ivItemOrderNumber = Utils.findRequiredViewAsType(source, R.id.iv_item_order_number, "field 'ivItemOrderNumber'", ImageView.class);
    // The view is looked up once as a plain View, so the same instance becomes the field value and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_order_sx, "field 'tvOrderSx' and method 'onViewClicked'");
    target.tvOrderSx = Utils.castView(view, R.id.tv_order_sx, "field 'tvOrderSx'", TextView.class);
    view2131296831 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_fx, "field 'tvOrderFx' and method 'onViewClicked'");
    target.tvOrderFx = Utils.castView(view, R.id.tv_order_fx, "field 'tvOrderFx'", TextView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVerificationActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, which makes the check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemOrder = null;
    target.tvItemOrderName = null;
    target.tvItemOrderMoney = null;
    target.tvItemOrderNumber = null;
    target.ivItemOrderNumber = null;
    target.tvOrderSx = null;
    target.tvOrderFx = null;
    target.tvCreatetime = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they reach
    // through the final target parameter.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
  }
}
