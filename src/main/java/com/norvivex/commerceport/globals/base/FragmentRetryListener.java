package com.norvivex.commerceport.globals.base;

import android.view.View;

class FragmentRetryListener implements c.d.a.a.b_2.a_2 {
    final BaseFragment2 handler;

    FragmentRetryListener(BaseFragment2 handler) {
        this.handler = handler;
    }

    @Override
    public void a(View v) {
        handler.onResult(v);
    }
}
