package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Caption row of a container: shows only the item's name. It has no value and no edit panel.
 */
public class MarkContentItemView extends BaseContentItemView<String> {

    public MarkContentItemView(Context context) {
        super(context);
    }

    public MarkContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The title view is the only child, so the base read/edit panels are not used.
        tvCITitle = new TextView(getContext());
        tvCITitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(tvCITitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        // A caption has no edit panel to switch.
    }

    @Override
    public void refreshData() {
        if (item != null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
        }
    }

    @Override
    public boolean checkSimpleValue() {
        return true;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setValue(String value) {
    }
}
