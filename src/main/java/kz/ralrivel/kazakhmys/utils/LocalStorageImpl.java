/*
 * Implements LocalStorage on one private SharedPreferences file, with one fixed key per value.
 * Plain values are stored directly; the info map, sign settings and ext info are turned into JSON
 * with Gson on write and parsed back on read. Every setter goes through one Editor made in the
 * constructor and calls apply, which updates the in-memory values at once and writes to disk in
 * the background.
 */
package kz.ralrivel.kazakhmys.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.google.gson.Gson;

import java.util.Map;

import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;

public final class LocalStorageImpl implements LocalStorage {
    /**
     * Reads come from here; a value written with apply is visible to these reads right away.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * One Editor for the whole object; each put is applied at once, so no change waits for a later
     * call.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Used only for the JSON values: info, sign settings and ext info.
     */
    private final Gson gson;

    public LocalStorageImpl(Context context) {
        // The file name and every key below must stay unchanged, or values saved by earlier runs
        // can no longer be read.
        sharedPreferences = context.getSharedPreferences("kz.ralrivel.kazakhmys.utils.LocalStorage", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        gson = new Gson();
    }

    @Override
    public final boolean isSaveLoginPassword() {
        // False until set.
        return sharedPreferences.getBoolean("save_login_password", false);
    }

    @Override
    public final void setSaveLoginPassword(boolean prop) {
        editor.putBoolean("save_login_password", prop).apply();
    }

    @Override
    public final String getAuthPassword() {
        // String getters return null when the key was never written.
        return sharedPreferences.getString("auth_password", null);
    }

    @Override
    public final void setAuthPassword(String password) {
        // Passing null removes the key, so the getter returns null again.
        editor.putString("auth_password", password).apply();
    }

    @Override
    public final String getAuthLogin() {
        return sharedPreferences.getString("auth_login", null);
    }

    @Override
    public final void setAuthLogin(String login) {
        editor.putString("auth_login", login).apply();
    }

    @Override
    public final String getToken() {
        return sharedPreferences.getString("token", null);
    }

    @Override
    public final void setToken(String token) {
        editor.putString("token", token).apply();
    }

    @Override
    public final String getUserId() {
        return sharedPreferences.getString("user_id", null);
    }

    @Override
    public final void setUserId(String userId) {
        editor.putString("user_id", userId).apply();
    }

    @Override
    public final String getTokenDelegate() {
        return sharedPreferences.getString("token_delegate", null);
    }

    @Override
    public final void setTokenDelegate(String token) {
        editor.putString("token_delegate", token).apply();
    }

    @Override
    public final String getUserIdDelegate() {
        return sharedPreferences.getString("user_id_delegate", null);
    }

    @Override
    public final void setUserIdDelegate(String userId) {
        editor.putString("user_id_delegate", userId).apply();
    }

    @Override
    public final String getEncryptedDataPassword() {
        return sharedPreferences.getString("encrypted_data_password", null);
    }

    @Override
    public final void setEncryptedDataPassword(String encryptedDataPassword) {
        editor.putString("encrypted_data_password", encryptedDataPassword).apply();
    }

    @Override
    public final void setPathKey(String pathKey) {
        // Each setter and its getter use the same literal key; renaming one side splits the value.
        editor.putString("path_key", pathKey).apply();
    }

    @Override
    public final String getPathKey() {
        return sharedPreferences.getString("path_key", null);
    }

    @Override
    public final void setInfo(Map<String, String> info) {
        // A null map is written as the JSON text null, which reads back as null.
        String json = gson.toJson(info);
        editor.putString("info", json).apply();
    }

    @Override
    public final Map getInfo() {
        String json = sharedPreferences.getString("info", null);
        // Gson builds a generic map here; values written from Map<String,String> come back as
        // strings. With no stored key the JSON is null and so is the result.
        return gson.fromJson(json, Map.class);
    }

    @Override
    public final void setAuthSession(String value) {
        editor.putString("auth_session", value).apply();
    }

    @Override
    public final String getAuthSession() {
        return sharedPreferences.getString("auth_session", null);
    }

    @Override
    public final void setAuthSessionDelegate(String value) {
        editor.putString("auth_session_delegate", value).apply();
    }

    @Override
    public final String getAuthSessionDelegate() {
        return sharedPreferences.getString("auth_session_delegate", null);
    }

    @Override
    public final void setSettingsUser(String data) {
        editor.putString("settings_user", data).apply();
    }

    @Override
    public final String getSettingsUser() {
        return sharedPreferences.getString("settings_user", null);
    }

    @Override
    public final void setLockPin(String data) {
        editor.putString("lock_pin", data).apply();
    }

    @Override
    public final String getLockPin() {
        return sharedPreferences.getString("lock_pin", null);
    }

    @Override
    public final boolean isFingerprintLock() {
        // Fingerprint lock counts as off until set.
        return sharedPreferences.getBoolean("fingerprint_lock", false);
    }

    @Override
    public final void setFingerprintLock(boolean isFingerprintLock) {
        editor.putBoolean("fingerprint_lock", isFingerprintLock).apply();
    }

    @Override
    public final void setServerUrl(String data) {
        editor.putString("server_url", data).apply();
    }

    @Override
    public final String getServerUrl() {
        return sharedPreferences.getString("server_url", null);
    }

    @Override
    public final void setServerPath(String data) {
        editor.putString("server_path", data).apply();
    }

    @Override
    public final String getServerPath() {
        return sharedPreferences.getString("server_path", null);
    }

    @Override
    public final void setServerPathChat(String data) {
        editor.putString("server_path_chat", data).apply();
    }

    @Override
    public final String getServerPathChat() {
        return sharedPreferences.getString("server_path_chat", null);
    }

    @Override
    public final void setServerAvatar(String data) {
        editor.putString("server_avatar", data).apply();
    }

    @Override
    public final String getServerAvatar() {
        return sharedPreferences.getString("server_avatar", null);
    }

    @Override
    public final void setSignProvider(String data) {
        editor.putString("sign_provider", data).apply();
    }

    @Override
    public final String getSignProvider() {
        return sharedPreferences.getString("sign_provider", null);
    }

    @Override
    public final void setAppActiveState(boolean isActive) {
        editor.putBoolean("app_active_state", isActive).apply();
    }

    @Override
    public final boolean isAppActiveState() {
        // The app counts as inactive until set.
        return sharedPreferences.getBoolean("app_active_state", false);
    }

    @Override
    public final void setAppActiveStateTime(long time) {
        editor.putLong("app_active_state_time", time).apply();
    }

    @Override
    public final long getAppActiveStateTime() {
        // Returns 0 when never set.
        return sharedPreferences.getLong("app_active_state_time", 0);
    }

    @Override
    public final void setCaIssuerCN(String issuerCN) {
        editor.putString("ca_issuer_c_n", issuerCN).apply();
    }

    @Override
    public final String getCaIssuerCN() {
        return sharedPreferences.getString("ca_issuer_c_n", null);
    }

    @Override
    public final void setSignSettings(SignSettingsModel signSettingsModel) {
        String json = gson.toJson(signSettingsModel);
        // The whole model is saved as one JSON string; later changes to the object need another
        // setSignSettings call.
        editor.putString("sign_settings", json).apply();
    }

    @Override
    public final SignSettingsModel getSignSettings() {
        String json = sharedPreferences.getString("sign_settings", null);
        // Null when nothing is stored, since Gson returns null for null input.
        return gson.fromJson(json, SignSettingsModel.class);
    }

    @Override
    public final void setExtInfo(ExtInfo extInfo) {
        String json = gson.toJson(extInfo);
        // Same JSON round trip as the sign settings.
        editor.putString("ext_info", json).apply();
    }

    @Override
    public final ExtInfo getExtInfo() {
        String json = sharedPreferences.getString("ext_info", null);
        // Null when no ext info has been saved.
        return gson.fromJson(json, ExtInfo.class);
    }

}
