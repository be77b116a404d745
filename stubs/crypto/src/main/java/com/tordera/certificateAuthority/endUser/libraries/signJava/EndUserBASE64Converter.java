/*
 * Stand-in for the IIT EndUser signing library's EndUserBASE64Converter (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.util.Base64;

/**
 * Base64 encoding.
 */
public class EndUserBASE64Converter {

    public static byte[] Encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
