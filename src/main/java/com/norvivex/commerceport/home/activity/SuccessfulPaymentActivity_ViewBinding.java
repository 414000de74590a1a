/*
 * Connects SuccessfulPaymentActivity's view fields to the matching views in its layout and sends
 * taps on the payment text to onViewClicked. The constructor looks up each view by id and fails at
 * once if a view is missing or has the wrong type. unbind reverses this: it nulls the fields and
 * detaches the listener, and a binding can be unbound only once.
 */
package com.norvivex.commerceport.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class SuccessfulPaymentActivity_ViewBinding implements Unbinder {
  private SuccessfulPaymentActivity target;

  private View viewSource;

  @UiThread
  public SuccessfulPaymentActivity_ViewBinding(SuccessfulPaymentActivity target) {
    // This constructor searches the window's whole decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulPaymentActivity_ViewBinding(final SuccessfulPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    target.tvSuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_success_money, "field 'tvSuccessMoney'", TextView.class);
    target.tvSuccessChoice = Utils.findRequiredViewAsType(source, R.id.tv_success_choice, "field 'tvSuccessChoice'", TextView.class);
    // The payment view is found untyped first, so the same reference can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_success_payment, "field 'tvSuccessPayment' and method 'onViewClicked'");
    target.tvSuccessPayment = Utils.castView(view, R.id.tv_success_payment, "field 'tvSuccessPayment'", TextView.class);
    // The view is kept in viewSource only so that unbind can remove the listener later.
    viewSource = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulPaymentActivity target = this.target;
    // target is cleared on the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccess = null;
    target.tvSuccessMoney = null;
    target.tvSuccessChoice = null;
    target.tvSuccessPayment = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which captured
    // the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
