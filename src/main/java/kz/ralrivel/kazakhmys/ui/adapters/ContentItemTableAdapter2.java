/*
 * Shows rows of ContentItem as a plain RecyclerView table, each row a horizontal LinearLayout of
 * text cells built in code. endLoading first puts an order-number item at the front of every row,
 * then measures text to fix one pixel width per column. ViewHolderItem reads those widths when it
 * lays out cells, so endLoading must run before any row is bound. Row 0 acts as the header: its
 * cells show each item's OName on a header colour, while later rows show the string value on two
 * alternating colours.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ContentItemTableAdapter2 extends OSRecyclerAdapter<List<ContentItem>> {

    private final LayoutInflater inflater;
    /**
     * The same pixel size is used to measure text and to draw it, so the measured widths fit the
     * shown text.
     */
    private int valueTextSize;
    private int[] columns_width_array;
    private int[] fieldsWidth;

    public ContentItemTableAdapter2(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void endLoading(List<List<ContentItem>> items) {
        super.endLoading(items);

        // The item put first in row i holds the string i, so row 3 shows "3". Row 0 shows that
        // item's OName label instead, being the header.
        for (int i = 0; i < items.size(); i++) {
            List<ContentItem> row = items.get(i);
            ContentItem orderElement = new ContentItem();
            orderElement.setValue(new ContentItemValue()
                    .setStrValue(String.valueOf(i)));
            orderElement.setOName("\u2116");

            row.add(0, orderElement);
        }

        //Calculate width for each column
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTypeface(Typeface.DEFAULT);

        valueTextSize = Utils.dpToPx(getContext(), 16);
        int additional_margin = Utils.dpToPx(getContext(), 4);

        paint.setTextSize(valueTextSize);
        // Sized from the first row after the insertion, so it includes the order column. At least
        // one row is needed, and no row may have more items than row 0.
        columns_width_array = new int[items.get(0).size()];
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).size(); j++) {
                ContentItem field = items.get(i).get(j);
                String valueStr;

                // Same text choice as addField, so each column is measured by exactly what it will
                // show.
                if (i > 0)
                    valueStr = field.getValue() != null ? field.getValue().getStrValue() : "";
                else valueStr = field.getOName();

                // Empty texts are skipped, so a column whose texts are all empty keeps width 0.
                if (TextUtils.isEmpty(valueStr)) continue;

                paint.getTextBounds(valueStr, 0, valueStr.length(), bounds);
                // A 100 px text plus an 8 px margin needs 108 px. The column keeps the largest
                // such value over all rows.
                if (bounds.width() + additional_margin > columns_width_array[j]) {
                    columns_width_array[j] = bounds.width() + additional_margin;
                }

            }
        }

        //Columns wider than 2/3 of the screen are cut to half of the screen
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // On a 1080 px wide screen the limit is 720: a 900 px column becomes 540, while a 700 px
        // column is kept.
        int max_width = size.x * 2 / 3;
        for (int i = 0; i < columns_width_array.length; i++) {
            if (columns_width_array[i] > max_width) {
                columns_width_array[i] = size.x / 2;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // No separate header holder is created; the header is drawn from data row 0.
        return null;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_contentitem_table, parent, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, List<ContentItem> item) {
        ((ViewHolderItem) holder).bind(position, item);
    }

    @Override
    public int getOSItemViewType(int position) {
        return 1;
    }


    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.llRowContainer)
        public LinearLayout llRowContainer;
        private final int cellMargin;
        private List<ContentItem> row;

        private final int cellPadding;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            cellMargin = Utils.dpToPx(getContext(), 1);
            cellPadding = Utils.dpToPx(getContext(), 4);
        }

        public void bind(int rowNum, List<ContentItem> row) {
            // Clearing first stops a reused holder from keeping the cells of the row it showed
            // before.
            llRowContainer.removeAllViews();
            this.row = row;
            int fieldNum = 0;

            for (ContentItem field : this.row) {
                addField(rowNum, fieldNum, field);
                fieldNum++;
            }
        }

        /**
         * Nests the TextView in a padded, coloured cell layout inside a wrapper. The 1 dp margins
         * leave thin gaps between neighbouring cells.
         */
        private void addField(int rowNum, int fieldNum, ContentItem field) {
            LinearLayout wrap = new LinearLayout(getContext());
            LinearLayout.LayoutParams wrap_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            wrap.setLayoutParams(wrap_lp);

            LinearLayout cellLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
            cellLayout.setLayoutParams(lp);
            cellLayout.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

            TextView tvValue = new TextView(getContext());
            tvValue.setGravity(Gravity.CENTER);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            // The width comes from endLoading's array, so every cell in a column has the same
            // width whatever its text.
            LinearLayout.LayoutParams value_lp = new LinearLayout.LayoutParams(columns_width_array[fieldNum],
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            value_lp.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
            tvValue.setLayoutParams(value_lp);
            cellLayout.addView(tvValue);
            wrap.addView(cellLayout);

            final String valueStr;
            if (rowNum > 0)
                valueStr = field.getValue() != null ? field.getValue().getStrValue() : "";
            else valueStr = field.getOName();
            tvValue.setText(valueStr);

            // Position 0 gets the header colour, even positions such as 2 get table_row1, and odd
            // positions such as 1 get table_row2.
            if (rowNum == 0)
                cellLayout.setBackgroundResource(R.color.table_header);
            else if (rowNum % 2 == 0)
                cellLayout.setBackgroundResource(R.color.table_row1);
            else
                cellLayout.setBackgroundResource(R.color.table_row2);

            llRowContainer.addView(wrap);
        }

    }
}
