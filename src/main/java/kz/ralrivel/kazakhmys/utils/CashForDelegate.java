/*
 * Caches one user's set of delegates for the whole process, keyed by user id.
 */
package kz.ralrivel.kazakhmys.utils;

import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.Set;

public class CashForDelegate {

    private static CashForDelegate mInstance;

    private Set<UserOrGroup> delegateList = null;
    private String userId;

    public static CashForDelegate getInstance() {
        if (mInstance == null) {
            mInstance = new CashForDelegate();
        }
        return mInstance;
    }

    public void setDelegateList(String userId, Set<UserOrGroup> list) {
        this.userId = userId;
        this.delegateList = list;
    }

    /**
     * Asking for a different user id drops the cached set and adopts the new id, so the result is
     * null until setDelegateList stores that user's set.
     */
    public Set<UserOrGroup> getDelegateList(String userId) {
        if (!TextUtils.equals(this.userId, userId)) {
            this.userId = userId;
            this.delegateList = null;
        }
        return delegateList;
    }

    /**
     * Keeps the user id, so the next get for the same user returns null.
     */
    public void clear() {
        delegateList = null;
    }
}
