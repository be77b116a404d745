package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * TextView that renders the text it is given as HTML. An {@code <img src='name'>} tag shows the
 * app drawable of that name at the height of the text.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor sets an empty text before this class is ready, so only String
        // values are parsed.
        if (text instanceof String) {
            text = Html.fromHtml((String) text, Html.FROM_HTML_MODE_LEGACY, this::getImage, null);
        }
        super.setText(text, type);
    }

    private Drawable getImage(String source) {
        int id = getResources().getIdentifier(source, "drawable", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        if (drawable != null) {
            int size = (int) getTextSize();
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
