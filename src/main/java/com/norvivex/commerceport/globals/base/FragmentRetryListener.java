/*
 * Forwards LoadSir reload clicks to BaseFragment2.onResult, passing along the clicked view.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

class FragmentRetryListener implements com.kingja.loadsir.callback.Callback.OnReloadListener {
    final BaseFragment2 handler;

    FragmentRetryListener(BaseFragment2 handler) {
        this.handler = handler;
    }

    @Override
    public void onReload(View v) {
        handler.onResult(v);
    }
}
