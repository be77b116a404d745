package kz.ralrivel.kazakhmys.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.base.Joiner;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentIconType;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.MarkColorAdapter;

/**
 * Static helpers shared by the screens and services: dates, files, names, filters, permissions,
 * keyboard and device checks.
 */
public class Utils {

    /**
     * Extensions the server accepts as attachment content.
     */
    private static final List<String> LOADABLE_FORMATS = Arrays.asList(
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "ods", "odp", "rtf", "txt",
            "csv", "xml", "html", "htm", "jpg", "jpeg", "png", "gif", "bmp", "tif", "tiff",
            "zip", "rar", "7z", "wav", "mp3", "mp4", "p7s", "sig", "cms");

    /**
     * Extensions the online editor opens.
     */
    private static final List<String> ONLY_OFFICE_FORMATS = Arrays.asList(
            "doc", "docx", "odt", "rtf", "txt", "xls", "xlsx", "ods", "csv", "ppt", "pptx", "odp", "pdf");

    private Utils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Size with a binary unit, e.g. 1536 gives "1,5 kB" (the separator follows the locale).
     */
    public static String readableFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        digitGroups = Math.min(digitGroups, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    // ---- names

    /**
     * A user as "Last F. M.", a group by its name, a role (a name kept as the first name) in full.
     */
    public static String getFIOUserOrGroup(UserOrGroup userOrGroup) {
        if (userOrGroup == null) return "";
        if (userOrGroup.getType() != UserOrGroupType.USER) {
            return getFullNameUserOrGroup(userOrGroup);
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(userOrGroup.getUserLastName())) {
            builder.append(userOrGroup.getUserLastName());
        }
        appendInitial(builder, userOrGroup.getUserFirstName());
        appendInitial(builder, userOrGroup.getUserMiddleName());
        if (builder.length() == 0 && userOrGroup.getNameGroup() != null) {
            return userOrGroup.getNameGroup();
        }
        return builder.toString();
    }

    /**
     * A user as "Last First Middle", a group or role by its name.
     */
    public static String getFullNameUserOrGroup(UserOrGroup userOrGroup) {
        if (userOrGroup == null) return "";
        if (userOrGroup.getType() != UserOrGroupType.USER && !TextUtils.isEmpty(userOrGroup.getNameGroup())) {
            return userOrGroup.getNameGroup();
        }
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{userOrGroup.getUserLastName(), userOrGroup.getUserFirstName(), userOrGroup.getUserMiddleName()}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) builder.append(' ');
                builder.append(part);
            }
        }
        if (builder.length() == 0 && userOrGroup.getNameGroup() != null) {
            return userOrGroup.getNameGroup();
        }
        return builder.toString();
    }

    /**
     * "Last First Middle" shortened to "Last F. M."; null gives "".
     */
    public static String getFIOByString(String fio) {
        if (TextUtils.isEmpty(fio)) return "";
        String[] parts = fio.trim().split("\\s+");
        StringBuilder builder = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            appendInitial(builder, parts[i]);
        }
        return builder.toString();
    }

    private static void appendInitial(StringBuilder builder, String name) {
        if (!TextUtils.isEmpty(name)) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(name.charAt(0)).append('.');
        }
    }

    // ---- dates

    public static String longToDate(Context context, long time) {
        return longToDate(context, "dd.MM.yyyy", time);
    }

    public static String longToDate(Context context, String format, long time) {
        return new SimpleDateFormat(format, getLocale(context)).format(new Date(time));
    }

    public static String longToDateTime(long time) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Empty for an unset (0) date.
     */
    public static String longToShowDate(long time) {
        if (time <= 0) return "";
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Empty for an unset (0) date.
     */
    public static String longToShowDateTime(long time) {
        if (time <= 0) return "";
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String longToTime(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Day heading with the month name in the app's language, e.g. "5 March 2024".
     */
    public static String formatDate(Context context, Date date) {
        return new SimpleDateFormat("d MMMM yyyy", getLocale(context)).format(date);
    }

    public static String formatDateShort(Date date) {
        return new SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date);
    }

    /**
     * The same day at 00:00:00.000.
     */
    public static Date roundToDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * The same day at 23:59:59.999.
     */
    public static Date roundToDayEnd(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    private static Locale getLocale(Context context) {
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !configuration.getLocales().isEmpty()) {
                return configuration.getLocales().get(0);
            }
        }
        return Locale.getDefault();
    }

    public static String getLocaleCode() {
        return Locale.getDefault().getLanguage();
    }

    // ---- files

    /**
     * Text after the last dot as written, "" when there is none.
     */
    public static String getFormatFile(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot + 1) : "";
    }

    public static boolean isCanLoadFile(String fileName) {
        return LOADABLE_FORMATS.contains(getFormatFile(fileName).toLowerCase(Locale.ROOT));
    }

    public static boolean isOnlyOfficeFormat(String ext) {
        return ext != null && ONLY_OFFICE_FORMATS.contains(ext.toLowerCase(Locale.ROOT));
    }

    public static int getAttachmentIcon(String fileName) {
        return R.drawable.ic_attach;
    }

    public static int getDocumentIcon(Document document) {
        if (document == null) return R.drawable.ic_lost_doc;
        return getDocumentIcon(document.getIcon());
    }

    public static int getDocumentIcon(DocumentIconType iconType) {
        return R.drawable.doc_ico_draft;
    }

    /**
     * Display name of a content Uri, or the last path segment of any other Uri.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) result = cursor.getString(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getPath() != null ? new File(uri.getPath()).getName() : uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Size in bytes, 0 when it cannot be read.
     */
    public static long getFileSize(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (index >= 0 && !cursor.isNull(index)) return cursor.getLong(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
        return uri.getPath() != null ? new File(uri.getPath()).length() : 0;
    }

    /**
     * Copies the content of the Uri (content, file or a plain path) into dir under its own file
     * name and returns the copy.
     */
    public static File fileToFolder(Context context, Uri uri, String dir) throws IOException {
        File target = new File(dir, new File(getFileName(context, uri)).getName());
        InputStream in = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? context.getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath());
        if (in == null) throw new IOException("Cannot open " + uri);
        copy(in, target);
        return target;
    }

    public static File fileToFolder(Context context, String path, String dir) throws IOException {
        File source = new File(path);
        File target = new File(dir, source.getName());
        if (source.getCanonicalPath().equals(target.getCanonicalPath())) return target;
        copy(new FileInputStream(source), target);
        return target;
    }

    private static void copy(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            in.close();
            throw new IOException("Cannot create " + parent);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * A view intent for the file with the MIME type of its extension and read access granted.
     */
    public static Intent getOpenFileIntent(Context context, String fileName, Uri uri) throws IOException {
        if (uri == null) throw new IOException("No file");
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFormatFile(fileName).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime != null ? mime : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String convertXMLDocumentToString(org.w3c.dom.Document document) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (TransformerException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- users

    private static boolean isSameUser(UserOrGroup a, UserOrGroup b) {
        return a.getType() == b.getType() && TextUtils.equals(a.getUserOrGroupId(), b.getUserOrGroupId());
    }

    public static boolean isContainUser(UserOrGroup userOrGroup, Set<UserOrGroup> set) {
        for (UserOrGroup item : set) {
            if (isSameUser(item, userOrGroup)) return true;
        }
        return false;
    }

    public static void addUser(UserOrGroup userOrGroup, Set<UserOrGroup> set) {
        if (!isContainUser(userOrGroup, set)) set.add(userOrGroup);
    }

    public static void removeUser(UserOrGroup userOrGroup, Set<UserOrGroup> set) {
        Iterator<UserOrGroup> iterator = set.iterator();
        while (iterator.hasNext()) {
            if (isSameUser(iterator.next(), userOrGroup)) iterator.remove();
        }
    }

    public static Set<UserOrGroup> deepClone(Set<UserOrGroup> set) {
        Set<UserOrGroup> copy = new LinkedHashSet<>();
        if (set != null) {
            for (UserOrGroup item : set) {
                copy.add(new UserOrGroup(item));
            }
        }
        return copy;
    }

    // ---- filters

    /**
     * The users whose ids are listed, all in one page.
     */
    public static KazFilter createUserListFilter(Set<String> userIds) {
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(Math.max(userIds.size(), 1));
        filter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN).setValue(Joiner.on(";").skipNulls().join(userIds)));
        return filter;
    }

    /**
     * The chat groups of the listed documents.
     */
    public static KazFilter createChatIdFilterByDocumenttList(List<Document> documents) {
        Set<String> ids = new LinkedHashSet<>();
        for (Document document : documents) {
            if (document != null && document.getId() != null) ids.add(document.getId());
        }
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.addToItems(new FilterItem().setField("documentId").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN).setValue(Joiner.on(";").join(ids)));
        return filter;
    }

    /**
     * Limits a user picker to the users allowed by the document's pattern; null without one.
     */
    public static FilterItem createFilterItemDocPattern(Document document) {
        if (document == null || TextUtils.isEmpty(document.getOriginalPatternId())) return null;
        return new FilterItem().setField("documentPatternId").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL).setValue(document.getOriginalPatternId());
    }

    /**
     * Same as createFilterItemDocPattern for a stage of a pattern; the stage id goes in the
     * addition value.
     */
    public static FilterItem createFilterItemForStagePattern(DocumentPatternStage stage) {
        if (stage == null || TextUtils.isEmpty(stage.getDocumentPatternId())) return null;
        return new FilterItem().setField("documentPatternId").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL).setValue(stage.getDocumentPatternId())
                .setAdditionValue(stage.getId());
    }

    public static FilterItem createFilterItemStagePattern(Document document, DocumentPatternStage stage) {
        FilterItem item = createFilterItemDocPattern(document);
        if (item == null) return createFilterItemForStagePattern(stage);
        if (stage != null) item.setAdditionValue(stage.getId());
        return item;
    }

    /**
     * Period index 0 is the last six months, index i > 0 the calendar year (current year - i + 1).
     * The value is "from;to" in ms, like the other date filters.
     */
    public static Collection<FilterItem> createPeriodFilterItem(int index, String field) {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (index == 0) {
            from.add(Calendar.MONTH, -6);
            from.setTime(roundToDay(from.getTime()));
            to.setTime(roundToDayEnd(to.getTime()));
        } else {
            int year = from.get(Calendar.YEAR) - index + 1;
            from.clear();
            from.set(year, Calendar.JANUARY, 1, 0, 0, 0);
            to.clear();
            to.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
            to.set(Calendar.MILLISECOND, 999);
        }
        List<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem().setField(field).setFType(FilterFieldType.DATE)
                .setCondition(FilterCondition.BETWEEN)
                .setValue(String.format(Locale.ROOT, "%d;%d", from.getTimeInMillis(), to.getTimeInMillis())));
        return items;
    }

    /**
     * Ids of the security classifications joined for an IN filter.
     */
    public static String createSecurityClassificationFilterItem(List<SecurityClassification> list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            for (SecurityClassification item : list) {
                if (item != null && item.getId() != null) ids.add(item.getId());
            }
        }
        return Joiner.on(";").join(ids);
    }

    /**
     * Colours a document can be marked with; the first, with an empty key, removes the mark.
     */
    public static ArrayList<MarkColorAdapter.ColorItem> getMarkColors() {
        ArrayList<MarkColorAdapter.ColorItem> colors = new ArrayList<>();
        colors.add(new MarkColorAdapter.ColorItem("", Color.TRANSPARENT, R.drawable.ic_course_circle_empty, R.drawable.ic_course_circle_empty));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_RED", Color.parseColor("#E53935"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_ORANGE", Color.parseColor("#FB8C00"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_YELLOW", Color.parseColor("#FDD835"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_GREEN", Color.parseColor("#43A047"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_BLUE", Color.parseColor("#1E88E5"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        colors.add(new MarkColorAdapter.ColorItem("COLOR_VIOLET", Color.parseColor("#8E24AA"), R.drawable.ic_course_circle_fill, R.drawable.ic_course_circle_fill));
        return colors;
    }

    // ---- device

    /**
     * True when every permission is granted; otherwise asks for them through the fragment (the
     * answer arrives in its onRequestPermissionsResult) and returns false.
     */
    public static boolean checkPermission(Fragment fragment, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * True when the device has a fingerprint reader with at least one enrolled finger.
     */
    @SuppressWarnings("deprecation")
    public static boolean fingerprintReady(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the active network is connected or connecting.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Screen width in dp, or in pixels when inDp is false.
     */
    public static float getScreenWidthInDp(Activity activity, boolean inDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return inDp ? metrics.widthPixels / metrics.density : metrics.widthPixels;
    }

    public static boolean isElipsizedTextView(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) return false;
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    /**
     * Views built in code have no XML attributes.
     */
    public static AttributeSet getAttributeSet(Context context) {
        return null;
    }
}
