/*
 * Pre-init callback for the web SDK: completion of the core init is ignored, and completion of the
 * view init logs whether the SDK's own core (true) or the system web view fallback (false) is in
 * use.
 */
package com.norvivex.commerceport.globals.base;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

class PreInitListener implements QbSdk.PreInitCallback {
    final MyApplication application;

    PreInitListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean isX5Core) {
        //x5內核初始化完成的回调，true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
        Log.e("onViewInitFinished", isX5Core + "");
    }
}
