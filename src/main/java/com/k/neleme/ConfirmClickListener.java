package com.k.neleme;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;

import java.util.Locale;

/**
 * Returns the chosen day and half-day as the "time" extra, e.g. "2024-03-05 下午" (morning unless
 * the afternoon button is checked), and closes the screen.
 */
class ConfirmClickListener implements View.OnClickListener {
    final TimeActivity activity;

    ConfirmClickListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar day = activity.selectedDate;
        // Locale.US keeps the digits ASCII, and getMonth is used as it is: year 2024, month 3, day
        // 5 gives 2024-03-05.
        String date = String.format(Locale.US, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
        Intent data = new Intent();
        data.putExtra("time", date + (activity.rbYs.isChecked() ? " 下午" : " 上午"));
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
