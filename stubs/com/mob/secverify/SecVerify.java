package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

/**
 * Stand-in for MobTech SecVerify one-key sign-in (not served; it needs the carrier's network
 * check of the SIM). This device can't verify: preVerify and verify answer onFailure on the main
 * thread with a VerifyException (no cause).
 */
public class SecVerify {
    public static void setUiSettings(UiSettings settings) {
    }

    public static void preVerify(final OperationCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(unsupported()));
    }

    public static void verify(final VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(unsupported()));
    }

    private static VerifyException unsupported() {
        return new VerifyException("当前设备不支持一键登录");
    }
}
