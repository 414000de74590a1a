/** Stand-in for haibin CalendarView's CalendarLayout (com.haibin:calendarview is not served): holds the CalendarView and folds it to one week. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView findCalendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
        }
        return null;
    }

    public boolean isExpand() {
        CalendarView view = findCalendarView();
        return view == null || view.isMonthView();
    }

    /** Shows the whole month. */
    public boolean expand() {
        CalendarView view = findCalendarView();
        if (view == null || view.isMonthView()) {
            return false;
        }
        view.setMonthView(true);
        return true;
    }

    /** Shows only the selected week. */
    public boolean shrink() {
        CalendarView view = findCalendarView();
        if (view == null || !view.isMonthView()) {
            return false;
        }
        view.setMonthView(false);
        return true;
    }
}
