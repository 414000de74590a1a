/*
 * Web view client for ToBannerActivity that answers every SSL certificate error by cancelling the
 * load, so a page with a certificate problem does not open.
 */
package com.norvivex.commerceport.home.activity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class ToBannerWebViewClient extends WebViewClient {
    final ToBannerActivity activity;

    ToBannerWebViewClient(ToBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }
}
