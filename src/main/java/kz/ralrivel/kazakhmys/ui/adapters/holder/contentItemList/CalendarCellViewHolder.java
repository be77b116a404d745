/*
 * Shows a content item's date as dd.MM.yyyy, or the not-filled text when the item has no value or
 * its string is empty.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.text.SimpleDateFormat;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;

public class CalendarCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public CalendarCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);

        String textForCell;
        // The string holds epoch milliseconds as a decimal number, and a non-numeric one throws
        // NumberFormatException. For example, "86400000" becomes 02.01.1970 when the device time
        // zone is UTC, since SimpleDateFormat uses the default zone.
        if (contentItem.getValue() != null &&
                !TextUtils.isEmpty(contentItem.getValue().getStrValue())) {
            String longValue = contentItem.getValue().getStrValue();
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
            long timeInMillis = Long.parseLong(longValue);
            textForCell = formatter.format(new Date(timeInMillis));
        } else {
            textForCell = context.getString(R.string.is_not_filled);
        }

        cell_textview.setText(textForCell);
    }
}
