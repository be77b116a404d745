/*
 * Shows a titled date field that opens a DatePickerDialog when tapped and renders the chosen day
 * as dd.MM.yyyy. The chosen day is kept as local midnight in milliseconds, with 0 meaning no date,
 * and both onDateSet and selectDate store it that way. updateViews is the only place that pushes
 * the limits to the dialog and the title to its label, and it runs from selectDate and setData, so
 * limits set later need one of those calls to take effect. The two getters give the start and end
 * of the chosen day.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import kz.ralrivel.kazakhmys.R;

/**
 * Кастомный вью для взвда даты
 */

public class SelectDateView extends ErrorStateLinearLayout implements DatePickerDialog.OnDateSetListener {

    private TextView dateTV;
    private TextView tvTitle;
    private String titleText;
    /**
     * Replaced whenever selectDate runs; the click handler reads the field at click time, so it
     * opens the newest dialog.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * For both limits, 0 means none; updateViews skips any limit that is not positive.
     */
    private long minDate = 0;
    private long maxDate = 0;
    /**
     * Local midnight of the chosen day, or 0 when nothing is chosen.
     */
    private long dateMillisecond = 0;

    public SelectDateView(Context context) {
        super(context, null);
        init();
    }

    public SelectDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_select_date, this, true);
        tvTitle = view.findViewById(R.id.title);
        LinearLayout dateSelecterConteinerLL = view.findViewById(R.id.date_selecter_conteiner_LL);
        dateTV = view.findViewById(R.id.date_TV);
        dateSelecterConteinerLL.setOnClickListener(v -> {
            datePickerDialog.show();
        });
        // Field initialisers run before the constructor body, so dateMillisecond is still 0 here
        // and the dialog opens on today.
        long startDate = this.dateMillisecond > 0 ? dateMillisecond : System.currentTimeMillis();
        initDatePicker(startDate);
        invalidate();
    }

    private void initDatePicker(long date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, which is the form DatePickerDialog takes.
        datePickerDialog = new DatePickerDialog(getContext(), this, year, month, day);
    }

    private void updateViews() {
        // Limits go to the current dialog only; selectDate builds a new dialog and then calls
        // this, so its dialog gets them too.
        if (maxDate > 0) datePickerDialog.getDatePicker().setMaxDate(maxDate);
        if (minDate > 0) datePickerDialog.getDatePicker().setMinDate(minDate);

        tvTitle.setText(!TextUtils.isEmpty(titleText) ? titleText : "");
        renderDateStr();
        invalidate();
    }

    private long timeToEndDay(long timeMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Resetting to 0 first zeroes the milliseconds, which set(...) leaves untouched, so the
        // result is exactly 23:59:59.000 local time.
        calendar.setTimeInMillis(0);
        calendar.set(year,month,day,23,59,59);
        return calendar.getTimeInMillis();
    }

    private long timeToStartDay(long timeMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeInMillis(0);
        calendar.set(year,month,day,0,0,0);
        return calendar.getTimeInMillis();
    }

    /**
     * Snaps the time to local midnight, rebuilds the dialog on that day so it opens there, stores
     * the day and refreshes the labels and limits.
     */
    public void selectDate(long timeMillis){
        long date = timeToStartDay(timeMillis);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(), this, year, month, day);
        dateMillisecond = date;
        updateViews();
    }

    public void setMaxDate(long maxDate) {
        // The stored maximum moves to 23:59:59 of its day so that day stays selectable; if the
        // passed value is before the current minimum, the minimum is lowered to that value.
        this.maxDate = timeToEndDay(maxDate);
        if (this.minDate > 0 && maxDate < this.minDate) this.minDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
        // A minimum after the current maximum lifts the maximum to the same value, keeping min no
        // greater than max.
        if (this.maxDate > 0 && minDate > this.maxDate) this.maxDate = minDate;
    }

    public void setData(String title) {
        this.titleText = title;
        updateViews();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int Year, int Mounth, int Day) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(0);
        // Midnight local time of the picked day; zeroing first also clears the milliseconds.
        calendar.set(Year,Mounth,Day,0,0,0);
        dateMillisecond = calendar.getTimeInMillis();
        renderDateStr();
        notifyError(false);
    }

    private long clearDateTime(long date){
        return date - date % DateUtils.DAY_IN_MILLIS;
    }

    private void renderDateStr() {
        if (this.dateMillisecond > 0) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeInMillis(dateMillisecond);

            int year = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, so 1 is added for display.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Pads day and month to two digits: day 5 with MONTH 2 renders as 05.03 followed by
            // the year.
            String str = (String.valueOf(day).length() == 1 ? ("0" + day) : day) + "." + (String.valueOf(month).length() == 1 ? ("0" + month) : month) + "." + year;
            dateTV.setText(str);
        } else {
            dateTV.setText("");
        }
    }

    public long getDateStartDayMillisecond() {
        return this.dateMillisecond;
    }

    public long getDateEndDayMillisecond(){
        if(dateMillisecond > 0){
            // 86399 * 1000 = 86,399,000 ms, which fits in an int and lands on 23:59:59 of the
            // stored day; 0 comes back when no date is set.
            return dateMillisecond + (86399 * 1000);
        }
        return 0;
    }
}
