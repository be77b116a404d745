/*
 * Shows a content item's date value as dd.MM.yyyy, or the not-filled text when the value is
 * missing or empty. The base class sets the stripe first, and the cell width is then made to wrap
 * its content.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.text.SimpleDateFormat;
import java.util.Date;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class CalendarCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public CalendarCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        String value;
        // A null value object and an empty string are handled the same way.
        if (contentItem.getValue() == null || TextUtils.isEmpty(contentItem.getValue().getStrValue())) {
            value = context.getString(R.string.is_not_filled);
        } else {
            String date = contentItem.getValue().getStrValue();
            // The format uses the device's default time zone, so the same instant can show as a
            // different day in different zones.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            // The stored string must be epoch milliseconds in decimal, or parseLong throws
            // NumberFormatException. For example, "0" with a UTC default zone shows "01.01.1970".
            long timeMillis = Long.parseLong(date);
            Date dateObj = new Date(timeMillis);
            value = dateFormat.format(dateObj);
        }
        cell_textview.setText(value);
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
