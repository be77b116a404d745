/*
 * Shows a date, or a date and time, that is stored as epoch milliseconds. With a bound item the
 * value lives in the item's string value; with no item it lives in the local dateValue field. A
 * tap on vEdit works out a start moment and opens DatePickerFragment. The picked value is stored
 * and redrawn through refreshData. If timeSelect is on, the time picker opens next; otherwise the
 * IOnDateTimeSet callback gets the value. onChangeValue runs after each pick. minDate and maxDate
 * feed both pickers, and their setters keep them in order.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;

public class CalendarContentItemView extends BaseContentItemView<String> {

    /**
     * These fields are filled when ButterKnife.bind runs in onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.etCITextEdit)
    TextView etCITextField;
    @BindView(R.id.tvCITextField)
    TextView tvCITextField;
    @BindView(R.id.tvCITitleEdit)
    TextView tvCITitleEdit;

    /**
     * Used only when no item is bound. Every check tests dateValue > 0, so -1, 0 and any negative
     * value all mean unset.
     */
    private long dateValue = -1;
    /**
     * refreshData picks dateTimeFormat instead of this pattern when timeSelect is true, so hours
     * and minutes appear only when times can be chosen.
     */
    private String dateFormat = "dd.MM.yy";
    private String dateTimeFormat = "dd.MM.yy HH:mm";
    /**
     * When true, a date pick goes on to the time picker, and the callback fires only after a time
     * is chosen.
     */
    private boolean timeSelect;

    /**
     * Epoch-millisecond bounds. Both pickers apply a bound only when it is above 0, so 0 means
     * unbounded.
     */
    private long maxDate;
    private long minDate;

    private IOnDateTimeSet callback;

    public CalendarContentItemView(Context context) {
        super(context);
    }

    public CalendarContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarContentItemView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(IOnDateTimeSet callback) {
        this.callback = callback;
    }

    /**
     * Set this before the user taps. It also switches the display pattern on the next refreshData.
     */
    public void setTimePickerEnabled(boolean timeSelect) {
        this.timeSelect = timeSelect;
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater,
                                ViewGroup view) {
        // The children must exist before ButterKnife.bind looks them up by id.
        inflate(getContext(), R.layout.view_ci_calendar, this);
        super.onCreateView(layoutInflater, view);
        ButterKnife.bind(this);
        vEdit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker starts from the stored item value if there is one, else from
                // dateValue, else 18:00:00.000 on minDate's day. With minDate 0 it falls back to
                // today at 18:00.
                long curTime;
                if (item != null) {
                    String value = item.getThisContentHolderLink().getContentItem().getValue().getStrValue();
                    if (!TextUtils.isEmpty(value)) {
                        // Long.parseLong throws NumberFormatException if the stored text is not a
                        // plain integer.
                        curTime = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
                    } else {
                        if (dateValue > 0) {
                            curTime = dateValue;
                        } else {
                            Calendar myCal = Calendar.getInstance();
                            myCal.setTime(minDate > 0 ? new Date(minDate) : new Date());
                            myCal.set(Calendar.HOUR_OF_DAY, 18);
                            myCal.set(Calendar.MINUTE, 0);
                            myCal.set(Calendar.SECOND, 0);
                            myCal.set(Calendar.MILLISECOND, 0);
                            curTime = myCal.getTimeInMillis();
                        }
                    }
                } else {
                    if (dateValue > 0) {
                        curTime = dateValue;
                    } else {
                        Calendar myCal = Calendar.getInstance();
                        myCal.setTime(minDate > 0 ? new Date(minDate) : new Date());
                        myCal.set(Calendar.HOUR_OF_DAY, 18);
                        myCal.set(Calendar.MINUTE, 0);
                        myCal.set(Calendar.SECOND, 0);
                        myCal.set(Calendar.MILLISECOND, 0);
                        curTime = myCal.getTimeInMillis();
                    }
                }
                // The date fragment gets both bounds. Its result keeps the time of day of curTime,
                // so the default start yields a date at 18:00.
                DialogFragment newFragment =
                        new DatePickerFragment(curTime, minDate, maxDate, new DatePickerFragment.IOnDateSet() {
                            @Override
                            public void onDateSelected(long date) {
                                // The pick is stored before refreshData, so the new date shows
                                // even if the time dialog that follows is cancelled.
                                if (item != null) {
                                    item.getThisContentHolderLink().getContentItem().getValue().setStrValue(String.valueOf(date));
                                } else {
                                    dateValue = date;
                                }
                                refreshData();
                                // With times on, the callback waits for the time picker.
                                // onChangeValue still runs here and runs again after a time is
                                // chosen.
                                if (timeSelect) {
                                    showTimePicker(date);
                                } else {
                                    if (callback != null) {
                                        callback.onDateTimeSelected(date);
                                    }
                                }

                                onChangeValue();
                            }
                        });
                // getContext() must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "timePicker");
            }
        });

        refreshData();
    }

    /**
     * Opens the time dialog on the day just picked, with the same bounds. Its result overwrites
     * the stored value the same way a date pick does, then calls the callback.
     */
    private void showTimePicker(long date) {
        TimePickerFragment newFragment = new TimePickerFragment(date, minDate, maxDate,
                new TimePickerFragment.IOnTimeSet() {
                    @Override
                    public void onTimeSelected(long time) {
                        if (item != null) {
                            item.getThisContentHolderLink().getContentItem().getValue().setStrValue(String.valueOf(time));
                        } else {
                            dateValue = time;
                        }
                        refreshData();
                        if (callback != null) {
                            callback.onDateTimeSelected(time);
                        }
                        onChangeValue();
                    }
                });
        newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "timePicker");
    }

    /**
     * In item mode this also sets the title and runs validateData(false) even when the value is
     * empty. In local mode validation runs only once a date is set.
     */
    @Override
    public void refreshData() {
        if (dateFormat != null) {
            // A new formatter is made on each call; it uses the device's default locale and time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat(timeSelect ? dateTimeFormat : dateFormat);
            if (item != null) {
                setTitle(item.getThisContentHolderLink().getContentItem().getOName());
                if (!TextUtils.isEmpty(item.getThisContentHolderLink().getContentItem().getValue().getStrValue())) {
                    long date = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
                    setValue(sdf.format(new Date(date)));
                } else {
                    setValue(getContext().getString(R.string.is_not_filled));
                }
                validateData(false);
            } else {
                if (dateValue > 0) {
                    setValue(sdf.format(new Date(dateValue)));
                    validateData(false);
                } else {
                    setValue(getContext().getString(R.string.is_not_filled));
                }
            }
        }
    }

    /**
     * Returns the shown formatted text, or the not-filled string, not milliseconds.
     */
    @Override
    public String getValue() {
        return etCITextField.getText().toString();
    }

    /**
     * Returns -1 whenever an item is bound, since the value then lives in the item rather than in
     * dateValue.
     */
    public long getDateValue() {
        if (item != null) {
            return -1;
        } else {
            return dateValue;
        }
    }

    @Override
    public void setValue(String value) {
        tvCITextField.setText(value);
        etCITextField.setText(value);
    }

    /**
     * Updates only the local field and redraws. With an item bound, the display still comes from
     * the item.
     */
    public void setDateValue(long dateValue) {
        this.dateValue = dateValue;
        refreshData();
    }

    /**
     * Pulls minDate down if it would fall after the new max. For example, minDate 200 followed by
     * setMaxDate(150) leaves both at 150. A max of 0 leaves minDate alone.
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        if (this.minDate > 0 && maxDate > 0) {
            if (maxDate < this.minDate) {
                this.minDate = maxDate;
            }
        }
    }

    /**
     * Pushes maxDate up to match a later min. For example, maxDate 100 followed by setMinDate(150)
     * leaves both at 150.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
        if (this.maxDate > 0) {
            if (minDate > this.maxDate) {
                this.maxDate = minDate;
            }
        }
    }

    /**
     * Keeps the year, month and day in the default zone and sets the time to 23:59:59. Resetting
     * to epoch 0 first leaves the milliseconds at 0.
     */
    private long timeToEndDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeInMillis(0);
        calendar.set(y, m, d, 23, 59, 59);

        return calendar.getTimeInMillis();
    }

    /**
     * Same steps as timeToEndDay, but sets 00:00:00 on the given day.
     */
    private long timeToStartDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeInMillis(0);
        calendar.set(y, m, d, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Looks only at dateValue, so it is true only once a local date has been set or picked.
     */
    @Override
    public boolean checkSimpleValue() {
        return dateValue > 0;
    }

    /**
     * Gets the final epoch milliseconds: the date pick when times are off, otherwise the combined
     * date and time.
     */
    public interface IOnDateTimeSet {
        void onDateTimeSelected(long time);
    }

    /**
     * Dialog for the hour and minute, applied to the day held in curTime.
     */
    public static class TimePickerFragment extends DialogFragment
            implements TimePickerDialog.OnTimeSetListener {

        private final long dateValue;
        private final IOnTimeSet callback;
        private final long minDate;
        private final long maxDate;

        /**
         * This no-argument form, used when the framework recreates the fragment, gives the current
         * time, no bounds and no callback, so a result picked after recreation reaches no
         * listener.
         */
        public TimePickerFragment() {
            this(new Date().getTime(), 0, 0, null);
        }

        public TimePickerFragment(long curTime, long minDate, long maxDate, IOnTimeSet callback) {
            this.callback = callback;
            this.dateValue = curTime;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        /**
         * Keeps the date of dateValue and replaces the time. Hour 14 and minute 30 give that day
         * at 14:30:00.000.
         */
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateValue);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            if (callback != null) {
                callback.onTimeSelected(calendar.getTimeInMillis());
            }

        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateValue);
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // RangeTimePickerDialog gets the start hour and minute here, then the bounds and the
            // full starting moment.
            RangeTimePickerDialog rangeTimePickerDialog =
                    new RangeTimePickerDialog(getActivity(), this, hourOfDay, minute, true);
            rangeTimePickerDialog.setMinDate(minDate);
            rangeTimePickerDialog.setMaxDate(maxDate);
            rangeTimePickerDialog.setCurrentDate(dateValue);

            return rangeTimePickerDialog;
        }

        public interface IOnTimeSet {
            void onTimeSelected(long time);
        }
    }

    /**
     * Date dialog whose result keeps the time of day of the moment it was opened with.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        private final IOnDateSet callback;
        private final long dateValue;
        private final long minDate;
        private final long maxDate;

        public DatePickerFragment() {
            this(new Date().getTime(), 0, 0, null);
        }

        public DatePickerFragment(long curTime, long minDate, long maxDate, IOnDateSet callback) {
            this.callback = callback;
            this.dateValue = curTime;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateValue);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // maxDate is widened to 23:59:59 of its day so that day stays selectable whatever its
            // time. minDate is passed on unchanged.
            if (maxDate > 0) {
                datePickerDialog.getDatePicker().setMaxDate(timeToEndDay(maxDate));
            }
            if (minDate > 0) {
                datePickerDialog.getDatePicker().setMinDate(minDate);
            }
            return datePickerDialog;
        }

        private long timeToEndDay(long date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH);
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTimeInMillis(0);
            calendar.set(y, m, d, 23, 59, 59);

            return calendar.getTimeInMillis();
        }

        /**
         * Only year, month and day change; hour, minute and second come from dateValue.
         */
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateValue);
            calendar.set(year, month, day);
            if (callback != null) {
                callback.onDateSelected(calendar.getTimeInMillis());
            }
        }

        public interface IOnDateSet {
            void onDateSelected(long date);
        }
    }
}
