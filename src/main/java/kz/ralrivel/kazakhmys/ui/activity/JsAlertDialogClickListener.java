/*
 * Relays a dialog button press to onJsAlertConfirmed of the WebViewChromeClient it was built with,
 * which finishes the hosting editing activity.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.DialogInterface;

class JsAlertDialogClickListener implements DialogInterface.OnClickListener {

    final OnlineEditActivity.WebViewChromeClient chromeClient;

    JsAlertDialogClickListener(OnlineEditActivity.WebViewChromeClient callback) {
        chromeClient = callback;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        chromeClient.onJsAlertConfirmed(dialog, which);
    }
}
