/*
 * Stores and reads the signed-in user's AuthSession, token and user id as strings encrypted
 * through CryptoManager in LocalStorage. There are two slots: a main one and a delegate one that
 * overrides it. Each value is encrypted under its own alias string, and a read must use the same
 * alias as the write. The "active" getters prefer the delegate slot and fall back to the main one,
 * while the "current profile" getters read only the main slot. Writing a main session also
 * refreshes UserSettings, so lock settings follow the main user id.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicyType;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

public class UserIdAndTokenHelper {

    /**
     * Holds the encrypted strings this class writes and reads; an empty string marks a slot as
     * cleared, which is what the isEmpty checks test for.
     */
    @Inject
    LocalStorage localStorage;
    @Inject
    CryptoManager cryptoManager;
    /**
     * Built in the constructor; it shares this helper's LocalStorage and calls back into
     * getUserId.
     */
    public UserSettings userSettings;

    public UserIdAndTokenHelper(Context context) {
        // Injection has to run before UserSettings is built, because the UserSettings constructor
        // copies this object's localStorage field; in the other order it would copy null.
        KazakhmysApplication.getComponent(context).inject(this);
        this.userSettings = new UserSettings(this);
    }

    /**
     * A null registryId gives an ACCESS policy with an empty policy id. Any other value gives a
     * REGISTRY policy whose policy id is the registry id.
     */
    public static DocumentAccessPolicy getDocumentAccessPolicy(String registryId) {
        DocumentAccessPolicy policy;
        if (registryId == null) {
            policy = new DocumentAccessPolicy()
                    .setType(DocumentAccessPolicyType.ACCESS)
                    .setPolicyId("");
        } else {
            policy = new DocumentAccessPolicy()
                    .setType(DocumentAccessPolicyType.REGISTRY)
                    .setPolicyId(registryId);
        }
        return policy;
    }

    /**
     * Reads only the main slot, ignoring any delegate; an empty stored value returns null without
     * calling decrypt.
     */
    public AuthSession getMainAuthSession() {
        try {
            String authSessionCrypt = localStorage.getAuthSession();
            if (!TextUtils.isEmpty(authSessionCrypt)) {
                // The alias must match the one used in setAuthSession, or the stored text cannot
                // be read back.
                String authSessionString = cryptoManager.decrypt(authSessionCrypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID");
                return new Gson().fromJson(authSessionString, AuthSession.class);
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes the session to JSON and encrypts it into the main slot, then stores the token and
     * the user id separately so the single-value getters need not parse the whole session. If a
     * later encrypt throws, the entries written before it stay in place.
     */
    public void setAuthSession(AuthSession authSession) throws
            CryptoThrowable, CryptoInitializationException, KeyChainException, IOException {
        String authSessionString = new Gson().toJson(authSession);
        localStorage.setAuthSession(cryptoManager.encrypt(authSessionString, "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID"));
        localStorage.setToken(cryptoManager.encrypt(authSession.getToken(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID"));
        localStorage.setUserId(cryptoManager.encrypt(authSession.getClientInfo().getUserOrGroupId(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID"));
        // Must come after setUserId, because updateUserSettings reads the user id just stored and,
        // if it differs from the recorded settings user, resets the PIN and fingerprint lock.
        userSettings.updateUserSettings();
    }

    /**
     * Same layout as setAuthSession, but writes the delegate slots, which then take precedence in
     * getAuthSession, getActiveUserToken and getActiveUserId. It does not touch UserSettings, so
     * lock settings stay tied to the main user.
     */
    public void setAuthSessionDelegate(AuthSession authSession) throws CryptoThrowable, CryptoInitializationException, KeyChainException, IOException {
        String authSessionString = new Gson().toJson(authSession);
        localStorage.setAuthSessionDelegate(cryptoManager.encrypt(authSessionString, "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID"));
        localStorage.setTokenDelegate(cryptoManager.encrypt(authSession.getToken(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID"));
        localStorage.setUserIdDelegate(cryptoManager.encrypt(authSession.getClientInfo().getUserOrGroupId(), "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID"));
    }

    /**
     * Returns the delegate session when one is stored, otherwise the main one; any crypto or IO
     * failure yields null.
     */
    public AuthSession getAuthSession() {
        try {
            String crypt = localStorage.getAuthSession();
            String delegateCrypt = localStorage.getAuthSessionDelegate();
            if (!TextUtils.isEmpty(delegateCrypt)) {
                String authSessionString = cryptoManager.decrypt(delegateCrypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID");
                return new Gson().fromJson(authSessionString, AuthSession.class);
            } else {
                // The main slot is passed to decrypt without an emptiness check, unlike
                // getMainAuthSession.
                String authSessionString = cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID");
                return new Gson().fromJson(authSessionString, AuthSession.class);
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Main-slot user id only; an empty slot gives null.
     */
    public String getCurrentProfileUserId() {
        try {
            String crypt = localStorage.getUserId();
            if (!TextUtils.isEmpty(crypt)) {
                return cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Main-slot token only, with the same empty and failure handling as getCurrentProfileUserId.
     */
    public String getCurrentProfileToken() {
        try {
            String crypt = localStorage.getToken();
            if (!TextUtils.isEmpty(crypt)) {
                return cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blanks all six main and delegate slots and clears the CashForDelegate singleton; the lock
     * settings in UserSettings are left as they are.
     */
    public void clearSessionData() {
        localStorage.setToken("");
        localStorage.setTokenDelegate("");
        localStorage.setAuthSession("");
        localStorage.setUserId("");
        localStorage.setUserIdDelegate("");
        localStorage.setAuthSessionDelegate("");
        CashForDelegate.getInstance().clear();
    }

    /**
     * Same clearing as the instance method, for callers that hold a LocalStorage but no helper.
     */
    public static void clearSessionData(LocalStorage localStorage) {
        localStorage.setToken("");
        localStorage.setTokenDelegate("");
        localStorage.setAuthSession("");
        localStorage.setUserId("");
        localStorage.setUserIdDelegate("");
        localStorage.setAuthSessionDelegate("");
        CashForDelegate.getInstance().clear();
    }

    /**
     * The delegate token wins when it is non-empty. Otherwise the main token is decrypted without
     * an emptiness check.
     */
    public String getActiveUserToken() {
        try {
            String delegateCrypt = localStorage.getTokenDelegate();
            String crypt = localStorage.getToken();
            if (!TextUtils.isEmpty(delegateCrypt)) {
                return cryptoManager.decrypt(delegateCrypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID");
            } else {
                return cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegate-first lookup like getActiveUserToken, but for the user id alias.
     */
    public String getActiveUserId() {
        try {
            String delegateCrypt = localStorage.getUserIdDelegate();
            String crypt = localStorage.getUserId();
            if (!TextUtils.isEmpty(delegateCrypt)) {
                return cryptoManager.decrypt(delegateCrypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID");
            } else {
                return cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decrypts the main user id with no emptiness check. UserSettings relies on it to decide whose
     * settings are stored.
     */
    public String getUserId(){
        try {
            final String crypt = localStorage.getUserId();
            return cryptoManager.decrypt(crypt, "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID");
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the delegate or main token decrypts to a non-empty string; a null from a failed
     * decrypt gives false.
     */
    public boolean hasActiveToken() {
        return !TextUtils.isEmpty(getActiveUserToken());
    }

    /**
     * Blanks only the three delegate slots, so the active getters fall back to the main session.
     */
    public void deleteDelegateData() {
        localStorage.setAuthSessionDelegate("");
        localStorage.setUserIdDelegate("");
        localStorage.setTokenDelegate("");
    }
}
