/*
 * Shows at most one indeterminate progress dialog at a time for its context and hides it on
 * request; the progress field is non-null while a dialog is open.
 */
package kz.ralrivel.kazakhmys.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressHelper {

    private ProgressDialog progress = null;
    private Context context = null;

    public ProgressHelper(Context context) {
        this.context = context;
        progress = null;
    }

    public void showProgress(String message, boolean cancelable) {
        try {
            // A second call while a dialog exists does nothing, even with a new message.
            if (progress == null) {
                if (cancelable) {
                    progress = ProgressDialog.show(context, "", message, true, true, dialog -> {
                        // Clears the field on cancel so the next showProgress can open a dialog
                        // again.
                        progress = null;
                    });
                } else {
                    progress = ProgressDialog.show(context, "", message, true, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress(int messageRes, boolean cancelable) {
        showProgress(context.getString(messageRes), cancelable);
    }


    /**
     * Dismisses only a dialog that is showing.
     */
    public synchronized void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
            progress = null;
        }
    }

    public boolean isShowing() {
        if (progress != null && progress.isShowing()) {
            return true;
        }
        return false;
    }
}
