/*
 * Edits a start date and an end date for the bound item. They are kept as epoch-millisecond
 * strings in the first and second string fields of the item's value. Tapping etCITextField or
 * etCITextField2 opens the nested date-only picker, starting from the stored date or from now. The
 * pick is written to the matching field, refreshData reformats both dates as dd.MM.yy, and
 * onChangeValue runs. An item must be bound before any tap, since both click handlers use it
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;

public class CalendarRangeContentItemView extends BaseContentItemView<String> {


  /**
   * etCITextField is bound to the etCITextEdit id. The pair without a suffix shows the start date,
   * and the pair ending in 2 shows the end date.
   */
  @BindView(R.id.etCITextEdit)
  TextView etCITextField;

  @BindView(R.id.tvCITextField)
  TextView tvCITextField;

  @BindView(R.id.etCITextField2)
  TextView etCITextField2;

  @BindView(R.id.tvCITextField2)
  TextView tvCITextField2;

  public CalendarRangeContentItemView(Context context) {
    super(context);
  }

  public CalendarRangeContentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CalendarRangeContentItemView(Context context, AttributeSet attrs,
                                      int defStyle) {
    super(context, attrs, defStyle);
  }


  @Override
  protected void onCreateView(LayoutInflater layoutInflater,
                              ViewGroup view) {
    inflate(getContext(), R.layout.view_ci_calendar_range, this);
    super.onCreateView(layoutInflater, view);
    ButterKnife.bind(this);
    // Both listeners follow the same steps for their own field and differ only in the fragment
    // tag.
    etCITextField.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        long curTime = new Date().getTime();
        // Long.parseLong throws if the stored text is not a plain integer.
        if (!TextUtils.isEmpty(item.getThisContentHolderLink().getContentItem().getValue().getStrValue())) {
          curTime = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
        }
        DialogFragment newFragment =
                new TimePickerFragment(curTime, new TimePickerFragment.IOnDateSet() {
                  @Override
                  public void onDateSelected(long date) {
                    item.getThisContentHolderLink().getContentItem().getValue().setStrValue(String.valueOf(date));
                    refreshData();
                    onChangeValue();
                  }
                });
        newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "timePicker");
      }
    });

    etCITextField2.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        long curTime = new Date().getTime();
        if (!TextUtils.isEmpty(item.getThisContentHolderLink().getContentItem().getValue().getStrValue2())) {
          curTime = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue2());
        }
        DialogFragment newFragment =
                new TimePickerFragment(curTime, new TimePickerFragment.IOnDateSet() {
                  @Override
                  public void onDateSelected(long date) {
                    item.getThisContentHolderLink().getContentItem().getValue().setStrValue2(String.valueOf(date));
                    refreshData();
                    onChangeValue();

                  }
                });
        newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "timePicker2");
      }
    });

    refreshData();
  }


  /**
   * Does nothing when no item is bound. An empty field shows the not-filled string, and validation
   * runs once for both dates.
   */
  @Override
  public void refreshData() {
    if (item != null) {
      setTitle(item.getThisContentHolderLink().getContentItem().getOName());

      SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy");
      if (!TextUtils.isEmpty(item.getThisContentHolderLink().getContentItem().getValue().getStrValue())) {
        long date = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
        setValue(sdf.format(new Date(date)));
      } else {
        setValue(getContext().getString(R.string.is_not_filled));
      }

      if (!TextUtils.isEmpty(item.getThisContentHolderLink().getContentItem().getValue().getStrValue2())) {
        long date = Long.parseLong(item.getThisContentHolderLink().getContentItem().getValue().getStrValue2());
        setValue2(sdf.format(new Date(date)));
      } else {
        setValue2(getContext().getString(R.string.is_not_filled));
      }

      validateData(false);
    }
  }

  /**
   * Returns only the start text; setValue2 has no matching getter.
   */
  @Override
  public String getValue() {
    return etCITextField.getText().toString();
  }

  @Override
  public void setValue(String value) {
    tvCITextField.setText(value);
    etCITextField.setText(value);
  }

  /**
   * Counterpart of setValue for the end date; it writes to both views of the second pair.
   */
  public void setValue2(String value) {
    tvCITextField2.setText(value);
    etCITextField2.setText(value);
  }

  @Override
  public boolean checkSimpleValue() {
    // True when the start text is non-empty and not the "not filled" placeholder that refreshData
    // writes.
    return !TextUtils.isEmpty(tvCITextField.getText())
        && !TextUtils.equals(tvCITextField.getText(), getContext().getString(R.string.is_not_filled));
  }

  /**
   * A date-only picker despite its name. It sets no min or max bounds.
   */
  public static class TimePickerFragment extends DialogFragment
          implements DatePickerDialog.OnDateSetListener {

    private final long dateValue;
    private IOnDateSet callback;

    public TimePickerFragment() {
      this(new Date().getTime(), null);
    }

    public TimePickerFragment(long curTime, IOnDateSet callback) {
      this.callback = callback;
      this.dateValue = curTime;
    }

    /**
     * Starts from epoch 0 rather than dateValue before setting the date. The hour, minute and
     * second therefore come from epoch 0 in the device zone, not from the earlier value.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(0);
      calendar.set(year, month, day);
      if (callback != null) {
        callback.onDateSelected(calendar.getTimeInMillis());
      }

    }

    /**
     * Opens on the day of dateValue.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(dateValue);
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    public interface IOnDateSet {
      void onDateSelected(long date);
    }
  }


}
