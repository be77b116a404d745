/*
 * Stand-in for the crypto provider's KNCAServiceRequestMethod (the original is not available).
 */
package kz.gov.quaberex.reference;

public enum KNCAServiceRequestMethod {
    GET,
    POST
}
