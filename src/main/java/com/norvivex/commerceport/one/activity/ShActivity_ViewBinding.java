/*
 * Binds ShActivity's WebView field to the wv_sh view, failing at bind time if the view is missing
 * or of another type. unbind nulls the field again and throws if it is called twice.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class ShActivity_ViewBinding implements Unbinder {
  private ShActivity target;

  @UiThread
  public ShActivity_ViewBinding(ShActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShActivity_ViewBinding(ShActivity target, View source) {
    this.target = target;

    target.wvSh = Utils.findRequiredViewAsType(source, R.id.wv_sh, "field 'wvSh'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSh = null;
  }
}
