package com.k.neleme;

import com.haibin.calendarview.CalendarView;

/**
 * Turns the direction arrow when the calendar switches between month and week view.
 */
class ViewChangeListener implements CalendarView.OnViewChangeListener {
    final TimeActivity activity;

    ViewChangeListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        // The arrow sits at 0 degrees in month view and turns 180 degrees in week view.
        activity.ivDirection.setRotation(isMonthView ? 0 : 180);
    }
}
