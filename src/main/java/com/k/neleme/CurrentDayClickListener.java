package com.k.neleme;

import android.view.View;

/**
 * The "today" button: shows and selects the current day.
 */
class CurrentDayClickListener implements View.OnClickListener {
    final TimeActivity activity;

    CurrentDayClickListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Today is reached through the calendar itself; this listener keeps no state.
        activity.calendarView.scrollToCurrent();
    }
}
