/*
 * Stand-in for the IIT EndUser signing library's EndUserOCSPAccessInfoModeSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * OCSP access-info mode settings (no members are used).
 */
public class EndUserOCSPAccessInfoModeSettings {
}
