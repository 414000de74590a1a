package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's ValueCallback (see QbSdk for why X5 is replaced). */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
