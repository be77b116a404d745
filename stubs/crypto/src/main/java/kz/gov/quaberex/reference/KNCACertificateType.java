/*
 * Stand-in for the crypto provider's KNCACertificateType (the original is not available).
 */
package kz.gov.quaberex.reference;

public enum KNCACertificateType {
    AUTHENTICATION,
    SIGNATURE,
    SSL,
    OCSP_RESPONSE_SIGNING,
    TSP_SIGNING
}
