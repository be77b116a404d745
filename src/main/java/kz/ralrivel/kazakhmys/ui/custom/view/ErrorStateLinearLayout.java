/*
 * A LinearLayout that can switch into an error look: a border background plus padding of at least
 * 2dp on each side. It switches back to its plain state on request. The padding in effect at
 * construction is remembered and restored when the error is cleared.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ErrorStateLinearLayout extends LinearLayout {

    /**
     * The -1 defaults are overwritten in init by every constructor.
     */
    private int paddingL = -1;
    private int paddingR = -1;
    private int paddingT = -1;
    private int paddingB = -1;

    public ErrorStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ErrorStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorStateLinearLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Runs after the super constructor has applied any XML padding, so those values are what gets
     * restored later. Padding changed after construction is overwritten by notifyError.
     */
    private void init() {
        paddingL = getPaddingLeft();
        paddingR = getPaddingRight();
        paddingT = getPaddingTop();
        paddingB = getPaddingBottom();
    }

    public void notifyError(boolean state){
        int borderWidth = Utils.dpToPx(getContext(), 2);
        if (state) {
            // Each side is raised to at least the border width and never lowered. For example,
            // with a density of 2, borderWidth is 4px, so 0px padding becomes 4px while 10px stays
            // 10px. This keeps content off the border.
            setPadding(
                    (paddingL < borderWidth ? borderWidth : paddingL),
                    (paddingT < borderWidth ? borderWidth : paddingT),
                    (paddingR < borderWidth ? borderWidth : paddingR),
                    (paddingB < borderWidth ? borderWidth : paddingB)
            );
            setBackgroundResource(R.drawable.bg_border_red);
        } else {
            setPadding(
                    paddingL,
                    paddingT,
                    paddingR,
                    paddingB
            );
            // Resource id 0 removes the background.
            setBackgroundResource(0);
        }
    }
}
