/*
 * Declares access to readable and writable SQLCipher database handles, plus a cleanup call.
 */
package kz.ralrivel.kazakhmys.handler.database;

import net.sqlcipher.database.SQLiteDatabase;

public interface DatabaseManager {

	SQLiteDatabase getReadableDatabase();

	SQLiteDatabase getWritableDatabase();

	void cleanupDB();
}
