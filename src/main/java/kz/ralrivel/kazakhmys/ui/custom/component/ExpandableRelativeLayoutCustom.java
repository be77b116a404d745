package kz.ralrivel.kazakhmys.ui.custom.component;

import android.content.Context;
import android.util.AttributeSet;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * An ExpandableRelativeLayout subtype that adds no behavior; its constructors pass through to the
 * library's constructors, and the shorter ones fill in a null AttributeSet and a zero default
 * style.
 */
public class ExpandableRelativeLayoutCustom extends ExpandableRelativeLayout {

    public ExpandableRelativeLayoutCustom(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayoutCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRelativeLayoutCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableRelativeLayoutCustom(Context context, AttributeSet attrs, int defStyle, int duration) {
        // Passes an explicit animation duration to the library constructor.
        super(context, attrs, defStyle, duration);
    }
}
