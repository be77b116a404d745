/*
 * Stand-in for the IIT EndUser signing library's EndUserLibraryUtils (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Helpers of the native utility library. There is no native library here: the working directory
 * stays as it is and there are no USB devices.
 */
public class EndUserLibraryUtils {

    public void SetCurrentDirectory(String path) {
    }

    public boolean SetUSBDevice(int deviceIndex, byte[] data) {
        return false;
    }
}
