package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's WebChromeClient (see QbSdk for why X5 is replaced). */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
