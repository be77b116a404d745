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

public class CalendarRangeCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public CalendarRangeCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        String value1;
        String value2;
        if (contentItem.getValue() == null){
            value1 = "";
            value2 = "";
        } else{
            value1 = contentItem.getValue().getStrValue();
            value2 = contentItem.getValue().getStrValue2();
            // Each bound is formatted on its own; a bound that is not set shows the not-filled
            // text. A set bound must be epoch milliseconds as a decimal string, or parseLong
            // throws. With a UTC default zone, 0 and 86400000 give "01.01.1970 - 02.01.1970".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            value1 = TextUtils.isEmpty(value1) ? context.getString(R.string.is_not_filled) : dateFormat.format(new Date(Long.parseLong(value1)));
            value2 = TextUtils.isEmpty(value2) ? context.getString(R.string.is_not_filled) : dateFormat.format(new Date(Long.parseLong(value2)));
        }

        // The two parts are always joined with " - ", whichever branch filled them.
        cell_textview.setText(String.format("%s - %s", value1, value2));
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
