/*
 * Shows an attachment in a WebView page that builds a DocsAPI.DocEditor. onCreate injects
 * dependencies, sets up the WebView with JavaScript, DOM storage and no caching, and then loads
 * the page from createHTML, or finishes when there is no attachment. createHTML fills the tokens
 * of the html template with the attachment's URL, key, name and permissions, the user, the access
 * token and the editor script URL, escaping string values through escapeValue. Page scripts can
 * call WebViewEventsInterface as "Android", and WebViewChromeClient logs console output and can
 * finish the activity. The actions sheet is opened by startActionActivity, and its result is
 * passed back through onActivityResult.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionsAttachmentBottomSheet;
import kz.ralrivel.kazakhmys.ui.presenters.OnlineEditActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.BlowfishUtils;
import kz.ralrivel.kazakhmys.utils.MyWebView;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

public class OnlineEditActivity extends AttachmentViewBaseActivity implements OnlineEditActivityPresenter.MvpView, DocumentActionsAttachmentBottomSheet.ICallback {

    @Inject
    OnlineEditActivityPresenter presenter;
    @Inject
    AttachmentHelper attachmentHelper;
    @Inject
    ServerConfig serverConfig;

    @BindView(R.id.web_view_test)
    MyWebView webViewTest;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    /**
     * Each token is searched as a regular expression by String.replaceAll in createHTML. It holds
     * only letters, underscores and spaces, so it matches literally, and its surrounding spaces
     * are removed along with it.
     */
    private final String FILE_TYPE_VAL = " FILE_TYPE_VAL ";
    private final String KEY_VAL = " KEY_VAL ";
    private final String TITLE_VAL = " TITLE_VAL ";
    private final String URL_VAL = " URL_VAL ";
    private final String IS_EDIT_VAL = " IS_EDIT_VAL ";
    private final String IS_COMMENT_VAL = " IS_COMMENT_VAL ";
    private final String MADE_VAL = " MADE_VAL ";
    private final String DOC_TYPE_VAL = " DOC_TYPE_VAL ";
    private final String CALL_BACK_URL_VAL = " CALL_BACK_URL_VAL ";
    private final String USER_ID_VAL = " USER_ID_VAL ";
    private final String USER_NAME_VAL = " USER_NAME_VAL ";
    private final String ONLYOFFICE_URL_VAL = " ONLYOFFICE_URL_VAL ";
    private final String TOKEN = " TOKEN ";

    /**
     * Page template holding the tokens. Because a token's spaces are replaced too, a quoted slot
     * keeps only its quotes. For example, "fileType": " FILE_TYPE_VAL " becomes "fileType":
     * "docx". IS_EDIT_VAL appears twice, for both download and edit, and replaceAll fills both.
     */
    String html = "<!DOCTYPE html>\n" +
            "<html style=\"height: 100%;\">\n" +
            "<head>\n" +
            "    <title>ONLYOFFICE Api Documentation</title>\n" +
            "</head>\n" +
            "<body style=\"height: 100%; margin: 0;\">\n" +
            "    <div id=\"placeholder\" style=\"height: 100%\"></div>\n" +
            "    <script type=\"text/javascript\" src=\"" + ONLYOFFICE_URL_VAL + "\"></script>\n" +
            "\n" +
            "    <script type=\"text/javascript\">\n" +
            "\n" +
            "        window.docEditor = new DocsAPI.DocEditor(\"placeholder\",\n" +
            "            {\n" +
            "                \"document\": {\n" +
            "                    \"fileType\": \"" + FILE_TYPE_VAL + "\",\n" +
            "                    \"key\": \"" + KEY_VAL + "\",\n" +
            "                    \"title\": \"" + TITLE_VAL + "\",\n" +
            "                    \"url\": \"" + URL_VAL + "\",\n" +
            "\t\t\t\t\t permissions: {\n" +
            "\t\t\t\t\t download: " + IS_EDIT_VAL + ",\n" +
            "\t\t\t\t\t\tedit:" + IS_EDIT_VAL + ",\n" +
            "\t\t\t\t\t\tprint: true,\n" +
            "\t\t\t\t\t\treview: " + IS_COMMENT_VAL + "\n" +
            "\t\t\t\t\t }\n" +
            "                },\n" +
            "                \"documentType\": \"" + DOC_TYPE_VAL + "\",\n" +
            "                \"height\": \"100%\",\n" +
            "                \"width\": \"100%\",\n" +
            "                \"token\": \"" + TOKEN + "\",\n" +
            "\t\t\t\t\"type\": \"mobile\",\n" +
            "\t\t\t\teditorConfig: {\n" +
            "callbackUrl: \"" + CALL_BACK_URL_VAL + "\",\n" +
            "\t\t\t\tlang: \"ru-RU\",\n" +
            "user: {id:\"" + USER_ID_VAL + "\",\n" +
            "name:\"" + USER_NAME_VAL + "\"\n}," +
            "\t\t\t\t\tmode: '" + MADE_VAL + "'\n" +
            "\t\t\t\t}\n" +
            "            , \"customization\": {\"forcesave\": true}" +
            "}) ;\n" +
            "\n" +
            "    </script>\n" +
            "</body>\n" +
            "</html>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass and the presenter attach use them.
        KazakhmysApplication.getComponent(this).inject(this);
        setContentView(R.layout.activity_online_edit);
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because the views are looked up by id in the content
        // that was just set.
        ButterKnife.bind(this);
        presenter.onAttachView(this, this);

        // Hardware layers are used from KitKat up; older releases fall back to software rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            webViewTest.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else webViewTest.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webViewTest.getSettings().setJavaScriptEnabled(true);
        webViewTest.setWebChromeClient(new WebViewChromeClient());

        webViewTest.getSettings().setJavaScriptEnabled(true);
        // Lets editor scripts open extra windows without a user gesture.
        webViewTest.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webViewTest.getSettings().setSupportMultipleWindows(true);
        webViewTest.getSettings().setLoadWithOverviewMode(true);
        // With no caching, together with the clears below, the editor script and document are
        // fetched again on each open.
        webViewTest.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewTest.getSettings().setAppCacheEnabled(false);
        webViewTest.getSettings().setDomStorageEnabled(true);
        webViewTest.setWebViewClient(new OnlineEditActivity.WebViewCallbacks());
        webViewTest.getSettings().setUserAgentString(getString(R.string.google_user_agent));
        webViewTest.clearCache(true);
        webViewTest.clearHistory();
        webViewTest.clearFormData();
        // Page JavaScript reaches the methods marked @JavascriptInterface through the global name
        // "Android".
        webViewTest.addJavascriptInterface(new OnlineEditActivity.WebViewEventsInterface(this), WebViewEventsInterface.INTERFACE);
        webViewTest.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // A null base URL loads the generated HTML as an opaque document, and the editor script is
        // fetched from its absolute URL.
        if (attachment != null)
            webViewTest.loadDataWithBaseURL(null, createHTML(), "text/html", "utf-8", null);
        else finish();

    }

    /**
     * Bridge object given to the page, with script snippets that report editor messages to it. Its
     * callable methods only write to the log.
     */
    public class WebViewEventsInterface {

        public static final String INTERFACE = "Android";

        public static final String TYPE_EVENT_MODE = "listenHardBack";
        public static final String TYPE_EVENT_EXIT = "hardBack";

        public static final String KEY_EVENT = "event";
        public static final String KEY_DATA = "data";
        public static final String KEY_TYPE = "type";

        public static final String EVENT_APP_READY = "onAppReady";
        public static final String EVENT_DOCUMENT_READY = "onDocumentReady";
        public static final String EVENT_REQUEST_EDIT = "onRequestEditRights";
        public static final String EVENT_COMMON = "message";

        public static final String EVENT_INTERNAL = "onInternalMessage";

        /**
         * Forwards the data of every window message, stringified to JSON, to Android.events.
         */
        public static final String SCRIPT_CALLBACK_EVENTS_JSON = "window.addEventListener('message', function(event)" +
                "{ if (event) {" +
                "Android.events(JSON.stringify(event.data));" +
                "}}, {once: false});";

        /**
         * Parses each message as JSON. For onInternalMessage, a listenHardBack type calls
         * isHardBackOn(true) and a hardBack type passes msg.data.data to onHardBack. Parse
         * failures are swallowed by the empty catch.
         */
        public static final String SCRIPT_CALLBACK_EVENTS_PARSED = "window.addEventListener('message', function(event)" +
                "{ if (event && window.JSON) {" +
                "   try {" +
                "       var msg = window.JSON.parse(event.data);" +
                "       if (msg.event == 'onInternalMessage') {" +
                "           if (msg.data.type == 'listenHardBack') {" +
                "Android.isHardBackOn(Boolean(true))" +
                "           } else if (msg.data.type == 'hardBack') {" +
                "Android.onHardBack(msg.data.data)" +
                "           }" +
                "       }" +
                "   } catch(e) {}" +
                "}}, {once: false});";

        public static final String SCRIPT_TEST = "(function() {" +
                " alert('Hello world!');" +
                " })();";

        /**
         * Sends the hardBack service command to the editor instance that the page script exposes.
         */
        public static final String SCRIPT_COMMAND_BACK = "window.ASC.Files.Editor.docEditor.serviceCommand('hardBack');";

        private Context mContext;

        public WebViewEventsInterface(Context context) {
            mContext = context;
        }

        /**
         * Called from page JavaScript on a WebView thread, not the main thread, so any work added
         * here that touches views must be posted to the UI thread.
         */
        @JavascriptInterface
        public void events(final String events) {
            Log.d("WebViewerFragment.TAG", "events(): " + events);
        }

        @JavascriptInterface
        public void isHardBackOn(final boolean isOn) {
            Log.d("WebViewerFragment.TAG", "isHardBackOn(): " + isOn);
        }

        @JavascriptInterface
        public void onHardBack(final boolean isActive) {
            Log.d("WebViewerFragment.TAG", "onHardBack(): " + isActive);
        }
    }

    /**
     * Each callback only defers to WebViewClient, so navigation and load errors keep the default
     * behavior.
     */
    private class WebViewCallbacks extends WebViewClient {

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void startActionActivity() {
        Document document = aggregationDocumentData.getDocument();
        ArrayList securityClassificationList = new ArrayList<>();
        securityClassificationList.addAll(aggregationDocumentData.getSecurityClassifications());
        Bundle arguments = new Bundle();
        arguments.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        // The list and the registry id are added only when present, so the sheet must handle their
        // keys being absent.
        if(securityClassificationList.size()>0){
            arguments.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", securityClassificationList);
        }
        if (!TextUtils.isEmpty(registryId))arguments.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        DocumentActionsAttachmentBottomSheet.newInstance(arguments, attachment, this).show(getSupportFragmentManager(), "DocumentActionsBottomSheet");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ARG.DOCUMENT_ACTION) {
            setResult(resultCode, data);
            finish();
        }
    }

    /**
     * Builds the final editor page. It picks the document URL and file name from the access mode,
     * resolves the editor script URL from stored info, then fills every template token. The intent
     * extras must be present, and the user name and id must be non-null, or escapeValue throws.
     */
    private String createHTML() {
        // Variant 0 of the attachment URI is the default. The READONLY branch may switch to
        // variant 1 below.
        String url = attachmentHelper.buildUri(attachment.getId(), 0, documentAccessPolicy, true);
        String key = attachment.getExternalId();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String userName = extras.getString("kz.ralrivel.kazakhmys.USER_NAME");
        String userId = extras.getString("kz.ralrivel.kazakhmys.USER_ID");
        boolean isEdit = false;
        boolean isComment = false;
        String fileName = "";
        // READONLY forces both flags to false. EDIT, REVIEW and any other mode take both flags
        // from the attachment's online edit and comment permissions.
        switch (attachment.getAccessMode()) {
            case READONLY:
                isEdit = false;
                isComment = false;
                // When a PDF preview exists, a read-only view loads the PDF variant, and the
                // title's extension is changed to match it.
                if (attachment.getPreview().contains(AttachmentType.PDF)) {
                    url = attachmentHelper.buildUri(attachment.getId(), 1, documentAccessPolicy, true);
                    // Pattern.quote makes dots in the format literal, and the trailing $ limits
                    // the change to the end of the name. If getFormatFile yields docx for
                    // report.docx, the title becomes report.pdf.
                    fileName = attachment.getFileName().replaceAll(Pattern.quote(Utils.getFormatFile(attachment.getFileName())) + "$", "pdf");
                } else {
                    fileName = attachment.getFileName();
                }
                break;
            case EDIT:
                isEdit = attachment.getAttachmentPermissions().isOnlineEdit();
                isComment = attachment.getAttachmentPermissions().isOnlineComment();
                fileName = attachment.getFileName();
                break;
            case REVIEW:
                isEdit = attachment.getAttachmentPermissions().isOnlineEdit();
                isComment = attachment.getAttachmentPermissions().isOnlineComment();
                fileName = attachment.getFileName();
                break;
            default:
                isEdit = attachment.getAttachmentPermissions().isOnlineEdit();
                isComment = attachment.getAttachmentPermissions().isOnlineComment();
                fileName = attachment.getFileName();
                break;
        }
        Map info = localStorage.getInfo();
        String onlyOfficeServerUrl = "";
        if (info != null) {
            if (info.containsKey("MOBILE_ONLY_OFFICE_SERVER_URL")) {
                try {
                    // The stored server address is Blowfish-decrypted, and the script path is
                    // appended to it.
                    onlyOfficeServerUrl = BlowfishUtils.decrypt((String) info.get("MOBILE_ONLY_OFFICE_SERVER_URL")) + "/web-apps/apps/api/documents/api.js";
                } catch (Exception e) {
                    e.printStackTrace();
                    onlyOfficeServerUrl = "https://docs-server.example:8092/web-apps/apps/api/documents/api.js";
                    // finish() only schedules the activity to close. This method still returns the
                    // page with the fallback script URL, and onCreate loads it.
                    finish();
                }

            } else {
                onlyOfficeServerUrl = "https://docs-server.example:8092/web-apps/apps/api/documents/api.js";
            }
        } else {
            onlyOfficeServerUrl = "https://docs-server.example:8092/web-apps/apps/api/documents/api.js";
        }
        String format = Utils.getFormatFile(fileName);
        String token = userIdAndTokenHelper.getActiveUserToken();
        // Each replacement runs on the output of the one before. String values go through
        // escapeValue, so quotes and $ or \ in them cannot break the script or the replacement.
        String newHtml = html.replaceAll(FILE_TYPE_VAL, escapeValue(format));
        newHtml = newHtml.replaceAll(KEY_VAL, escapeValue(key));
        newHtml = newHtml.replaceAll(TOKEN, escapeValue(token));
        newHtml = newHtml.replaceAll(TITLE_VAL, escapeValue(fileName));
        newHtml = newHtml.replaceAll(URL_VAL, escapeValue(url));
        newHtml = newHtml.replaceAll(ONLYOFFICE_URL_VAL, onlyOfficeServerUrl);
        // Booleans and the document type come from fixed sets of words, so they are inserted
        // without escaping.
        newHtml = newHtml.replaceAll(IS_EDIT_VAL, String.valueOf(isEdit));
        newHtml = newHtml.replaceAll(IS_COMMENT_VAL, String.valueOf(isComment));
        newHtml = newHtml.replaceAll(DOC_TYPE_VAL, getFormat(format));
        // For attachment id 42, the callback becomes the server URL followed by
        // onlyOfficeCallBack?attachmentId=42.
        newHtml = newHtml.replaceAll(CALL_BACK_URL_VAL, escapeValue(serverConfig.getServerUrl() + "onlyOfficeCallBack?attachmentId=" + attachment.getId()));
        newHtml = newHtml.replaceAll(USER_ID_VAL, escapeValue(userId));
        newHtml = newHtml.replaceAll(USER_NAME_VAL, escapeValue(userName));
        // The mode follows only the edit flag. If only commenting is allowed, the editor opens in
        // view mode with review set to true.
        newHtml = newHtml.replaceAll(MADE_VAL, isEdit ? "edit" : "view");
        // Second, case-insensitive pass over the key token. After the earlier replacement, it
        // changes only text that spells the token in another letter case.
        return replaceAll(newHtml, KEY_VAL, escapeValue(key));
    }

    // Escapes a value for a JavaScript string literal inside the page and for use as a regex replacement
    private String escapeValue(String value) {
        // Backslashes are doubled first so the escapes added later are not escaped again. Turning
        // < into \x3c stops a value from closing the script tag. A null value throws
        // NullPointerException here.
        String escaped = value.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r").replace("<", "\\x3c");
        // quoteReplacement doubles the backslashes again, so replaceAll writes them out literally.
        // Input a"b becomes a\"b, then a\\"b, and lands in the page as a\"b.
        return Matcher.quoteReplacement(escaped);
    }

    private String replaceAll(String source, String pattern, String replacement) {
        // The pattern is compiled on each call, and CASE_INSENSITIVE makes " key_val " match as
        // well as " KEY_VAL ".
        return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(source).replaceAll(replacement);
    }


    /**
     * Maps a file extension to the editor's documentType. Matching is exact and case-sensitive, so
     * "xls" gives spreadsheet, while "XLS" and unknown formats fall back to text. A null format
     * throws.
     */
    private String getFormat(String format) {
        if (format.equals("docx") || format.equals("doc") || format.equals("odt") || format.equals("txt") || format.equals("pdf")) {
            return "text";
        } else if (format.equals("xlsx") || format.equals("xls") || format.equals("ods") || format.equals("csv")) {
            return "spreadsheet";
        } else if (format.equals("pptx") || format.equals("ppt") || format.equals("odp")) {
            return "presentation";
        } else return "text";
    }

    /**
     * The private constructor means only OnlineEditActivity creates it, and it is set on the
     * WebView in onCreate.
     */
    class WebViewChromeClient extends WebChromeClient {

        private WebViewChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * Runs when JsAlertDialogClickListener reports a button press. The dialog and the button
         * index are ignored, and the activity finishes.
         */
        public void onJsAlertConfirmed(final DialogInterface dialog, final int which) {
            OnlineEditActivity.this.finish();
        }

        @Override
        public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
            // Copies page console output to logcat before the default handling.
            Log.d("WebViewerFragment.TAG", "onConsoleMessage(): " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
