/*
 * Reads and writes cached API responses in CacheCoreDB. Entries are keyed by the bundle's
 * FUNCTION_NAME entry together with the bundle itself. Both lookup methods return null on a miss,
 * or when the caller's bit flags don't request that lookup. Hits are wrapped as an RResult with
 * CACHE status.
 */
package kz.ralrivel.kazakhmys.handler.data;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigInteger;

import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class APICache<T> {

    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public APICache(UserIdAndTokenHelper userIdAndTokenHelper) {
        this.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    /**
     * Left at the default of 0, so it means no flags are set. These flags are non-final statics.
     */
    public static int CACHE_NONE;
    /**
     * The flag values 1, 2 and 4 match bit indexes 0, 1 and 2. For example, 5 (NORMAL|ONERROR)
     * passes cache_check through bit 0 and cache_on_exception through bit 2.
     */
    public static int CACHE_NORMAL = (1 << 0); //check cache, if not found request and save
    public static int CACHE_PREREQUEST = (1 << 1); //check cache, if not found request and save
    public static int CACHE_ONERROR = (1 << 2); //save response, on error try to get object from cache

    private static int CACHE_NORMAL_BIT = 0;
    private static int CACHE_PREREQUEST_BIT = 1;
    private static int CACHE_ONERROR_BIT = 2;

    public static final String FUNCTION_NAME = "functionName";

    public RResult<T> cache_check(Context context, Bundle bundle, int cache_type, int cacheTime) {
        String fName = bundle.getString(FUNCTION_NAME);

        // NORMAL and PREREQUEST behave the same here: either one makes the call look up an entry
        // no older than cacheTime.
        if (BigInteger.valueOf(cache_type).testBit(CACHE_NORMAL_BIT) || BigInteger.valueOf(cache_type).testBit(CACHE_PREREQUEST_BIT)){
            Object response = CacheCoreDB.getInstance(context).getCached(fName, bundle, cacheTime);
            if (response != null){
                Log.i("CACHE_FOUND", bundle.toString());
                return new RResult<T>(RResultObject.ResultObjectStatus.CACHE, response, null);
            }
        }

        return null;
    }

    public void cache_on_completion(Context context, Bundle bundle, Object o) {
        String fName = bundle.getString(FUNCTION_NAME);
        Log.i("CACHE_SAVE", bundle.toString());
        // Saves without checking any flag; callers decide when a response should be stored.
        CacheCoreDB.getInstance(context).addToCache(fName, bundle, o);
    }

    public RResult<T> cache_on_exception(Context context, Bundle bundle, int confWrap) {
        String fName = bundle.getString(FUNCTION_NAME);

        if (BigInteger.valueOf(confWrap).testBit(CACHE_ONERROR_BIT)){
            // Uses CacheCoreDB.CACHE_ONERROR_TIME rather than the caller's cache time, so the
            // error fallback has its own age limit.
            Object response = CacheCoreDB.getInstance(context).getCached(fName, bundle, CacheCoreDB.CACHE_ONERROR_TIME);
            if (response != null) {
                Log.i("CACHE_ONERROR_FOUND", bundle.toString());
                return new RResult<T>(RResultObject.ResultObjectStatus.CACHE, response, null);
            }
        }

        return null;
    }
}
