/*
 * Stand-in for the crypto provider's PublicPartInfo (the original is not available).
 */
package kz.gov.quaberex.reference;

public enum PublicPartInfo {
    IIN,
    LASTNAME,
    FIRSTNAME,
    MIDDLENAME
}
