// Stand-in for the duanhong169 picker-view library (top.defaults.view), which no registry serves: picks a date.
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Three wheels, year, month and day, starting on today; the day wheel follows the month's length.
 * {@link #getSelectedDate()} gives the chosen date.
 */
public class DateTimePickerView extends LinearLayout {
    private static final int MIN_YEAR = 1900;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();

        yearWheel = newWheel(MIN_YEAR, today.get(Calendar.YEAR), "年");
        monthWheel = newWheel(1, 12, "月");
        dayWheel = newWheel(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), "日");
        yearWheel.setValue(today.get(Calendar.YEAR));
        monthWheel.setValue(today.get(Calendar.MONTH) + 1);
        dayWheel.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDayWheel();
        yearWheel.setOnValueChangedListener(fitDays);
        monthWheel.setOnValueChangedListener(fitDays);
    }

    private NumberPicker newWheel(int min, int max, final String unit) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> value + unit);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Keeps the day wheel within the chosen month. */
    private void fitDayWheel() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getValue(), maxDay);
        dayWheel.setMaxValue(maxDay);
        dayWheel.setValue(day);
    }

    /** The chosen date, at midnight. */
    public Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        return date;
    }
}
