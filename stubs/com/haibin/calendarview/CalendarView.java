/** Stand-in for haibin CalendarView (com.haibin:calendarview is not served): a small month grid of day cells; a tap selects a day. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * There is no paging between months, unlike haibin CalendarView, which swipes from month to month.
 * The shown month changes only when a day is selected, including through scrollToCurrent.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this, since it has no date range. Haibin CalendarView calls it for
         * a tapped day outside its set minimum and maximum dates.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout grid;
    private final Calendar current;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean monthView = true;

    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        current = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = current;
        shownYear = current.getYear();
        shownMonth = current.getMonth();
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public int getCurYear() {
        return current.getYear();
    }

    public int getCurMonth() {
        return current.getMonth();
    }

    public int getCurDay() {
        return current.getDay();
    }

    /** Reports the current selection at once (as not a click). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        select(current, false);
    }

    /** Month view shows every week of the month; week view only the selected week (used by CalendarLayout). */
    void setMonthView(boolean isMonthView) {
        if (monthView == isMonthView) {
            return;
        }
        monthView = isMonthView;
        render();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(isMonthView);
        }
    }

    boolean isMonthView() {
        return monthView;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        int oldYear = shownYear;
        boolean monthChanged = day.getYear() != shownYear || day.getMonth() != shownMonth;
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        render();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (oldYear != shownYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(shownYear);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** A header of week days, then 6 weeks starting on the Sunday on or before the 1st. */
    private void render() {
        grid.removeAllViews();
        LinearLayout header = newRow();
        for (String name : WEEK) {
            TextView cell = newCell(name);
            cell.setTextColor(Color.GRAY);
            header.addView(cell, cellParams());
        }
        grid.addView(header);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(shownYear, shownMonth - 1, 1);
        // Weeks here always start on Sunday. Haibin CalendarView lets the first weekday be set to
        // Sunday, Monday or Saturday.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int week = 0; week < 6; week++) {
            LinearLayout row = newRow();
            boolean hasSelected = false;
            for (int i = 0; i < 7; i++) {
                final Calendar cal = new Calendar(day.get(java.util.Calendar.YEAR),
                        day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
                TextView cell = newCell(cal.getDay() + "\n" + cal.getLunar());
                boolean inMonth = cal.getMonth() == shownMonth;
                cell.setTextColor(cal.isSameDay(selected) ? Color.WHITE : inMonth ? Color.BLACK : Color.LTGRAY);
                if (cal.isSameDay(selected)) {
                    cell.setBackgroundColor(0xFF1E88E5);
                    hasSelected = true;
                }
                cell.setTag(cal);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(cal);
                    }
                });
                row.addView(cell, cellParams());
                day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            if (monthView || hasSelected) {
                grid.addView(row);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        cell.setText(text);
        return cell;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
    }
}
