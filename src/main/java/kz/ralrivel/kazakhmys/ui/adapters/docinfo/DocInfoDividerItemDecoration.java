package kz.ralrivel.kazakhmys.ui.adapters.docinfo;

import android.content.Context;

/**
 * Divider of the document information lists: a line under each row whose TAG_DIV tag is not
 * false. The lists are vertical, which is the only orientation drawn.
 */
public class DocInfoDividerItemDecoration extends MyDividerItemDecoration {

    public DocInfoDividerItemDecoration(Context context, int orientation) {
        super(context);
    }
}
