package kz.ralrivel.kazakhmys.utils.jsutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs the scripts of form items in one shared WebView, where JavaScriptInterface is reachable as
 * "Android". A result reaches its callback as the JSON text of the script's value, e.g. "true".
 */
public class UtilsJS {

    public interface CallbackJScript {
        void onResult(String result);
    }

    /**
     * Created on first use, on the main thread, with the application context.
     */
    private static WebView webView;

    protected final Context context;

    protected UtilsJS(Context context) {
        this.context = context;
    }

    /**
     * An empty script is not run, so its callback is not called and the item keeps its state.
     */
    protected void execScript(String script, CallbackJScript callback) {
        if (TextUtils.isEmpty(script)) {
            return;
        }
        getWebView(context).evaluateJavascript(script, callback != null ? callback::onResult : null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private static WebView getWebView(Context context) {
        if (webView == null) {
            Context appContext = context.getApplicationContext();
            webView = new WebView(appContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JavaScriptInterface(appContext), "Android");
        }
        return webView;
    }
}
