package com.tencent.smtt.export.external.interfaces;

/** Stand-in for Tencent X5's SslError (see com.tencent.smtt.sdk.QbSdk for why X5 is replaced); the app only passes it on. */
public interface SslError {
}
