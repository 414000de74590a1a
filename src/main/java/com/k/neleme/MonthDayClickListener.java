package com.k.neleme;

import android.view.View;

/**
 * A tap on the month-day label folds the calendar to one week, or unfolds it to the whole month.
 */
class MonthDayClickListener implements View.OnClickListener {
    final TimeActivity activity;

    MonthDayClickListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The layout's current state decides the direction, so repeated taps alternate between
        // week and month.
        if (activity.calendarLayout.isExpand()) {
            activity.calendarLayout.shrink();
        } else {
            activity.calendarLayout.expand();
        }
    }
}
