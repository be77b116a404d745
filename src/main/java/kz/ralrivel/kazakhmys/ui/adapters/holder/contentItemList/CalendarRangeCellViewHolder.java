package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;

import java.text.SimpleDateFormat;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;

/**
 * Shows a date range as "start - end", taken from strValue and strValue2 in epoch milliseconds.
 */
public class CalendarRangeCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public CalendarRangeCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);

        String startStr = "";
        String endStr = "";
        ContentItemValue contentItemValue = contentItem.getValue();
        // When the item has no value at all, both parts stay empty and the cell reads " - ".
        if (contentItemValue != null) {
            String startValue = contentItem.getValue().getStrValue();
            String endValue = contentItem.getValue().getStrValue2();
            // Unless both dates are set, the end value is shown as stored
            endStr = endValue;
            // Both strings are parsed only when both are present. Each must then be a valid long,
            // or NumberFormatException is thrown.
            if (!TextUtils.isEmpty(startValue) && !TextUtils.isEmpty(endValue)) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");

                long startTimeInMillis = Long.parseLong(startValue);
                long endTimeInMillis = Long.parseLong(endValue);

                startStr = formatter.format(new Date(startTimeInMillis));
                endStr = formatter.format(new Date(endTimeInMillis));
            } else {
                startStr = context.getString(R.string.is_not_filled);
            }
        }

        // With start "0" and end "86400000" in a UTC zone, this gives "01.01.1970 - 02.01.1970".
        cell_textview.setText(String.format("%s - %s", startStr, endStr));
    }
}
