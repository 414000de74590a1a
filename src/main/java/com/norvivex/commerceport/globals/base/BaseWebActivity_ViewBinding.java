/*
 * ButterKnife binding for BaseWebActivity. The constructor looks up each bound id in the source
 * view and assigns the matching field after a type check, and unbind sets those fields back to
 * null.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.norvivex.commerceport.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message. The layout must therefore contain all seven views.
    target.wvBase = Utils.findRequiredViewAsType(source, R.id.wv_base, "field 'wvBase'", WebView.class);
    target.startedGif = Utils.findRequiredViewAsType(source, R.id.started_gif, "field 'startedGif'", ImageView.class);
    target.webStarted = Utils.findRequiredViewAsType(source, R.id.web_started, "field 'webStarted'", RelativeLayout.class);
    target.webviewOnclick = Utils.findRequiredViewAsType(source, R.id.webview_onclick, "field 'webviewOnclick'", LinearLayout.class);
    target.webviewError = Utils.findRequiredViewAsType(source, R.id.webview_error, "field 'webviewError'", LinearLayout.class);
    target.ivWebShape = Utils.findRequiredViewAsType(source, R.id.iv_web_shape, "field 'ivWebShape'", ImageView.class);
    target.ivWebBack = Utils.findRequiredViewAsType(source, R.id.iv_web_back, "field 'ivWebBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBase = null;
    target.startedGif = null;
    target.webStarted = null;
    target.webviewOnclick = null;
    target.webviewError = null;
    target.ivWebShape = null;
    target.ivWebBack = null;
  }
}
