package kz.ralrivel.kazakhmys;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test fixture for the device's MediaStore (no media provider runs under Robolectric): the public Downloads
 * collection the app writes to from Android 10 on. Each inserted entry is a file under the test's cache dir.
 */
public class TestMediaStore extends ContentProvider {

    private static final List<String> NAMES = new ArrayList<>();
    private static final List<File> FILES = new ArrayList<>();

    /** Registers the provider under the "media" authority. */
    public static void install() {
        NAMES.clear();
        FILES.clear();
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** The file written last under the given display name, or null. */
    public static File file(String displayName) {
        for (int i = NAMES.size() - 1; i >= 0; i--) {
            if (NAMES.get(i).equals(displayName)) return FILES.get(i);
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        NAMES.add(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        File file = new File(getContext().getCacheDir(), "media-" + FILES.size());
        FILES.add(file);
        Uri entry = ContentUris.withAppendedId(uri, FILES.size() - 1);
        // Robolectric hands registered streams out before asking a provider for a file descriptor
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(entry, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return entry;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        int id = (int) ContentUris.parseId(uri);
        cursor.addRow(new Object[]{NAMES.get(id), FILES.get(id).length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
