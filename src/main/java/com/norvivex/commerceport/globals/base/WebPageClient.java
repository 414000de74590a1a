/*
 * Web view client for the base web activity: when a page finishes loading, it hides the started
 * view and runs one of the activity's JavaScript hooks, chosen by API level. Load errors show the
 * error view, and SSL errors cancel the load.
 */
package com.norvivex.commerceport.globals.base;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebPageClient extends WebViewClient {
    final BaseWebActivity activity;

    WebPageClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.webStarted.setVisibility(View.GONE);
        // API 19 is KitKat; from there on evaluateFromAndroid is used, and older devices go
        // through callbackJs.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.evaluateFromAndroid(activity.wvBase);
        } else {
            activity.callbackJs(activity.wvBase);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error view stays visible until RetryLoadClickListener hides it, because
        // onPageFinished does not touch it.
        activity.webviewError.setVisibility(View.VISIBLE);

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load of any page whose certificate fails validation instead of
        // proceeding.
        handler.cancel();
    }
}
