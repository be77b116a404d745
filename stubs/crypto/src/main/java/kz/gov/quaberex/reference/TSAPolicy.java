/*
 * Stand-in for the crypto provider's TSAPolicy (the original is not available).
 */
package kz.gov.quaberex.reference;

public enum TSAPolicy {
    TSA_GOST
}
