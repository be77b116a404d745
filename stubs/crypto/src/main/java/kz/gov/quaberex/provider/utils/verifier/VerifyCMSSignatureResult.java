/*
 * Stand-in for the crypto provider's VerifyCMSSignatureResult (the original is not available).
 */
package kz.gov.quaberex.provider.utils.verifier;

import kz.gov.quaberex.kalkan.tsp.TimeStampToken;

/**
 * The outcome of verifying one CMS signer: its certificate's checks and the signature itself.
 */
public class VerifyCMSSignatureResult {

    private final VerifyX509CertifcateResult certificateResult;
    private final boolean signatureValid;
    private TimeStampToken tsToken;

    public VerifyCMSSignatureResult(VerifyX509CertifcateResult certificateResult, boolean signatureValid) {
        this.certificateResult = certificateResult;
        this.signatureValid = signatureValid;
    }

    public void setTsToken(TimeStampToken tsToken) {
        this.tsToken = tsToken;
    }
}
