/*
 * Binds and clears the calendar screen's fields. The constructor finds each of the fifteen ids in
 * the source view and assigns it, type-checked, to the matching field of the target. unbind
 * releases the target first and then nulls the same fifteen fields. It throws if called a second
 * time.
 */
package com.k.neleme;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  public TimeActivity_ViewBinding(TimeActivity target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when its id is missing from the
    // layout.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvLunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tvLunar'", TextView.class);
    target.ibCalendar = Utils.findRequiredViewAsType(source, R.id.ib_calendar, "field 'ibCalendar'", ImageView.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.flCurrent = Utils.findRequiredViewAsType(source, R.id.fl_current, "field 'flCurrent'", FrameLayout.class);

    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.svQd = Utils.findRequiredViewAsType(source, R.id.sv_qd, "field 'svQd'", ScrollView.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbWs = Utils.findRequiredViewAsType(source, R.id.rb_ws, "field 'rbWs'", RadioButton.class);
    target.rbYs = Utils.findRequiredViewAsType(source, R.id.rb_ys, "field 'rbYs'", RadioButton.class);
    target.btTime = Utils.findRequiredViewAsType(source, R.id.bt_time, "field 'btTime'", Button.class);
    target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at once instead of touching a
    // released activity.
    this.target = null;

    target.calendarView = null;
    target.calendarLayout = null;
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.ibCalendar = null;
    target.tvCurrentDay = null;
    target.flCurrent = null;
      target.rlTool = null;
      target.svQd = null;
      target.rgTime = null;
      target.rbWs = null;
      target.rbYs = null;
      target.btTime = null;
      target.ivDirection = null;

  }
}
