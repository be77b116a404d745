/*
 * Stand-in for the crypto provider's VerifierResult (the original is not available).
 */
package kz.gov.quaberex.provider.utils.verifier;

/**
 * The outcome of one check.
 */
public class VerifierResult {

    private final VerifierType type;
    private final VerifierResultCode code;

    public VerifierResult(VerifierType type, VerifierResultCode code) {
        this.type = type;
        this.code = code;
    }

    public VerifierType getType() {
        return type;
    }

    public VerifierResultCode getCode() {
        return code;
    }
}
