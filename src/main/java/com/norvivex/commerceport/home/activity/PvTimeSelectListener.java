/*
 * Called as the time picker's selection changes. It only logs the event and ignores the Date, so
 * moving the wheels changes no activity state.
 */
package com.norvivex.commerceport.home.activity;

import android.util.Log;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

class PvTimeSelectListener implements OnTimeSelectChangeListener {
    final BindingOrderActivity activity;

    PvTimeSelectListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }
}
