/*
 * Keeps the lock PIN and fingerprint-lock flag tied to one user id. Every getter and setter first
 * calls updateUserSettings, which compares the stored settings user with the helper's main user
 * id.
 */
package kz.ralrivel.kazakhmys.utils;

import android.text.TextUtils;

public class UserSettings {

    private final UserIdAndTokenHelper userIdAndTokenHelper;
    private final LocalStorage localStorage;

    public UserSettings(UserIdAndTokenHelper userIdAndTokenHelper) {
        this.userIdAndTokenHelper = userIdAndTokenHelper;
        localStorage = userIdAndTokenHelper.localStorage;
    }

    /**
     * The settings are checked before the write, so a PIN set after a user change is not wiped by
     * the reset that follows it.
     */
    public void setLockPin(String lockPin) {
        updateUserSettings();
        localStorage.setLockPin(lockPin);
    }

    public String getLockPin() {
        updateUserSettings();
        return localStorage.getLockPin();
    }

    public boolean isFingerprintLock() {
        updateUserSettings();
        return localStorage.isFingerprintLock();
    }

    public void setFingerprintLock(boolean isFingerprintLock) {
        updateUserSettings();
        localStorage.setFingerprintLock(isFingerprintLock);
    }

    /**
     * Example: if settingsUser is "a" and getUserId returns "b", the PIN becomes "", the
     * fingerprint lock turns off and settingsUser becomes "b". A null or empty user id leaves
     * everything unchanged.
     */
    public void updateUserSettings() {
        final String settingsUser = localStorage.getSettingsUser();
        final String userId = userIdAndTokenHelper.getUserId();
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals(settingsUser, userId)) {
            clear();
            localStorage.setSettingsUser(userId);
        }
    }

    private void clear() {
        localStorage.setLockPin("");
        localStorage.setFingerprintLock(false);
    }
}
