package com.norvivex.commerceport.home.activity;

import android.util.Log;

import com.bigkoo.pickerview.d.d_2;

import java.util.Date;

/**
 * Live selection-change callback of the time picker; it only logs and stores nothing.
 */
class PvTimeSelectListener implements d_2 {
    final BindingOrderActivity activity;

    PvTimeSelectListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }
}
