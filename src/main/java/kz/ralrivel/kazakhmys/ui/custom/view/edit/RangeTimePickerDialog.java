/*
 * Time picker dialog that keeps the chosen time between optional minimum and maximum timestamps.
 * Each picker change is applied to the day held in currentDate, with seconds zeroed. validateDate
 * then clamps an out-of-range value to the nearest bound and moves the picker there, and a toast
 * names the bound that was hit. setCurrentDate runs the same clamping, so the bounds should be set
 * before it.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kz.ralrivel.kazakhmys.utils.ToastUtils;

public class RangeTimePickerDialog extends TimePickerDialog {
    private long currentDate;
    private long maxDate;
    private long minDate;
    private String dateTimeFormat = "dd.MM.yy HH:mm";


    /**
     * Formats the bound named in the toasts, using the pattern in dateTimeFormat.
     */
    private final SimpleDateFormat dateformat = new SimpleDateFormat(dateTimeFormat);

    public RangeTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }


    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;

    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
        validateDate(currentDate);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        // Only hour and minute come from the picker, and the date stays that of currentDate, so
        // bounds on other days are compared by full timestamp.
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentDate);
        current.set(Calendar.HOUR_OF_DAY, hourOfDay);
        current.set(Calendar.MINUTE, minute);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);

        int validationResult = validateDate(current.getTimeInMillis());
        if (validationResult == -1) {
            ToastUtils.getInstance(getContext()).showToast(String.format("Дата не может быть меньше %s", dateformat.format(new Date(minDate))), Toast.LENGTH_SHORT);
        } else if (validationResult == 1) {
            ToastUtils.getInstance(getContext()).showToast(String.format("Дата не может быть больше %s", dateformat.format(new Date(maxDate))), Toast.LENGTH_SHORT);
        }
    }

    private int validateDate(long newDate) {
        // A bound of 0 or less counts as unset. Returns -1 when clamped to the minimum, 1 when
        // clamped to the maximum and 0 otherwise; for example, with minDate at 09:00 on the same
        // day, a pick of 08:30 moves the picker to 09:00 and returns -1.
        if ((minDate > 0) && (newDate < minDate)) {
            updateTime(minDate);
            return -1;
        } else if ((maxDate > 0) && (newDate > maxDate)) {
            updateTime(maxDate);
            return 1;
        } else {
            updateTime(newDate);
            return 0;
        }

    }

    private void updateTime(long timeMillis) {
        currentDate = timeMillis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDate);
        // Calls the inherited hour-and-minute updateTime to move the picker, while currentDate
        // keeps the full timestamp, date included, for the next change.
        updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
