/*
 * Stand-in for the IIT EndUser signing library's EndUserModeSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Mode settings. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserModeSettings {

    private boolean offlineMode;

    public void SetOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }
}
