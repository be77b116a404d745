/*
 * Reuses the text field editor and, each time a value is set, turns web addresses in the shown
 * text into clickable links.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

/**
 * A link field: edited like a text field, shown as a clickable web link when read-only.
 */
public class HttpLinkContentItemView extends TextFieldContentItemView {

    public HttpLinkContentItemView(Context context) {
        super(context);
    }

    public HttpLinkContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HttpLinkContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // This runs after super.setValue because Linkify scans the text already in the view; the
        // movement method is what lets taps on the link spans open them.
        Linkify.addLinks(tvCITextField, Linkify.WEB_URLS);
        tvCITextField.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
