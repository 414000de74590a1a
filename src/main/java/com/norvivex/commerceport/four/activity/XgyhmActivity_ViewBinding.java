/*
 * Binds XgyhmActivity's nickname field and submit button from a root view and routes button clicks
 * to onViewClicked through a debouncing listener, so rapid repeat taps don't each start a request.
 * unbind clears both fields and the button's listener, and throws if called a second time.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class XgyhmActivity_ViewBinding implements Unbinder {
  private XgyhmActivity target;

  /**
   * Kept separately so unbind can detach the click listener even after the activity's own button
   * field has been nulled.
   */
  private View btXgyhmView;

  @UiThread
  public XgyhmActivity_ViewBinding(XgyhmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgyhmActivity_ViewBinding(final XgyhmActivity target, View source) {
    this.target = target;

    View view;
    target.etXgyhm = Utils.findRequiredViewAsType(source, R.id.et_xgyhm, "field 'etXgyhm'", EditText.class);
    // The button is looked up once and the same view serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.bt_xgyhm, "field 'btXgyhm' and method 'onViewClicked'");
    target.btXgyhm = Utils.castView(view, R.id.bt_xgyhm, "field 'btXgyhm'", Button.class);
    btXgyhmView = view;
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
    XgyhmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etXgyhm = null;
    target.btXgyhm = null;

    btXgyhmView.setOnClickListener(null);
    btXgyhmView = null;
  }
}
