/*
 * Shows a date range as "start - end". Each side is formatted dd.MM.yyyy from epoch milliseconds
 * held in the item value's strValue and strValue2. The default time zone of SimpleDateFormat
 * decides which day is printed.
 */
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
        // With no value at all both sides stay empty, so the cell reads just " - ". With a value,
        // an empty side shows the not-filled text instead.
        if (contentItemValue != null) {
            String startValue = contentItem.getValue().getStrValue();
            String endValue = contentItem.getValue().getStrValue2();
            // A date that is not set is shown as not filled
            startStr = context.getString(R.string.is_not_filled);
            endStr = startStr;
            // Each string is parsed only when it is present. It must then be a valid long,
            // or NumberFormatException is thrown.
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
            if (!TextUtils.isEmpty(startValue)) {
                long startTimeInMillis = Long.parseLong(startValue);
                startStr = formatter.format(new Date(startTimeInMillis));
            }
            if (!TextUtils.isEmpty(endValue)) {
                long endTimeInMillis = Long.parseLong(endValue);
                endStr = formatter.format(new Date(endTimeInMillis));
            }
        }

        // Example: strValue "0" and an empty strValue2 give "01.01.1970 - " followed by the
        // not-filled text, when the default time zone is UTC.
        cell_textview.setText(String.format("%s - %s", startStr, endStr));
    }
}
