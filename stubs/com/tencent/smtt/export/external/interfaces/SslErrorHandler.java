package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's SslErrorHandler (see com.tencent.smtt.sdk.QbSdk for why X5 is replaced). */
public interface SslErrorHandler {
    void cancel();
}
