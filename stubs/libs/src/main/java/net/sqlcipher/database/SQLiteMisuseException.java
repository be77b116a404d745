// Stand-in for net.sqlcipher.database.SQLiteMisuseException (SQLCipher, whose native library cannot load on
// the JVM): a database used in a way SQLite does not allow; hands on to Android's SQLiteException.
package net.sqlcipher.database;

import android.database.sqlite.SQLiteException;

public class SQLiteMisuseException extends SQLiteException {

    public SQLiteMisuseException() {
    }

    public SQLiteMisuseException(String error) {
        super(error);
    }
}
