/*
 * Stand-in for the crypto provider's TSAProfile (the original is not available).
 */
package kz.gov.quaberex.provider.utils.model;

import kz.gov.quaberex.reference.KNCAServiceRequestMethod;
import kz.gov.quaberex.reference.KalkanHashAlgorithm;
import kz.gov.quaberex.reference.TSAPolicy;

/**
 * How to ask the time-stamp authority: imprint hash, HTTP method and policy.
 */
public class TSAProfile {

    private KalkanHashAlgorithm hashAlgorithm = KalkanHashAlgorithm.HASH_SHA1;
    private KNCAServiceRequestMethod requestMethod = KNCAServiceRequestMethod.POST;
    private TSAPolicy tsaPolicy;

    public KalkanHashAlgorithm getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(KalkanHashAlgorithm hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    public KNCAServiceRequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(KNCAServiceRequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    public TSAPolicy getTsaPolicy() {
        return tsaPolicy;
    }

    public void setTsaPolicy(TSAPolicy tsaPolicy) {
        this.tsaPolicy = tsaPolicy;
    }
}
