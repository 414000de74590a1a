/*
 * Looks up GmJthActivity's four bound views inside the given source view, wires the buy button's
 * clicks to onViewClicked, and undoes all of it in unbind. Each lookup is required, so a missing
 * id or a view of the wrong type throws while binding. The button view is also held in this class
 * so unbind can detach its listener after the activity's fields are cleared.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.AmountView;

public class GmJthActivity_ViewBinding implements Unbinder {
  private GmJthActivity target;

  private View btJthGmView;

  @UiThread
  public GmJthActivity_ViewBinding(GmJthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GmJthActivity_ViewBinding(final GmJthActivity target, View source) {
    this.target = target;

    View view;
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.jthJg = Utils.findRequiredViewAsType(source, R.id.jth_jg, "field 'jthJg'", TextView.class);
    // Lookup and cast are separate steps so the same view object can fill the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.bt_jth_gm, "field 'btJthGm' and method 'onViewClicked'");
    target.btJthGm = Utils.castView(view, R.id.bt_jth_gm, "field 'btJthGm'", Button.class);
    btJthGmView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens one
    // OptionDialog instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvJthXqjg = Utils.findRequiredViewAsType(source, R.id.tv_jth_xqjg, "field 'tvJthXqjg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GmJthActivity target = this.target;
    // The first unbind clears target just below, so a second call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountView = null;
    target.jthJg = null;
    target.btJthGm = null;
    target.tvJthXqjg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btJthGmView.setOnClickListener(null);
    btJthGmView = null;
  }
}
