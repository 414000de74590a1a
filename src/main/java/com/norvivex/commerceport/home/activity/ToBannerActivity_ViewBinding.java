/*
 * Binds ToBannerActivity's WebView field to the wv_banner view and fails during binding if that
 * view is absent or is not a WebView. unbind clears the field again and throws if the binding has
 * already been cleared.
 */
package com.norvivex.commerceport.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class ToBannerActivity_ViewBinding implements Unbinder {
  private ToBannerActivity target;

  @UiThread
  public ToBannerActivity_ViewBinding(ToBannerActivity target) {
    // The decor view is searched, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBannerActivity_ViewBinding(ToBannerActivity target, View source) {
    this.target = target;

    target.wvBanner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wvBanner'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBanner = null;
  }
}
