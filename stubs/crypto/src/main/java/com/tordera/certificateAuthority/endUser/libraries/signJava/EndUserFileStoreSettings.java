/*
 * Stand-in for the IIT EndUser signing library's EndUserFileStoreSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Certificate file store settings. Kept in fields; nothing reads them in this stand-in.
 */
public class EndUserFileStoreSettings {

    private String path;

    private boolean saveLoadedCerts;

    public void SetPath(String path) {
        this.path = path;
    }

    public void SetSaveLoadedCerts(boolean saveLoadedCerts) {
        this.saveLoadedCerts = saveLoadedCerts;
    }
}
