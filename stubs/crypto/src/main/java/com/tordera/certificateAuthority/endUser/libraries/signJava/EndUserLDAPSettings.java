/*
 * Stand-in for the IIT EndUser signing library's EndUserLDAPSettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * LDAP settings (no members are used).
 */
public class EndUserLDAPSettings {
}
