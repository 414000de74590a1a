package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent X5's QbSdk (tbssdk 44286 is served, but under Robolectric its
 * initX5Environment runs getprop and posts the device's details to cfg.imtt.qq.com to download
 * the X5 core). There is no X5 core to be had: init answers, on the main thread, that the core
 * init finished and the X5 view is not loaded (false), so WebView uses the system WebView.
 */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
