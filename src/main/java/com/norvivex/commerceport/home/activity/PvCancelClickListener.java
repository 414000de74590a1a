/*
 * Cancel handler for BindingOrderActivity's time picker. It only writes a log line and changes no
 * activity state.
 */
package com.norvivex.commerceport.home.activity;

import android.util.Log;
import android.view.View;

class PvCancelClickListener implements View.OnClickListener {
    final BindingOrderActivity activity;

    PvCancelClickListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.i("pvTime", "onCancelClickListener");
    }
}
