/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which the registry does
 * not serve: a dialog with year, month and day wheels (NumberPickers) kept inside the allowed
 * range; confirming hands the picked date to the listener. The wheels keep their position between
 * shows.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private AlertDialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        start = startDate != null ? (Calendar) startDate.clone() : dateOf(DEFAULT_START_YEAR, 0, 1);
        end = endDate != null ? (Calendar) endDate.clone() : dateOf(DEFAULT_END_YEAR, 11, 31);
        selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        yearPicker.setValue(selected.get(Calendar.YEAR));
        updateRanges();
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        updateRanges();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private AlertDialog createDialog() {
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        dayPicker = new NumberPicker(context);
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(yearPicker, params);
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(params));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(params));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> updateRanges();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        return new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    selected.clear();
                    selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                    if (listener != null) {
                        // The view handed to the listener is the dialog's confirm button; the
                        // library's picker passes the view that was given to show(View), which
                        // this stub does not have, so after a plain show() it passes null there.
                        listener.onTimeSelect(selected.getTime(), ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                })
                .create();
    }

    /**
     * Limits the month wheel to the range within the chosen year and the day wheel to the days of
     * the chosen month within the range.
     */
    private void updateRanges() {
        int year = yearPicker.getValue();
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        int month = Math.max(minMonth, Math.min(maxMonth, monthPicker.getValue()));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);
        monthPicker.setWrapSelectorWheel(false);

        Calendar first = dateOf(year, month - 1, 1);
        int minDay = year == start.get(Calendar.YEAR) && month - 1 == start.get(Calendar.MONTH)
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == end.get(Calendar.YEAR) && month - 1 == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.max(minDay, Math.min(maxDay, dayPicker.getValue()));
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(day);
        dayPicker.setMinValue(minDay);
        dayPicker.setMaxValue(maxDay);
        dayPicker.setWrapSelectorWheel(false);
    }
}
