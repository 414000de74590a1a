package com.norvivex.commerceport.globals.base;

import android.view.View;

class LoadRetryListener implements c.d.a.a.b_2.a_2 {
    final BaseLoadActivity activity;

    LoadRetryListener(BaseLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onResult(v);
    }
}
