package kz.ralrivel.kazakhmys.handler.data;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Front over DataBaseHelper for the response cache. Entries are keyed by the function name and
 * the request bundle.
 */
public class CacheCoreDB {
    /**
     * 60*24*60*60 = 5,184,000 seconds, i.e. 60 days: how old a cached response may be when it
     * stands in for a failed request.
     */
    public static int CACHE_ONERROR_TIME = 60*24*60*60;

    private static CacheCoreDB singleton;
    private final Context mContext;
    private final DataBaseHelper dbHelper;

    /**
     * Lazy singleton: the first caller's Context is kept, and later calls ignore their context
     * argument.
     */
    public static CacheCoreDB getInstance(Context context){
        if(singleton == null)
            singleton = new CacheCoreDB(context);
        return singleton;
    }

    private CacheCoreDB(final Context context) {
        this.mContext = context;
        this.dbHelper = DataBaseHelper.getInstance(this.mContext, Utils.getVersionCode(context));
    }

    /**
     * The cached response saved less than ageSecond seconds ago, or null.
     */
    public Object getCached(String functionName, Bundle params, int ageSecond){
        CacheItem item = dbHelper.getCache(new CacheItem(functionName, params, null), ageSecond);
        Log.i("CACHE", functionName+" FOUND-"+(item.value!=null?"TRUE":"FALSE"));
        return item.value;
    }

    /**
     * Replaces any earlier response saved for the same function and params.
     */
    public void addToCache(String functionName, Bundle params, Object value){
        CacheItem item = new CacheItem(functionName, params, value);
        dbHelper.clearCacheItem(item);
        dbHelper.saveCache(item);
    }

    public static class CacheItem {
        public String functionName;
        public Bundle params;
        public Object value;

        public CacheItem(String functionName, Bundle params, Object value) {
            this.functionName = functionName;
            this.params = params;
            this.value = value;
        }
    }
}
