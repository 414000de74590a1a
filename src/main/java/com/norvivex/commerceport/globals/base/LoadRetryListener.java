/*
 * Forwards LoadSir reload clicks on a BaseLoadActivity's status page to that activity's onResult,
 * passing along the clicked view.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

class LoadRetryListener implements com.kingja.loadsir.callback.Callback.OnReloadListener {
    final BaseLoadActivity activity;

    LoadRetryListener(BaseLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReload(View v) {
        activity.onResult(v);
    }
}
