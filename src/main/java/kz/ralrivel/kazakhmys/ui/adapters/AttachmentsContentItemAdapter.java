package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;

/**
 * Upload list of a single attachment field; it can also be emptied at once.
 */
public class AttachmentsContentItemAdapter extends AttachmentsAdapter {

    public AttachmentsContentItemAdapter(Context context) {
        super(context);
    }

    public void clearItems() {
        getItems().clear();
        notifyDataSetChanged();
    }
}
