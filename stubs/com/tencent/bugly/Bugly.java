package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly (crashreport_upgrade 1.6.1 is served, but under Robolectric its init
 * starts worker threads and a subprocess and posts to android.bugly.qq.com). The Bugly crash and
 * upgrade server cannot be had, so init collects and uploads nothing.
 */
public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
