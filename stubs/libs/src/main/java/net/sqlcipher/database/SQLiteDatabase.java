// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher, whose native library cannot load on the JVM).
// The app only loads the libraries and names the type; databases themselves are Android's
// android.database.sqlite, which Robolectric runs.
package net.sqlcipher.database;

import android.content.Context;

public final class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /**
     * Nothing to load: no native library stands behind this class.
     */
    public static synchronized void loadLibs(Context context) {
    }
}
