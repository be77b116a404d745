/*
 * Lays out security classification tags as fixed-size labels in a six-column grid under a title.
 * Spacing and height come from XML attributes read once in the constructor, and the screen width
 * must be supplied separately through setScreenWidth. Each setSecurityClassificationList call
 * rebuilds the grid from scratch. buildGridLayoutItems fills it row by row with labels holding the
 * first three uppercase letters of each name, and updateViews then sets a minimum height.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class SecurityClassificationView extends LinearLayout {

    private String titleText;
    private List<SecurityClassification> securityClassificationList;
    /**
     * Six tags per row; also the divisor of the cell-width formula.
     */
    private static final int COUNT_COLUMN = 6;
    /**
     * Must be set before the list, since cell widths are computed when the grid is built; it stays
     * 0 until set.
     */
    private int screenWidth;
    private float paddingItems;
    private float marginDefoultScrin;
    private float itemDridLayoutHeight;

    public SecurityClassificationView(Context context) {
        this(context, null);
    }

    public SecurityClassificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Reads by index from the TitleAndDescriptionView styleable, so indexes 0 to 3 follow
            // that styleable's attribute order; with no attributes, as from the one-argument
            // constructor, the title stays null and the three dimensions stay 0.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleAndDescriptionView, 0, 0);
            titleText = a.getString(3);
            paddingItems = a.getDimension(2, Utils.dpToPx(context, 4));
            marginDefoultScrin = a.getDimension(0, Utils.dpToPx(context, 16));
            itemDridLayoutHeight = a.getDimension(1, Utils.dpToPx(context, 32));

            a.recycle();
        }
    }

    private void updateViews() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates and attaches the layout on the first call and reuses it afterwards.
        View view = getChildCount() > 0 ? this : inflater.inflate(R.layout.view_security_classification, this, true);

        TextView title = view.findViewById(R.id.title);
        title.setText(!TextUtils.isEmpty(titleText) ? titleText : "");

        GridLayout secGridLayout =  view.findViewById(R.id.security_classification_GL);
        // Old tags are removed so repeated calls do not stack tags from earlier lists.
        secGridLayout.removeAllViews();

        if(securityClassificationList != null && securityClassificationList.size() > 0)
        {
            buildGridLayoutItems(secGridLayout);
        }

        // При добавлении gridlayout высота не изменяется , нужно использовать следующий метод установки минимальной высоты
        int titleHeight = title.getHeight();
        // The heights come from the last layout pass, so this uses the title and grid sizes
        // measured before the new tags were added, plus three times dimen_8.
        setMinimumHeight(titleHeight + secGridLayout.getHeight() + getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8) * 3);

        invalidate();
    }

    private void buildGridLayoutItems(GridLayout secGridLayout) {
        // Rows round up: 8 tags give ceil(8 / 6) = 2 rows, and in the second row the loop returns
        // after column 1 because index 8 is past the end.
        int ROWS_COUNT = (int) Math.ceil(securityClassificationList.size() / (float) COUNT_COLUMN);

        for (int row = 0; row < ROWS_COUNT; row++) {
            for (int column = 0; column < COUNT_COLUMN; column++) {

                // Если списки элементов SC кончился выходим с цикла
                if (securityClassificationList.size() <= (row * COUNT_COLUMN) + column) {
                    return;
                }

                GridLayout.Spec columnSpec = GridLayout.spec(column, 1);

                GridLayout.Spec rowSpec = GridLayout.spec(row, 1);

                GridLayout.LayoutParams itemParam = new GridLayout.LayoutParams(rowSpec, columnSpec);

                // Вычисляем ширину считая , что данные ячейки имеют на сам экране одинаковую ширину , а также отступ слева и справа между ими равен padding_item;
                float itemWidth = (screenWidth - (marginDefoultScrin * 2)- (5 * (paddingItems * 2))) / COUNT_COLUMN;
                itemParam.height = (int) itemDridLayoutHeight;
                itemParam.width = (int) itemWidth;
                // The first column gets no left margin, so the first tag starts at the grid's left
                // edge.
                itemParam.setMargins(column == 0 ? 0 : (int) paddingItems, (int) paddingItems, (int) paddingItems, column == COUNT_COLUMN - 1 ? 0 : (int) paddingItems);

                TextView tagName = new TextView(getContext());
                tagName.setEllipsize(TextUtils.TruncateAt.END);
                tagName.setLayoutParams(itemParam);
                // Labels keep at most three characters of the uppercased name, so abcdef shows as
                // ABC.
                tagName.setText(getSafeSubstring(securityClassificationList.get((row * COUNT_COLUMN) + column).getGname().toUpperCase(), 3));
                tagName.setTextColor(getContext().getResources().getColor(R.color.white));
                tagName.setBackground(getContext().getResources().getDrawable(R.drawable.tag_bg));
                int tagPadding = Utils.dpToPx(getContext(), 4f);
                tagName.setPadding(tagPadding, 0, tagPadding, 0);
                tagName.setMaxLines(1);
                tagName.setGravity(Gravity.CENTER);
                secGridLayout.addView(tagName);
            }
        }
    }

    public String getSafeSubstring(String text, int maxLength) {
        // Strings shorter than maxLength, empty strings and null come back unchanged.
        if (!TextUtils.isEmpty(text) && text.length() >= maxLength)
            return text.substring(0, maxLength);
        else return text;
    }

    public void setSecurityClassificationList(List<SecurityClassification> securityClassification) {
        this.securityClassificationList = securityClassification;
        updateViews();
    }

    public void setTitleText(String titleText) {
        // Does not redraw; the new title shows on the next setSecurityClassificationList call.
        this.titleText = titleText;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
