/*
 * Keeps the app's local SQLite data in one database file: a keyed response cache, named
 * parameters, an offline object store, queued tasks grouped under task groups, a history of push
 * payloads, and offline chat messages and chat groups. Every stored object goes through
 * serializeObject into a BLOB and comes back through deSerializeObject, which yields null rather
 * than throwing, so each reader skips or tolerates rows whose blob can't be restored. Callers must
 * call getInstance(Context, int) before any other call, because getInstance() only returns the
 * helper that call created. Each data-access method opens its own transaction and closes every
 * cursor it opens before returning.
 */
package kz.ralrivel.kazakhmys.handler.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * The one shared helper. It stays null until getInstance(Context, int) runs, and after that
     * every getInstance call returns this same object.
     */
    private static DataBaseHelper singleton;

    Context mContext;
    /**
     * File name passed to SQLiteOpenHelper; all eight tables below live in this one database file.
     */
    static String DB_NAME = "almexDB.db";

    static String TABLE_CACHE_NAME = "tCache";
    static String CACHE_FIELD_ID = "_id";
    static String CACHE_FIELD_FUNCTION = "function_name";
    static String CACHE_FIELD_PARAM_STR = "param_str";
    static String CACHE_FIELD_VALUE_OBJ = "value_obj";
    static String CACHE_FIELD_VALUE_OBJ_CLASS = "value_obj_class";
    static String CACHE_FIELD_VALUE_DATE = "value_date";

    /**
     * Cache rows are keyed by function name plus the JSON text of the call's parameters. value_obj
     * holds the Java-serialized result and value_obj_class its class name. saveCache writes
     * value_date explicitly as local time text, and the age checks compare it as text.
     */
    static String CACHE_CREATE_TABLE = "CREATE TABLE " + TABLE_CACHE_NAME + "("
            + CACHE_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + CACHE_FIELD_FUNCTION + " TEXT,"
            + CACHE_FIELD_PARAM_STR + " TEXT,"
            + CACHE_FIELD_VALUE_OBJ + " BLOB,"
            + CACHE_FIELD_VALUE_OBJ_CLASS + " TEXT,"
            + CACHE_FIELD_VALUE_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //params
    static String TABLE_PARAMS_NAME = "tParams";
    static String PARAMS_FIELD_ID = "_id";
    static String PARAMS_FIELD_PARAM = "param_name";
    static String PARAMS_FIELD_VALUE_OBJ = "value_obj";
    static String PARAMS_FIELD_VALUE_OBJ_CLASS = "value_obj_class";
    static String PARAMS_FIELD_VALUE_DATE = "value_date";

    /**
     * Holds one row per parameter name, because setParam deletes any row of that name before
     * inserting. The value is a Java-serialized BLOB, with its class name stored beside it.
     */
    static String PARAMS_CREATE_TABLE = "CREATE TABLE " + TABLE_PARAMS_NAME + "("
            + PARAMS_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + PARAMS_FIELD_PARAM + " TEXT,"
            + PARAMS_FIELD_VALUE_OBJ + " BLOB,"
            + PARAMS_FIELD_VALUE_OBJ_CLASS + " TEXT,"
            + PARAMS_FIELD_VALUE_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //offline cache
    static String TABLE_OFFLINE_NAME = "tOffline";
    static String OFFLINE_FIELD_ID = "_id";
    static String OFFLINE_FIELD_PARENT = "parent";
    static String OFFLINE_FIELD_ID_OBJ = "value_obj_id";
    static String OFFLINE_FIELD_VALUE_OBJ = "value_obj";
    static String OFFLINE_FIELD_VALUE_OBJ_CLASS = "value_obj_class";
    static String OFFLINE_FIELD_VALUE_DATE = "value_date";

    /**
     * Offline objects are found by class name plus their own id (value_obj_id), or listed by class
     * and parent id. value_obj is the serialized object.
     */
    static String OFFLINE_CREATE_TABLE = "CREATE TABLE " + TABLE_OFFLINE_NAME + "("
            + OFFLINE_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + OFFLINE_FIELD_PARENT + " TEXT,"
            + OFFLINE_FIELD_ID_OBJ + " TEXT,"
            + OFFLINE_FIELD_VALUE_OBJ + " BLOB,"
            + OFFLINE_FIELD_VALUE_OBJ_CLASS + " TEXT,"
            + OFFLINE_FIELD_VALUE_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //taskgroup
    static String TABLE_TASKGROUP_NAME = "tTaskGroup";
    static String TASKGROUP_FIELD_ID = "_id";
    static String TASKGROUP_FIELD_NAME = "taskgroup_name";
    static String TASKGROUP_FIELD_PARENT = "parent";
    static String TASKGROUP_FIELD_PARENT_OBJ = "parent_obj";
    static String TASKGROUP_FIELD_DATE = "taskgroup_date";
    static String TASKGROUP_FIELD_STATE = "task_state";
    static String TASKGROUP_FIELD_ERROR = "task_error";
    static String TASKGROUP_FIELD_ERROR_TYPE = "task_error_type";

    /**
     * parent_obj stays NULL when createTaskGroup receives no parent object. taskgroup_date is
     * filled with epoch milliseconds, not the formatted text the cache tables use.
     */
    static String TASKGROUP_CREATE_TABLE = "CREATE TABLE " + TABLE_TASKGROUP_NAME + "("
            + TASKGROUP_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TASKGROUP_FIELD_NAME + " TEXT,"
            + TASKGROUP_FIELD_PARENT + " TEXT,"
            + TASKGROUP_FIELD_PARENT_OBJ + " BLOB,"
            + TASKGROUP_FIELD_STATE + " INTEGER,"
            + TASKGROUP_FIELD_ERROR + " BLOB,"
            + TASKGROUP_FIELD_ERROR_TYPE + " TEXT,"
            + TASKGROUP_FIELD_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //task
    static String TABLE_TASK_NAME = "tTask";
    static String TASK_FIELD_ID = "_id";
    static String TASK_FIELD_GROUP_ID = "group_id";
    static String TASK_FIELD_NAME = "task_name";
    static String TASK_FIELD_PARENT = "parent";
    static String TASK_FIELD_SERVICE = "service";
    static String TASK_FIELD_METHOD = "method";
    static String TASK_FIELD_PARAMS_CLASS = "params_class";
    static String TASK_FIELD_PARAMS_VALUE = "params_value";
    static String TASK_FIELD_RESULT_NAME = "result_name";
    static String TASK_FIELD_RESULT_CLASS = "result_class";
    static String TASK_FIELD_RESULT_VALUE = "result_value";
    static String TASK_FIELD_DATE = "task_date";
    static String TASK_FIELD_STATE = "task_state";
    static String TASK_FIELD_ERROR = "task_error";
    static String TASK_FIELD_ERROR_TYPE = "task_error_type";

    /**
     * Each task row points to its tTaskGroup row through group_id. params_class and params_value
     * hold serialized Class[] and Object[] arrays, and task_state holds a TaskItem state number.
     * task_error holds a serialized DefaultErrorBundle, with its exception type name in
     * task_error_type.
     */
    static String TASK_CREATE_TABLE = "CREATE TABLE " + TABLE_TASK_NAME + "("
            + TASK_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + TASK_FIELD_GROUP_ID + " INTEGER,"
            + TASK_FIELD_NAME + " TEXT,"
            + TASK_FIELD_PARENT + " TEXT,"
            + TASK_FIELD_SERVICE + " TEXT,"
            + TASK_FIELD_METHOD + " TEXT,"
            + TASK_FIELD_PARAMS_CLASS + " BLOB,"
            + TASK_FIELD_PARAMS_VALUE + " BLOB,"
            + TASK_FIELD_STATE + " INTEGER,"
            + TASK_FIELD_ERROR + " BLOB,"
            + TASK_FIELD_ERROR_TYPE + " TEXT,"
            + TASK_FIELD_RESULT_NAME + " TEXT,"
            + TASK_FIELD_RESULT_CLASS + " TEXT,"
            + TASK_FIELD_RESULT_VALUE + " BLOB,"
            + TASK_FIELD_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //history push
    static String TABLE_HISTORY_PUSH_NAME = "tHistoryPush";
    static String HISTORY_PUSH_FIELD_ID = "_id";
    static String HISTORY_PUSH_FIELD_DATA = "push_data";
    static String HISTORY_PUSH_FIELD_DATE = "push_date";

    /**
     * Each row holds one serialized push data map and the time it was saved, in epoch
     * milliseconds.
     */
    static String HISTORY_PUSH_CREATE_TABLE = "CREATE TABLE " + TABLE_HISTORY_PUSH_NAME + "("
            + HISTORY_PUSH_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + HISTORY_PUSH_FIELD_DATA + " BLOB,"
            + HISTORY_PUSH_FIELD_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //chat message
    static String TABLE_CHAT_NAME = "tChatOffline";
    static String CHAT_FIELD_ID = "_id";
    static String CHAT_FIELD_STATE = "msg_state";
    static String CHAT_FIELD_GROUP_ID = "chat_id";
    static String CHAT_FIELD_DATA = "message_data";
    static String CHAT_FIELD_DATE = "message_date";

    /**
     * chat_id groups messages by chat. msg_state holds a MessageContainer.State name, and
     * message_date holds epoch milliseconds, which getChatMessagesList compares numerically.
     */
    static String CHAT_CREATE_TABLE = "CREATE TABLE " + TABLE_CHAT_NAME + "("
            + CHAT_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + CHAT_FIELD_STATE + " TEXT,"
            + CHAT_FIELD_GROUP_ID + " TEXT,"
            + CHAT_FIELD_DATA + " BLOB,"
            + CHAT_FIELD_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    //chat group
    static String TABLE_CHATGROUP_NAME = "tChatGroupOffline";
    static String CHATGROUP_FIELD_ID = "_id";
    static String CHATGROUP_FIELD_STATE = "msg_state";
    static String CHATGROUP_FIELD_DOCID = "doc_id";
    static String CHATGROUP_FIELD_GROUPID = "group_id";
    static String CHATGROUP_FIELD_GROUP_OBJ = "group_obj";
    static String CHATGROUP_FIELD_USERS_IDS = "users_ids";
    static String CHATGROUP_FIELD_GROUP_USERS_OBJ = "users_obj";

    /**
     * _id is the local row index, while group_id and doc_id are copied from the Group object.
     * users_ids holds the member ids joined with ";", and users_obj holds the serialized chat user
     * list.
     */
    static String CHATGROUP_CREATE_TABLE = "CREATE TABLE " + TABLE_CHATGROUP_NAME + "("
            + CHATGROUP_FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + CHATGROUP_FIELD_STATE + " TEXT,"
            + CHATGROUP_FIELD_DOCID + " TEXT,"
            + CHATGROUP_FIELD_GROUPID + " TEXT,"
            + CHATGROUP_FIELD_USERS_IDS + " TEXT,"
            + CHATGROUP_FIELD_GROUP_OBJ + " BLOB,"
            + CHATGROUP_FIELD_GROUP_USERS_OBJ + " BLOB)";

    /**
     * Private, so instances come only from getInstance. dbVersion drives SQLiteOpenHelper's
     * onCreate and onUpgrade callbacks.
     */
    private DataBaseHelper(Context context, int dbVersion) {
        super(context, DB_NAME, null, dbVersion);
        mContext = context;
    }

    /**
     * The first call fixes the context and version. Later calls return the existing helper and
     * ignore both arguments, so a different version has no effect until the static field is empty
     * again, as in a new process.
     */
    public static DataBaseHelper getInstance(Context context, int dbVersion) {
        if(singleton == null)
            singleton = new DataBaseHelper(context, dbVersion);
        return singleton;
    }

    /**
     * Returns null until the two-argument getInstance has run at least once.
     */
    public static DataBaseHelper getInstance(){
        return singleton;
    }

    /**
     * Turns a parameter Bundle into a JSON object whose text serves as the cache key. putOpt does
     * nothing when the value is null, so a Bundle entry holding null leaves no trace in the key. A
     * put that throws is printed and skipped, so the remaining entries are still converted.
     */
    private static JSONObject bundle2JSON(Bundle b){
        JSONObject map = new JSONObject();
        for(String key : b.keySet()){
            try {
                map.putOpt(key, b.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Reverses bundle2JSON for two value kinds only; every other value is silently left out of the
     * Bundle.
     */
    private static Bundle json2Bundle(JSONObject obj){
        Bundle b = new Bundle();
        Iterator<String> keysIter = obj.keys();
        while (keysIter.hasNext()){
            String key = keysIter.next();
            try {
                Object value = obj.get(key);
                // The class's simple name is compared ignoring case, so Integer and String values
                // are copied. Example: {"id":5,"q":"x","on":true,"big":5000000000} gives a Bundle
                // with only id=5 and q="x", because true is a Boolean and the large number parses
                // as a Long.
                if(value.getClass().getSimpleName().equalsIgnoreCase("integer")){
                    b.putInt(key, (Integer) value);
                }else if(value.getClass().getSimpleName().equalsIgnoreCase("string")){
                    b.putString(key, (String) value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Creates all eight tables on a fresh database. The order doesn't matter, because no table
     * declares a foreign key.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CACHE_CREATE_TABLE);
        db.execSQL(PARAMS_CREATE_TABLE);
        db.execSQL(OFFLINE_CREATE_TABLE);
        db.execSQL(TASK_CREATE_TABLE);
        db.execSQL(TASKGROUP_CREATE_TABLE);
        db.execSQL(HISTORY_PUSH_CREATE_TABLE);
        db.execSQL(CHAT_CREATE_TABLE);
        db.execSQL(CHATGROUP_CREATE_TABLE);
    }

    /**
     * Any version increase drops and recreates every table, so all cached, parameter, offline,
     * task, push and chat data is lost. Each DROP uses IF EXISTS, so a table absent from the old
     * schema doesn't stop the rest.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CACHE_NAME);
        db.execSQL(CACHE_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PARAMS_NAME);
        db.execSQL(PARAMS_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_NAME);
        db.execSQL(OFFLINE_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TASK_NAME);
        db.execSQL(TASK_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TASKGROUP_NAME);
        db.execSQL(TASKGROUP_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY_PUSH_NAME);
        db.execSQL(HISTORY_PUSH_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT_NAME);
        db.execSQL(CHAT_CREATE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHATGROUP_NAME);
        db.execSQL(CHATGROUP_CREATE_TABLE);
    }

    //методы доступа к данным cache

    public void clearCacheItem(CacheCoreDB.CacheItem item){
        // Removes the cache rows for exactly this function and parameter JSON, including every
        // duplicate saveCache may have appended for that key.
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        // The parameter JSON is built the same way as in saveCache, because rows match only on
        // identical text, not on equal meaning.
        String param_str = bundle2JSON(item.params).toString();
        try {
            db.delete(TABLE_CACHE_NAME,
                    CACHE_FIELD_FUNCTION + "=? and " + CACHE_FIELD_PARAM_STR + "=?",
                    new String[]{item.functionName, param_str});
            // Marking success before endTransaction is what commits the delete. An exception skips
            // it, and endTransaction then rolls back.
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Appends a new cache row without removing older rows for the same key, so one key can hold
     * several rows until clearCacheItem or clearOldCache removes them. A null value is still
     * serialized and stored, but no class name is written for it.
     */
    public void saveCache(CacheCoreDB.CacheItem item){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CACHE_FIELD_FUNCTION, item.functionName);
        cv.put(CACHE_FIELD_PARAM_STR, bundle2JSON(item.params).toString());
        // A serialization failure still yields bytes and therefore a row, whose value later reads
        // back as null.
        byte[] serializedItem = serializeObject(item.value);
        cv.put(CACHE_FIELD_VALUE_OBJ, serializedItem);
        if(item.value!=null)
            cv.put(CACHE_FIELD_VALUE_OBJ_CLASS, item.value.getClass().getName());
        // Stored as local "yyyy-MM-dd HH:mm:ss" text, overriding the column's CURRENT_TIMESTAMP
        // default. getCache and clearOldCache compare against text built by the same getDateTime,
        // so both sides use the same format and time zone.
        cv.put(CACHE_FIELD_VALUE_DATE, getDateTime(new Date()));
        try {
            db.insert(TABLE_CACHE_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Looks up a cache entry younger than ageSecond. On a hit it writes the restored object into
     * item.value and returns the same item; on a miss item.value keeps whatever the caller set.
     * Only the first row the query yields is read, and no ORDER BY is given, so with several fresh
     * rows for one key any one of them may be used.
     */
    public CacheCoreDB.CacheItem getCache(CacheCoreDB.CacheItem item, int ageSecond){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // The cutoff is now minus ageSecond. With now at 12:00:00 and ageSecond 300, the cutoff is
        // 11:55:00, and a row stamped 11:56:10 passes value_date > cutoff, because fixed-width,
        // zero-padded text sorts the same way as time.
        cal.add(Calendar.SECOND, -(ageSecond));
        String dateString = getDateTime(cal.getTime());
        // Parameters with the same entries give the same key only if JSON writes them in the same
        // order. Differing text is simply treated as a miss.
        String param_str = bundle2JSON(item.params).toString();
        Cursor dbCursor = db.query(TABLE_CACHE_NAME, null,
                CACHE_FIELD_FUNCTION+"=? and "+CACHE_FIELD_PARAM_STR+"=? and "+CACHE_FIELD_VALUE_DATE+">?",
                new String[]{item.functionName, param_str, dateString}, null, null, null);
        // A hit whose blob fails to restore sets item.value to null rather than counting as a
        // miss.
        if (dbCursor.moveToFirst()) {
            byte[] bData = dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
            item.value = deSerializeObject(bData);
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        // Nothing is written here, so ending the transaction without marking it successful changes
        // no data.
        db.endTransaction();
        return  item;
    }

    /**
     * Deletes every cache row stamped before now minus ageSecond. With ageSecond 0, that removes
     * every row whose time text is earlier than the current second.
     */
    public void clearOldCache(int ageSecond) {
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.SECOND, -(ageSecond));
        String dateString = getDateTime(cal.getTime());
        try {
            db.delete(TABLE_CACHE_NAME, CACHE_FIELD_VALUE_DATE + "<?", new String[]{dateString});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Writes o with Java serialization and returns the bytes, so o and everything it references
     * must be Serializable. On any exception the error is printed and the bytes written so far are
     * returned, which deSerializeObject later turns into null. A null o serializes fine and reads
     * back as null.
     */
    private byte[] serializeObject(Object o){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(baos);
            out.writeObject(o);
            // flush pushes ObjectOutputStream's buffered block data into baos. Without it, the
            // returned array could miss the tail of the object.
            out.flush();
        } catch (Exception ex) {
            System.out.println(ex);
        }
        return baos.toByteArray();
    }
    /**
     * Returns null instead of throwing on any failure, including a NULL column: getBlob gives
     * null, the ByteArrayInputStream constructor throws NullPointerException, and the catch turns
     * that into a null result. Callers therefore treat null as "nothing stored".
     */
    private Object deSerializeObject(byte[] data){
        Object o = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ObjectInputStream in = new ObjectInputStream(bais);
            o = in.readObject();
        } catch (Exception e) {
            System.out.println(e);
        }
        return o;
    }
    /**
     * Formats in the device's default time zone. The pattern's fixed-width, zero-padded fields
     * make text order match time order, which the age comparisons in getCache, clearOldCache and
     * getOffline rely on.
     */
    private String getDateTime(Date time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(time);
    }

    /**
     * Deletes every cache row whose parameter JSON contains userId anywhere as a substring. For
     * example, userId "12" also removes rows whose params hold "123" or "x12y", and a "%" or "_"
     * inside userId acts as a LIKE wildcard.
     */
    public void removeUserCache(String userId) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.execSQL("DELETE FROM "+TABLE_CACHE_NAME + " WHERE " + CACHE_FIELD_PARAM_STR + " LIKE ?",
                    new Object[]{"%" + userId + "%"});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }
    /**
     * Empties the cache table only; parameters, offline objects, tasks, pushes and chat data are
     * untouched.
     */
    public void clearCache() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.execSQL("DELETE FROM "+TABLE_CACHE_NAME);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }
    /**
     * LIKE with no wildcards matches the whole name, ignoring case for ASCII letters under
     * SQLite's default LIKE. A null name becomes the text "null" through String.valueOf.
     */
    public void removeFunctionCache(String functionName){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.execSQL("DELETE FROM "+TABLE_CACHE_NAME + " WHERE " + CACHE_FIELD_FUNCTION + " LIKE ?",
                    new Object[]{String.valueOf(functionName)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the value stored under name. deleteParam runs first in its own committed
     * transaction, then the new row is inserted, so a failure between the two leaves the name with
     * no value at all.
     */
    public void setParam(String name, Object value){
        deleteParam(name);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(PARAMS_FIELD_PARAM, name);
        byte[] serializedItem = serializeObject(value);
        cv.put(PARAMS_FIELD_VALUE_OBJ, serializedItem);
        if(value!=null)
            cv.put(PARAMS_FIELD_VALUE_OBJ_CLASS, value.getClass().getName());
        // CACHE_FIELD_VALUE_DATE and PARAMS_FIELD_VALUE_DATE both hold "value_date", so this fills
        // the params table's date column.
        cv.put(CACHE_FIELD_VALUE_DATE, getDateTime(new Date()));
        try {
            db.insert(TABLE_PARAMS_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }
    /**
     * Returns the deserialized value stored under name, or null when there is no row or the blob
     * can't be restored. If several rows share the name, the loop keeps the last one the cursor
     * visits.
     */
    public Object getParam(String name){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Object holder = null;
        Cursor dbCursor = db.query(TABLE_PARAMS_NAME, null,
                PARAMS_FIELD_PARAM+"=? ",
                new String[]{name}, null, null, null);
        if (dbCursor.moveToFirst()) {
            do {
                // CACHE_FIELD_VALUE_OBJ holds the same "value_obj" text as PARAMS_FIELD_VALUE_OBJ,
                // so this reads the params column.
                byte[] bData = dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
                holder = deSerializeObject(bData);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return holder;
    }
    /**
     * Removes every row with this name and commits at once; a name with no rows is a no-op.
     */
    public void deleteParam(String name){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE_PARAMS_NAME, PARAMS_FIELD_PARAM + "=? ", new String[]{name});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Empties tParams only; the cache and all other tables are untouched.
     */
    public void clearParams() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.execSQL("DELETE FROM "+TABLE_PARAMS_NAME);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    //методы доступа к данным оффлайн хранилища
    public void saveOffline(OfflineItem oItem){
        // Inserts a new offline row on each call without replacing an earlier row with the same
        // class and id, so getOffline and getOfflineList can see several rows for one object.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        ContentValues cv = new ContentValues();
        cv.put(OFFLINE_FIELD_PARENT, oItem.getParentId());
        cv.put(OFFLINE_FIELD_ID_OBJ, oItem.getId());
        cv.put(OFFLINE_FIELD_VALUE_OBJ_CLASS, oItem.getClassNameObject());
        byte[] serializedItem = serializeObject(oItem.getValue());
        cv.put(OFFLINE_FIELD_VALUE_OBJ, serializedItem);
        cv.put(OFFLINE_FIELD_VALUE_DATE, getDateTime(new Date()));
        try {
            db.insert(TABLE_OFFLINE_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Fills oItem's value from rows that match its class name and id and were saved within the
     * last ageSecond seconds, using the same text cutoff as getCache. Each matching row overwrites
     * the value in turn, so the last row the cursor yields wins. With no match, oItem is returned
     * with its value untouched, while a blob that fails to restore sets the value to null.
     */
    public OfflineItem getOffline(OfflineItem oItem, int ageSecond){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.SECOND, -(ageSecond));
        String dateString = getDateTime(cal.getTime());

        // CACHE_FIELD_VALUE_DATE resolves to "value_date", which is also the offline table's date
        // column.
        Cursor dbCursor = db.query(TABLE_OFFLINE_NAME, null,
                OFFLINE_FIELD_VALUE_OBJ_CLASS+"=? and "+
                        OFFLINE_FIELD_ID_OBJ+"=? and "+
                        CACHE_FIELD_VALUE_DATE+">?",
                new String[]{oItem.getClassNameObject(),oItem.getId(), dateString},
                null, null, null);
        if (dbCursor.moveToFirst()) {
            do {
                byte[] bData = dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
                Object obj = deSerializeObject(bData);
                oItem.setValue(obj);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return oItem;
    }

    /**
     * Lists offline items of one class, narrowed to one parent when parentId is given; no age
     * limit applies here. Rows whose blob restores to null are left out, so the list can be
     * shorter than the row count, and an empty list means nothing usable matched.
     */
    public List<OfflineItem> getOfflineList(String classNameObject, String parentId){
        List<OfflineItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = null;
        // TextUtils.isEmpty treats null and "" alike, so both select rows of every parent.
        if(!TextUtils.isEmpty(parentId)){
            dbCursor = db.query(TABLE_OFFLINE_NAME, null,
                    OFFLINE_FIELD_VALUE_OBJ_CLASS + "=? and " + OFFLINE_FIELD_PARENT + "=?",
                    new String[]{classNameObject, parentId},
                    null, null, null);
        }else {
            dbCursor = db.query(TABLE_OFFLINE_NAME, null,
                    OFFLINE_FIELD_VALUE_OBJ_CLASS + "=?",
                    new String[]{classNameObject},
                    null, null, null);
        }
        if (dbCursor.moveToFirst()) {
            do {
                String parent = dbCursor.getString(dbCursor.getColumnIndexOrThrow(OFFLINE_FIELD_PARENT));
                String id = dbCursor.getString(dbCursor.getColumnIndexOrThrow(OFFLINE_FIELD_ID_OBJ));
                String classNameObj = dbCursor.getString(dbCursor.getColumnIndexOrThrow(OFFLINE_FIELD_VALUE_OBJ_CLASS));
                byte[] bData = dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
                Object obj = deSerializeObject(bData);
                // A row whose object can't be restored is dropped here rather than returned with a
                // null value.
                if(obj!=null)
                    items.add(new OfflineItem(parent,classNameObj,id,obj));
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    //методы доступа к данным таск группы
    public long createTaskGroup(String taskName, String parent, Object parentObj){
        // Inserts a group in STATE_NEW and returns its row id, or -1 when the insert fails.
        // parentObj is serialized only when it is non-null, so a null leaves the column NULL and
        // readers get null back through deSerializeObject.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TASKGROUP_FIELD_NAME, taskName);
        cv.put(TASKGROUP_FIELD_PARENT, parent);
        if(parentObj != null){
            byte[] parentObjData = serializeObject(parentObj);
            cv.put(TASKGROUP_FIELD_PARENT_OBJ, parentObjData);
        }
        // Epoch milliseconds as a long override the CURRENT_TIMESTAMP default, so rows created
        // here hold a number rather than SQLite date text.
        cv.put(TASKGROUP_FIELD_DATE, new Date().getTime());
        cv.put(TASKGROUP_FIELD_STATE, TaskItem.STATE_NEW);
        long insertId = -1;
        try {
            insertId = db.insert(TABLE_TASKGROUP_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return insertId;
    }

    /**
     * Inserts one task in STATE_NEW under groupId and returns the new row id, or -1 when the
     * insert fails. The parameter class and value arrays are serialized whole, so every element of
     * paramsValue must be Serializable for the stored row to restore. resultName is saved as
     * given, and the result columns stay empty until updateTaskResult.
     */
    public long createTask(int groupId, String name, String parent, String service, String method,
                          Class[] paramsClass, Object[] paramsValue, String resultName){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TASK_FIELD_GROUP_ID, groupId);
        cv.put(TASK_FIELD_NAME, name);
        cv.put(TASK_FIELD_PARENT, parent);
        cv.put(TASK_FIELD_SERVICE, service);
        cv.put(TASK_FIELD_METHOD, method);
        // Class objects serialize by name, so reading them back requires those classes to be
        // loadable in the app.
        byte[] paramsClassData = serializeObject(paramsClass);
        cv.put(TASK_FIELD_PARAMS_CLASS, paramsClassData);
        byte[] paramsValueData = serializeObject(paramsValue);
        cv.put(TASK_FIELD_PARAMS_VALUE, paramsValueData);
        cv.put(TASK_FIELD_RESULT_NAME, resultName);
        cv.put(TASK_FIELD_DATE, new Date().getTime());
        cv.put(TASK_FIELD_STATE, TaskItem.STATE_NEW);
        long insertId = -1;
        try {
            insertId = db.insert(TABLE_TASK_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return insertId;
    }

    /**
     * Sets the task's state and replaces its stored error; a null errorBundle clears the error,
     * storing a serialized null and a NULL type. When a bundle is given, getExceptionType must
     * return non-null, because name() is called on it. Returns the number of rows changed, which
     * is 0 when no task has that id.
     */
    public long updateTaskState(long taskId, int state, DefaultErrorBundle errorBundle){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TASK_FIELD_STATE, state);
        byte[] errorBundleData = serializeObject(errorBundle);
        cv.put(TASK_FIELD_ERROR, errorBundleData);
        cv.put(TASK_FIELD_ERROR_TYPE, errorBundle != null ? errorBundle.getExceptionType().name() : null);
        long updateCount = 0;
        try {
            // The id is bound as decimal text, and the INTEGER PRIMARY KEY's affinity makes "42"
            // compare equal to row 42.
            updateCount = db.update(TABLE_TASK_NAME, cv, TASK_FIELD_ID + "=?", new String[]{String.valueOf(taskId)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    /**
     * Stores a task's result: the class's simple name, without its package, goes to result_class
     * and the serialized object to result_value, while result_name is left as it was. A null
     * result stores a NULL class and a serialized null. Returns the number of rows changed.
     */
    public long updateTaskResult(long taskId, Object result){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TASK_FIELD_RESULT_CLASS, result != null ? result.getClass().getSimpleName() : null);
        byte[] resultValueData = serializeObject(result);
        cv.put(TASK_FIELD_RESULT_VALUE, resultValueData);
        long updateCount = 0;
        try {
            updateCount = db.update(TABLE_TASK_NAME, cv, TASK_FIELD_ID + "=?", new String[]{String.valueOf(taskId)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    /**
     * Builds groups in ascending id order, each with its tasks filtered by selectType. Every
     * filter except ALL skips a group that has any task in STATE_ERROR, and a group with no task
     * passing the filter is left out. Example: a group holding one DONE task and one ERROR task is
     * skipped for DONE, and for ALL is returned with both tasks. A null or empty parent lists the
     * groups of all parents.
     */
    public List<TaskGroupItem> getTaskGroupsList(String parent, TASK_SELECT selectType){
        List<TaskGroupItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = null;
        if(!TextUtils.isEmpty(parent)){
            dbCursor = db.query(TABLE_TASKGROUP_NAME, null,
                    TASKGROUP_FIELD_PARENT + "=?",
                    new String[]{parent},
                    null, null, TASKGROUP_FIELD_ID + " ASC");
        }else {
            dbCursor = db.query(TABLE_TASKGROUP_NAME, null,
                    null,
                    null,
                    null, null, TASKGROUP_FIELD_ID + " ASC");
        }
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_ID));
                String group_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_NAME));
                String parent_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT));
                Object parentObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT_OBJ)));
                // Each group row costs one query here and possibly a second in getTaskListByGroup,
                // so a long group table means many small queries.
                boolean isError = checkErrorInGroup(id);
                if(!isError || selectType == TASK_SELECT.ALL) {
                    TaskGroupItem item = new TaskGroupItem(id, group_name, parent_name, parentObjData);
                    List<TaskItem> tasks = getTaskListByGroup(id, selectType);
                    item.addTasks(tasks);
                    // A group that passes the error check but has no task matching selectType,
                    // such as one holding only NEW tasks when asked for DONE, is not returned.
                    if(tasks.size() > 0)
                        items.add(item);
                }
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Returns the group with this id and all of its tasks in every state, or null when no row
     * matches. Since the id is the primary key, the loop runs at most once, and the error filter
     * used by the list methods doesn't apply.
     */
    public TaskGroupItem getTaskGroupById(long groupId){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_TASKGROUP_NAME, null,
                TASKGROUP_FIELD_ID + "=?",
                new String[]{String.valueOf(groupId)},
                null, null, null);
        TaskGroupItem item = null;
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_ID));
                String group_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_NAME));
                String parent_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT));
                Object parentObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT_OBJ)));
                item = new TaskGroupItem(id, group_name, parent_name, parentObjData);
                List<TaskItem> tasks = getTaskListByGroup(id, TASK_SELECT.ALL);
                item.addTasks(tasks);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Applies the same filtering as the single-parent overload, but matches any of several parents
     * with an IN list. A null array lists all groups, while a zero-length array builds "IN ()",
     * which SQLite accepts and which matches no row.
     */
    public List<TaskGroupItem> getTaskGroupsList(String[] parents, TASK_SELECT selectType){
        List<TaskGroupItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = null;
        if(parents != null){
            // one bind placeholder per parent
            StringBuilder placeholders = new StringBuilder();
            // Three parents give "?,?,?", and the parents array itself supplies the bound values
            // in the same order.
            for (int i = 0; i < parents.length; i++) {
                placeholders.append(i == 0 ? "?" : ",?");
            }
            dbCursor = db.query(TABLE_TASKGROUP_NAME, null,
                    TASKGROUP_FIELD_PARENT + " IN (" + placeholders + ")",
                    parents,
                    null, null, TASKGROUP_FIELD_ID + " ASC");
        }else {
            dbCursor = db.query(TABLE_TASKGROUP_NAME, null,
                    null,
                    null,
                    null, null, TASKGROUP_FIELD_ID + " ASC");
        }
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_ID));
                String group_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_NAME));
                String parent_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT));
                Object parentObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_PARENT_OBJ)));

                boolean isError = checkErrorInGroup(id);
                if(!isError || selectType == TASK_SELECT.ALL) {
                    TaskGroupItem item = new TaskGroupItem(id, group_name, parent_name, parentObjData);
                    List<TaskItem> tasks = getTaskListByGroup(id, selectType);
                    item.addTasks(tasks);
                    if(tasks.size() > 0)
                        items.add(item);
                }
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Loads a group's tasks in ascending id order for one filter. ALL takes every state, DONE and
     * ERROR each take that exact state, and IN_WORK takes every state number at or above
     * STATE_PROGRESS. Each blob column is restored through deSerializeObject, so a missing or
     * broken params, result or error blob becomes null in the item rather than an exception.
     */
    private List<TaskItem> getTaskListByGroup(int groupId, TASK_SELECT selectType){
        List<TaskItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = null;
        // Each TASK_SELECT constant has a case here. A new constant without a case would leave
        // dbCursor null, and moveToFirst below would throw NullPointerException.
        switch (selectType) {
            case ALL:
                dbCursor = db.query(TABLE_TASK_NAME, null,
                        TASK_FIELD_GROUP_ID + "=?", new String[]{String.valueOf(groupId)},
                        null, null, TASK_FIELD_ID + " ASC");
                break;
            case DONE:
                dbCursor = db.query(TABLE_TASK_NAME, null,
                        TASK_FIELD_GROUP_ID + "=? AND " + TASK_FIELD_STATE + "=?",
                        new String[]{String.valueOf(groupId), String.valueOf(TaskItem.STATE_DONE)},
                        null, null, TASK_FIELD_ID + " ASC");
                break;
            case IN_WORK:
                // ">=" relies on the numeric order of the TaskItem state constants: every state
                // numbered at or above STATE_PROGRESS counts as in work.
                dbCursor = db.query(TABLE_TASK_NAME, null,
                        TASK_FIELD_GROUP_ID + "=? AND " + TASK_FIELD_STATE + ">=?",
                        new String[]{String.valueOf(groupId), String.valueOf(TaskItem.STATE_PROGRESS)},
                        null, null, TASK_FIELD_ID + " ASC");
                break;
            case ERROR:
                dbCursor = db.query(TABLE_TASK_NAME, null,
                        TASK_FIELD_GROUP_ID + "=? AND " + TASK_FIELD_STATE + "=?",
                        new String[]{String.valueOf(groupId), String.valueOf(TaskItem.STATE_ERROR)},
                        null, null, TASK_FIELD_ID + " ASC");
                break;
        }
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ID));
                int group_id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_GROUP_ID));
                String task_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_NAME));
                String task_parent = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARENT));
                String task_service = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_SERVICE));
                String task_method = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_METHOD));

                // A stored null or unreadable array stays null instead of reaching the cast.
                Class[] paramClass = null;
                Object paramClassData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARAMS_CLASS)));
                if(paramClassData != null)
                    paramClass = (Class[]) paramClassData;
                Object[] paramValue = null;
                Object paramValueData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARAMS_VALUE)));
                if(paramValueData != null)
                    paramValue = (Object[]) paramValueData;

                String resultName = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_RESULT_NAME));
                Object resultValue = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_RESULT_VALUE)));

                Object errorValue = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ERROR)));
                DefaultErrorBundle errorBundle = null;
                if(errorValue != null)
                    errorBundle = (DefaultErrorBundle) errorValue;
                String errorType = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ERROR_TYPE));

                // task_date holds the epoch milliseconds written by createTask and is read back as
                // a long.
                long date = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(TASK_FIELD_DATE));
                int state = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_STATE));

                TaskItem item = new TaskItem(id, group_id, task_name, task_parent, task_service, task_method,
                        paramClass, paramValue, null, date, state, errorBundle, errorType);
                item.setResultValue(resultValue);

                items.add(item);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Returns true when the group has at least one task in STATE_ERROR, and false for a group with
     * no tasks at all.
     */
    private boolean checkErrorInGroup(int groupId){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_TASK_NAME, null,
                TASK_FIELD_GROUP_ID + "=? AND " + TASK_FIELD_STATE + "=?",
                new String[]{String.valueOf(groupId), String.valueOf(TaskItem.STATE_ERROR)},
                null, null, TASK_FIELD_ID + " ASC");
        boolean result = false;
        // One matching row is enough, so the cursor never moves past the first row and the id read
        // here isn't used further.
        if (dbCursor.moveToFirst()) {
            int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ID));
            result = true;
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return result;
    }

    /**
     * Returns the task with this id, restored column by column as in getTaskListByGroup and
     * including its stored result name, or null when no row has that id.
     */
    public TaskItem getTaskById(long taskId){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_TASK_NAME, null,
                TASK_FIELD_ID + "=?",new String[]{String.valueOf(taskId)},
                null, null, null);
        TaskItem item = null;
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ID));
                int group_id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_GROUP_ID));
                String task_name = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_NAME));
                String task_parent = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARENT));
                String task_service = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_SERVICE));
                String task_method = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_METHOD));

                Class[] paramClass = null;
                Object paramClassData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARAMS_CLASS)));
                if(paramClassData != null)
                    paramClass = (Class[]) paramClassData;
                Object[] paramValue = null;
                Object paramValueData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_PARAMS_VALUE)));
                if(paramValueData != null)
                    paramValue = (Object[]) paramValueData;

                String resultName = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_RESULT_NAME));
                Object resultValue = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_RESULT_VALUE)));

                Object errorValue = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ERROR)));
                DefaultErrorBundle errorBundle = null;
                if(errorValue != null)
                    errorBundle = (DefaultErrorBundle) errorValue;
                String errorType = dbCursor.getString(dbCursor.getColumnIndexOrThrow(TASK_FIELD_ERROR_TYPE));

                long date = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(TASK_FIELD_DATE));
                int state = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASK_FIELD_STATE));

                item = new TaskItem(id, group_id, task_name, task_parent, task_service, task_method,
                        paramClass, paramValue, resultName, date, state, errorBundle, errorType);
                item.setResultValue(resultValue);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Deletes one task by id and returns 0 or 1. Its group row stays even if the group becomes
     * empty; the group list methods then leave that group out because it has no tasks, while
     * getTaskGroupById still returns it.
     */
    public int deleteTask(long taskId){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int deletedRows = 0;
        try {
            deletedRows = db.delete(TABLE_TASK_NAME, TASK_FIELD_ID + "=?", new String[]{String.valueOf(taskId)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return deletedRows;
    }

    /**
     * Deletes the group row and all of its tasks in one transaction, so both deletions commit
     * together or neither does. The return value counts only group rows, 0 or 1, not the tasks
     * removed.
     */
    public int deleteTaskGroup(long groupId){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int deletedRows = 0;
        try {
            deletedRows = db.delete(TABLE_TASKGROUP_NAME, TASKGROUP_FIELD_ID + "=?", new String[]{String.valueOf(groupId)});
            db.delete(TABLE_TASK_NAME, TASK_FIELD_GROUP_ID + "=?", new String[]{String.valueOf(groupId)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return deletedRows;
    }

    /**
     * Removes every offline row with this class name and object id and returns how many went,
     * which can exceed 1 because saveOffline appends.
     */
    public int deleteOffline(String classNameObject, String idObj){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int deletedRows = 0;
        try {
            deletedRows = db.delete(TABLE_OFFLINE_NAME, OFFLINE_FIELD_VALUE_OBJ_CLASS + "=? AND " + OFFLINE_FIELD_ID_OBJ + "=?",
                    new String[]{classNameObject, idObj});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return deletedRows;
    }

    /**
     * Removes every offline row under parentId, whatever its class, and returns the count.
     */
    public int deleteOfflineChilds(String parentId){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int deletedRows = 0;
        try {
            deletedRows = db.delete(TABLE_OFFLINE_NAME, OFFLINE_FIELD_PARENT + "=?", new String[]{parentId});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return deletedRows;
    }

    /**
     * Moves every task in STATE_PROGRESS back to STATE_NEW, across all groups, and returns how
     * many rows changed; 0 means none were in progress.
     */
    public long fixProgressTasks(){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(TASK_FIELD_STATE, TaskItem.STATE_NEW);
        long updateCount = 0;
        try {
            updateCount = db.update(TABLE_TASK_NAME, cv, TASK_FIELD_STATE + "=?", new String[]{String.valueOf(TaskItem.STATE_PROGRESS)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    /**
     * Returns true if any task in any group is in STATE_PROGRESS. moveToFirst succeeds exactly
     * when the query found a row.
     */
    public boolean taskInProcess(){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_TASK_NAME, null,
                TASK_FIELD_STATE + "=?", new String[]{String.valueOf(TaskItem.STATE_PROGRESS)},
                null, null, null);
        boolean result = dbCursor.moveToFirst();
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return result;
    }

    /**
     * Appends one push payload as a serialized map, together with the current time in epoch
     * milliseconds, and returns the row id or -1. The map's concrete class must be Serializable
     * for the row to be readable later.
     */
    public long savePush(Map<String, String> pushData){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        byte[] serializedItem = serializeObject(pushData);
        cv.put(HISTORY_PUSH_FIELD_DATA, serializedItem);
        cv.put(HISTORY_PUSH_FIELD_DATE, new Date().getTime());
        long insertId = -1;
        try {
            insertId = db.insert(TABLE_HISTORY_PUSH_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return insertId;
    }

    /**
     * Returns every stored push, oldest row first. Rows whose map can't be restored are skipped,
     * so the list may be shorter than the table.
     */
    public List<PushItem> getPushList(){
        List<PushItem> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_HISTORY_PUSH_NAME, null,
                null,
                null,
                null, null, HISTORY_PUSH_FIELD_ID + " ASC");
        if (dbCursor.moveToFirst()) {
            do{
                // TASKGROUP_FIELD_ID holds "_id", the same text as HISTORY_PUSH_FIELD_ID, so this
                // reads the push row's id.
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_ID));
                long push_datetime = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(HISTORY_PUSH_FIELD_DATE));
                Object pushDataObject = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(HISTORY_PUSH_FIELD_DATA)));
                Map<String, String> pushData = null;
                // The cast checks only that the object is a Map; key and value types aren't
                // checked at runtime.
                if(pushDataObject != null)
                    pushData = (Map<String, String>) pushDataObject;
                if(pushData != null)
                    items.add(new PushItem(id, push_datetime, pushData));
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Returns the push with this row id, or null when it is absent or unreadable. TASK_FIELD_ID
     * here also resolves to "_id".
     */
    public PushItem getPushById(long pushId){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_HISTORY_PUSH_NAME, null,
                TASK_FIELD_ID + "=?",new String[]{String.valueOf(pushId)},
                null, null, HISTORY_PUSH_FIELD_ID + " ASC");
        PushItem item = null;
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(TASKGROUP_FIELD_ID));
                long push_datetime = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(HISTORY_PUSH_FIELD_DATE));
                Object pushDataObject = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(HISTORY_PUSH_FIELD_DATA)));
                Map<String, String> pushData = null;
                if(pushDataObject != null)
                    pushData = (Map<String, String>) pushDataObject;
                if(pushData != null)
                    item = new PushItem(id, push_datetime, pushData);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Inserts a message under its chat id, with its state's enum name and the container's update
     * time in milliseconds, and returns the row id or -1. The Message must be Serializable, and
     * getState and getUpdateDate must return non-null values, because name() and getTime() are
     * called on them.
     */
    public long createChatMessage(MessageContainer msgContainer){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CHAT_FIELD_GROUP_ID, msgContainer.getChatId());
        cv.put(CHAT_FIELD_STATE, msgContainer.getState().name());
        byte[] serializedItem = serializeObject(msgContainer.getMessage());
        cv.put(CHAT_FIELD_DATA, serializedItem);
        cv.put(CHAT_FIELD_DATE, msgContainer.getUpdateDate().getTime());
        long insertId = -1;
        try {
            insertId = db.insert(TABLE_CHAT_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return insertId;
    }

    /**
     * Returns a chat's messages whose message_date is strictly after afterDate, in row order.
     * afterDate is written into the SQL as a number while chatId is bound; an afterDate of 0
     * returns every message with a positive date. Rows whose message can't be restored are
     * skipped, and stored state text that isn't a State name makes valueOf throw
     * IllegalArgumentException.
     */
    public List<MessageContainer> getChatMessagesList(String chatId, long afterDate){
        List<MessageContainer> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_CHAT_NAME, null,
                CHAT_FIELD_GROUP_ID + "=? AND " + CHAT_FIELD_DATE + ">" + afterDate,
                new String[]{chatId},
                null, null, CHAT_FIELD_ID + " ASC");
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_ID));
                String group_id = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_GROUP_ID));
                String message_state_value = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_STATE));
                long message_datetime_value = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_DATE));

                Object objectData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_DATA)));
                Message message = null;
                if(objectData != null)
                    message = (Message) objectData;
                if(message != null)
                    items.add(new MessageContainer(id, group_id, MessageContainer.State.valueOf(message_state_value), message, message_datetime_value));
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Returns the message row with this local id, or null when it is absent or its blob can't be
     * restored.
     */
    public MessageContainer getChatMessageById(long id){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_CHAT_NAME, null,
                CHAT_FIELD_ID + "=?",new String[]{String.valueOf(id)},
                null, null, CHAT_FIELD_ID + " ASC");
        MessageContainer item = null;
        if (dbCursor.moveToFirst()) {
            do{
                int _id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_ID));
                String group_id = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_GROUP_ID));
                String message_state_value = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_STATE));
                long message_datetime_value = dbCursor.getLong(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_DATE));

                Object objectData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHAT_FIELD_DATA)));
                Message message = null;
                if(objectData != null)
                    message = (Message) objectData;
                if(message != null)
                    item = new MessageContainer(_id, group_id, MessageContainer.State.valueOf(message_state_value), message, message_datetime_value);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Overwrites the stored state text with state, which must be a MessageContainer.State name,
     * because every reader passes it to State.valueOf. Returns the number of rows changed.
     */
    public long updateChatMessageState(long id, String state){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CHAT_FIELD_STATE, state);
        long updateCount = 0;
        try {
            updateCount = db.update(TABLE_CHAT_NAME, cv, CHAT_FIELD_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    /**
     * Moves a message to another chat: the stored Message is loaded, its group id is changed, and
     * both the chat_id column and the blob are rewritten so they agree. The row must exist and
     * restore, because a null from getChatMessageById makes the getMessage call throw
     * NullPointerException.
     */
    public long updateChatMessageGroupId(long id, String groupId){
        MessageContainer msg = getChatMessageById(id);
        msg.getMessage().setGroupId(groupId);
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CHAT_FIELD_GROUP_ID, groupId);
        byte[] serializedItem = serializeObject(msg.getMessage());
        cv.put(CHAT_FIELD_DATA, serializedItem);
        long updateCount = 0;
        try {
            updateCount = db.update(TABLE_CHAT_NAME, cv, CHAT_FIELD_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    public long removeChatMessage(long id){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        long removeCount = 0;
        try {
            removeCount = db.delete(TABLE_CHAT_NAME, CHAT_FIELD_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return removeCount;
    }

    /**
     * Inserts a group keyed by its document id and group id and returns the row id or -1. Both the
     * Group and the chat user list are serialized, so each must be Serializable to read back.
     */
    public long createChatGroup(ChatGroupContainer groupContainer){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CHATGROUP_FIELD_DOCID, groupContainer.getGroup().getDocumentId());
        cv.put(CHATGROUP_FIELD_GROUPID, groupContainer.getGroup().getId());
        cv.put(CHATGROUP_FIELD_STATE, groupContainer.getState().name());
        // Joined with ";", so no id may contain ";". Ids ["a","b"] are stored as "a;b" and read
        // back as ["a","b"].
        cv.put(CHATGROUP_FIELD_USERS_IDS, TextUtils.join(";",groupContainer.getUserIds()));
        byte[] groupData = serializeObject(groupContainer.getGroup());
        cv.put(CHATGROUP_FIELD_GROUP_OBJ, groupData);
        byte[] userGroupData = serializeObject(groupContainer.getChatUsers());
        cv.put(CHATGROUP_FIELD_GROUP_USERS_OBJ, userGroupData);
        long insertId = -1;
        try {
            insertId = db.insert(TABLE_CHATGROUP_NAME, null, cv);
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return insertId;
    }

    /**
     * Returns every group for this document id, in row order. Rows whose Group can't be restored
     * are skipped, while a user list that can't be restored only becomes null.
     */
    public List<ChatGroupContainer> getChatGroupsList(String docId){
        List<ChatGroupContainer> items = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_CHATGROUP_NAME, null,
                CHATGROUP_FIELD_DOCID + "=?",
                new String[]{docId},
                null, null, CHATGROUP_FIELD_ID + " ASC");
        if (dbCursor.moveToFirst()) {
            do{
                int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_ID));
                String state_val = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_STATE));
                String groupUserIds = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_USERS_IDS));
                // TextUtils.split returns an empty array for empty text, so a group saved with no
                // user ids reads back as an empty list. Arrays.asList makes the list fixed-size,
                // so adding to it throws.
                List userIds = Arrays.asList(TextUtils.split(groupUserIds, ";"));

                Object usersGroupObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_USERS_OBJ)));
                List chatUsers = null;
                if(usersGroupObjData != null)
                    chatUsers = (List) usersGroupObjData;

                Object groupObjectData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_OBJ)));
                Group group = null;
                // The Group blob decides whether the row is kept, and its state text is parsed
                // only for kept rows.
                if(groupObjectData != null)
                    group = (Group) groupObjectData;
                if(group != null)
                    items.add(new ChatGroupContainer(id, ChatGroupContainer.State.valueOf(state_val), group, userIds, chatUsers));
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return items;
    }

    /**
     * Returns the group at this local row index, or null when the row is absent or its Group blob
     * can't be restored.
     */
    public ChatGroupContainer getChatGroupByIndex(long id){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_CHATGROUP_NAME, null,
                CHATGROUP_FIELD_ID + "=?", new String[]{String.valueOf(id)},
                null, null, CHATGROUP_FIELD_ID + " ASC");
        ChatGroupContainer item = null;
        if (dbCursor.moveToFirst()) {
            do{
                int _id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_ID));
                String state_val = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_STATE));
                String groupUserIds = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_USERS_IDS));
                List userIds = Arrays.asList(TextUtils.split(groupUserIds, ";"));

                Object usersGroupObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_USERS_OBJ)));
                List chatUsers = null;
                if(usersGroupObjData != null)
                    chatUsers = (List) usersGroupObjData;

                Object groupObjectData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_OBJ)));
                Group group = null;
                if(groupObjectData != null)
                    group = (Group) groupObjectData;
                if(group != null)
                    item = new ChatGroupContainer(_id, ChatGroupContainer.State.valueOf(state_val), group, userIds, chatUsers);
            } while (dbCursor.moveToNext());
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Looks up by the server group id and reads only the first row. With ORDER BY _id ASC, that is
     * the earliest inserted row when the same group was stored more than once.
     */
    public ChatGroupContainer getChatGroupById(String groupId){
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor dbCursor = db.query(TABLE_CHATGROUP_NAME, null,
                CHATGROUP_FIELD_GROUPID + "=?", new String[]{groupId},
                null, null, CHATGROUP_FIELD_ID + " ASC");
        ChatGroupContainer item = null;
        if (dbCursor.moveToFirst()) {
            int id = dbCursor.getInt(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_ID));
            String state_val = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_STATE));
            String groupUserIds = dbCursor.getString(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_USERS_IDS));
            List userIds = Arrays.asList(TextUtils.split(groupUserIds, ";"));

            Object usersGroupObjData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_USERS_OBJ)));
            List chatUsers = null;
            if(usersGroupObjData != null)
                chatUsers = (List) usersGroupObjData;

            Object groupObjectData = deSerializeObject(dbCursor.getBlob(dbCursor.getColumnIndexOrThrow(CHATGROUP_FIELD_GROUP_OBJ)));
            Group group = null;
            if(groupObjectData != null)
                group = (Group) groupObjectData;
            if(group != null)
                item = new ChatGroupContainer(id, ChatGroupContainer.State.valueOf(state_val), group, userIds, chatUsers);
        }
        if (dbCursor != null && !dbCursor.isClosed()) {
            dbCursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Matches on the group_id column, comparing it with the decimal text of id, and returns the
     * number of rows changed.
     */
    public long updateChatGroupState(long id, String state){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put(CHATGROUP_FIELD_STATE, state);
        long updateCount = 0;
        try {
            // group_id is a TEXT column, so 7 matches a stored "7" but not "07".
            updateCount = db.update(TABLE_CHATGROUP_NAME, cv, CHATGROUP_FIELD_GROUPID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return updateCount;
    }

    /**
     * Deletes by local _id and returns 0 or 1.
     */
    public long removeChatGroupByIndex(long id) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        long removeCount = 0;
        try {
            removeCount = db.delete(TABLE_CHATGROUP_NAME, CHATGROUP_FIELD_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return removeCount;
    }

    /**
     * Deletes every row carrying this server group id, which can be several when the group was
     * inserted more than once, and returns the count.
     */
    public long removeChatGroupById(String id){
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        long removeCount = 0;
        try {
            removeCount = db.delete(TABLE_CHATGROUP_NAME, CHATGROUP_FIELD_GROUPID + "=?", new String[]{id});
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
        return removeCount;
    }

    /**
     * Filters used by getTaskListByGroup. With any value other than ALL, the group list methods
     * also drop groups that contain a task in STATE_ERROR.
     */
    public enum TASK_SELECT{ALL, DONE, IN_WORK, ERROR}

}
