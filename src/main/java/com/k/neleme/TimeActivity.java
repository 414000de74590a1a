/*
 * Screen with a calendar and a header showing the chosen day. setupDialog configures a dialog
 * builder and then calls initView. initView wires the calendar, header, time radio group and
 * confirm button to listeners that are given this activity, and fills the header with today's
 * date. Selecting a day updates the header text. It also stores the year and the chosen Calendar
 * in curYear and selectedDate, which those listeners can read.
 */
package com.k.neleme;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.k.neleme.utils.DialogBuilder;

public class TimeActivity extends TimesActivity
        implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {

   /**
    * Starts as the current year in initView, then follows each selected day.
    */
   int curYear;
  @BindView(R.id.fl_current)
   FrameLayout flCurrent;
    @BindView(R.id.iv_direction)
   ImageView ivDirection;
    @BindView(R.id.calendarView)
   CalendarView calendarView;

    @BindView(R.id.tv_month_day)
   TextView tvMonthDay;

   @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
     Calendar selectedDate;

    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.rb_ws)
    RadioButton rbWs;
    @BindView(R.id.rb_ys)
    RadioButton rbYs;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.sv_qd)
    ScrollView svQd;
    @BindView(R.id.bt_time)
    Button btTime;

     @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    boolean isAutoSelect = true;

    private void initView() {
       calendarView.setOnCalendarSelectListener(this);
       calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
       calendarView.setOnCalendarInterceptListener(this);
       // The header, radio group, today button and confirm button each get a listener holding this
       // activity.
       calendarView.setOnViewChangeListener(new ViewChangeListener(this));
      tvMonthDay.setOnClickListener(new MonthDayClickListener(this));
         rgTime.setOnCheckedChangeListener(new CheckedChangeListener(this));
      flCurrent.setOnClickListener(new CurrentDayClickListener(this));
         calendarLayout = findViewById(R.id.calendarLayout);
        calendarView.setOnCalendarSelectListener(this);
       calendarView.setOnYearChangeListener(this);

        tvYear.setText(String.valueOf(calendarView.getCurYear()));
       curYear = calendarView.getCurYear();
      // The header reads month, 月, day, 日. tvLunar says today until a date is selected.
      tvMonthDay.setText(calendarView.getCurMonth() + "月" + calendarView.getCurDay() + "日");
       tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(calendarView.getCurDay()));

       btTime.setOnClickListener(new ConfirmClickListener(this) );
   }

    @Override
    protected void setupDialog() {
      // The builder gets a title, can be cancelled but not by touching outside, and shows its
      // title. initView then runs, so the calendar is wired only once setupDialog is called.
      DialogBuilder dialog = new DialogBuilder(this);
   dialog.setTitle("预定时间选择");
     dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
     dialog.setShowTitle(true);
     initView();
  }

    @Override
     public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
     // The toast tells whether the intercept came from a click or from scrolling to an invalid
     // date.
     Toast.makeText(this,
        calendar.toString() + (isClick ? "拦截不可点击" : "拦截滚动到无效日期"),
           Toast.LENGTH_SHORT).show();
  }

    @Override
  protected int getLayoutId() {
       return R.layout.activity_time;
  }

  @Override
     public boolean onCalendarIntercept(Calendar calendar) {
    // Returns false for every date, so this listener blocks none. The getter results are not used.
    calendar.getDay();
    calendar.getMonth();
    calendar.getYear();
    return false;
   }

  @Override
  public void onCalendarSelect(Calendar calendar, boolean isClick) {
    // Year and lunar text are made visible again before they are filled. Month 3, day 5 shows as
    // 3月5日.
    tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
       tvYear.setText(String.valueOf(calendar.getYear()));
      tvLunar.setText(calendar.getLunar());
     curYear = calendar.getYear();
        selectedDate = calendar;
    Log.e("onDateSelected", "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  " + isClick);

                Log.e("calendar：", "  -- " + calendar.getScheme());
     }

    @Override
    public void onYearChange(int year) {
     // On a year change, the month-day header shows only the year number.
     tvMonthDay.setText(String.valueOf(year));
    Log.e("onYearChange", " 年份变化 " + year + "  --  " + year);
  }

    @Override
    public void onMonthChange(int year, int month) {
     Log.e("onMonthChange", " -- " + year + "  --  " + month);
   }

@Override
     public void onCalendarOutOfRange(Calendar calendar) {

     }
}
