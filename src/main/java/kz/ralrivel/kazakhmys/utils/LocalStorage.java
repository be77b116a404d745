/*
 * Declares the app's persisted settings as getter and setter pairs: login credentials and the
 * save-login flag, tokens, user ids and sessions for the main user and a delegate, lock PIN and
 * fingerprint flag, server addresses, active state and its time, sign provider, and a few
 * structured objects.
 */
package kz.ralrivel.kazakhmys.utils;

import com.ralrivel.kaz.thrift.gen.ExtInfo;

import java.util.Map;

import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;

public interface LocalStorage {
    boolean isSaveLoginPassword();
    void setSaveLoginPassword(boolean prop);

    String getAuthPassword();

    void setAuthPassword(String password);

    String getAuthLogin();

    void setAuthLogin(String login);

    String getToken();

    void setToken(String token);

    String getUserId();

    void setUserId(String userId);

    /**
     * Delegate token, user id and session are kept under their own keys, apart from the main ones.
     */
    String getTokenDelegate();

    void setTokenDelegate(String token);

    String getUserIdDelegate();

    void setUserIdDelegate(String userId);

    String getEncryptedDataPassword();

    void setEncryptedDataPassword(String encryptedDataPassword);

    void setPathKey(String pathKey);
    String getPathKey();

    void setAuthSession(String session);
    String getAuthSession();

    void setAuthSessionDelegate(String session);
    String getAuthSessionDelegate();

    String getSettingsUser();
    void setSettingsUser(String settings);

    void setLockPin(String pin);
    String getLockPin();

    boolean isFingerprintLock();
    void setFingerprintLock(boolean isFingerprintLock);

    void setServerUrl(String url);
    String getServerUrl();

    void setServerPath(String str);
    String getServerPath();

    void setServerPathChat(String str);
    String getServerPathChat();

    void setServerAvatar(String str);
    String getServerAvatar();

    void setAppActiveState(boolean isActive);
    boolean isAppActiveState();


    /**
     * Time value paired with the active-state flag; the implementation gives 0 when it was never
     * set.
     */
    void setAppActiveStateTime(long time);
    long getAppActiveStateTime();

    void setSignProvider(String str);
    String getSignProvider();

    void setInfo(Map<String,String> info);
    /**
     * Stored as JSON, so the getter can only return an untyped Map.
     */
    Map getInfo();

    void setCaIssuerCN(String issuerCN);
    String getCaIssuerCN();

    void setSignSettings(SignSettingsModel signSettingsModel);
    SignSettingsModel getSignSettings();

    void setExtInfo(ExtInfo extInfo);
    ExtInfo getExtInfo();
}
