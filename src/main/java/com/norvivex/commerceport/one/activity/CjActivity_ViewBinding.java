/*
 * Binds CjActivity's WebView field to the view with id wv_cj and clears it again in unbind. The
 * one-argument constructor searches the activity's decor view. unbind works once only: a second
 * call finds target already null and throws.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class CjActivity_ViewBinding implements Unbinder {
  private CjActivity target;

  @UiThread
  public CjActivity_ViewBinding(CjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjActivity_ViewBinding(CjActivity target, View source) {
    this.target = target;

    target.wvCj = Utils.findRequiredViewAsType(source, R.id.wv_cj, "field 'wvCj'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCj = null;
  }
}
