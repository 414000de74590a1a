/** Stand-in for Android-PickerView 4.x's TimePickerView (com.contrarywind:Android-PickerView is not served): a dialog of NumberPickers with cancel/confirm. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * This picker is a plain Dialog of NumberPicker columns with its buttons on top, whereas the
 * library draws wheel views and, unless set to dialog mode, lays the picker over the bottom of the
 * activity's window.
 */
public class TimePickerView {

    /** Calendar fields of the six columns, in setType order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final OnTimeSelectChangeListener changeListener;
    private View clickView;

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        this.changeListener = changeListener;
        date.set(Calendar.MILLISECOND, 0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && !type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(field == Calendar.YEAR ? 1900 : field == Calendar.MONTH ? 1 : field == Calendar.DAY_OF_MONTH ? 1 : 0);
            picker.setMaxValue(field == Calendar.YEAR ? 2100 : field == Calendar.MONTH ? 12
                    : field == Calendar.DAY_OF_MONTH ? 31 : field == Calendar.HOUR_OF_DAY ? 23 : 59);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    onColumnChanged(field, newVal);
                }
            });
            pickers[i] = picker;
            columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(columns);
        syncPickers();
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onTimeSelect(date.getTime(), clickView);
                }
                dismiss();
            }
        });
    }

    private void onColumnChanged(int field, int value) {
        if (field == Calendar.MONTH || field == Calendar.YEAR) {
            // keep the day inside the new month
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(field, field == Calendar.MONTH ? value - 1 : value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            date.set(field, value);
        }
        syncPickers();
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(date.getTime());
        }
    }

    private void syncPickers() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                pickers[i].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            int value = date.get(FIELDS[i]);
            pickers[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    /** Shows the picker; v is handed back to onTimeSelect. */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
