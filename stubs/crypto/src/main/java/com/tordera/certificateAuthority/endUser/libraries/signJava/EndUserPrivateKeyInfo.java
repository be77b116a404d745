/*
 * Stand-in for the IIT EndUser signing library's EndUserPrivateKeyInfo (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Information about a private key, used for certificate requests over CMP (no members are used).
 */
public class EndUserPrivateKeyInfo {
}
