/*
 * Binds SharActivity's WebView field to the wv_share view of its layout and sets it back to null
 * in unbind. No click listeners are involved, so unbind only clears the field, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class SharActivity_ViewBinding implements Unbinder {
  private SharActivity target;

  @UiThread
  public SharActivity_ViewBinding(SharActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharActivity_ViewBinding(SharActivity target, View source) {
    this.target = target;

    target.wvShare = Utils.findRequiredViewAsType(source, R.id.wv_share, "field 'wvShare'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvShare = null;
  }
}
