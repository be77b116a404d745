/*
 * Stand-in for the crypto provider's KNCAObjectIdentifiers (the original is not available).
 */
package kz.gov.quaberex.kalkan.asn1.knca;

import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;

/**
 * Object identifiers of the Kazakh GOST algorithms. Only the arc 1.2.398.3.10.1 is given in this tree:
 * the values below are stand-in values under it.
 */
public interface KNCAObjectIdentifiers {
    DERObjectIdentifier gost34310_2004 = new DERObjectIdentifier("1.2.398.3.10.1.1.1.1");
    DERObjectIdentifier gost34311_95_with_gost34310_2004 = new DERObjectIdentifier("1.2.398.3.10.1.1.1.2");
    DERObjectIdentifier gost34310_2004_PKIGOVKZ_A = new DERObjectIdentifier("1.2.398.3.10.1.1.2.2.1");
    DERObjectIdentifier gost34311_95_TestParamSet = new DERObjectIdentifier("1.2.398.3.10.1.3.3");
}
