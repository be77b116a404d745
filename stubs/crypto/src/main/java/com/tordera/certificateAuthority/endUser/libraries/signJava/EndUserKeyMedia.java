/*
 * Stand-in for the IIT EndUser signing library's EndUserKeyMedia (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * A key media device: type index, device index and password.
 */
public class EndUserKeyMedia {

    private final int typeIndex;
    private final int devIndex;
    private final String password;

    public EndUserKeyMedia(int typeIndex, int devIndex, String password) {
        this.typeIndex = typeIndex;
        this.devIndex = devIndex;
        this.password = password;
    }
}
