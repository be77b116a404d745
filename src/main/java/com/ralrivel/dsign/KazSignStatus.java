/*
 * Certificate status that KazSign stores from its OCSP check: VALID, or a constant named after a
 * CRL revocation reason.
 */
package com.ralrivel.dsign;

public enum KazSignStatus {
    VALID,
    /*Unspecified*/
    CRLREASON_UNSPECIFIED,
    /*KeyCompromise*/
    CRLREASON_KEYCOMPROMISE,
    /*CACompromise*/
    CRLREASON_CACOMPROMISE,
    /*AffiliationChanged*/
    CRLREASON_AFFILIATIONCHANGED,
    /*Superseded*/
    CRLREASON_SUPERSEDED,
    /*CessationOfOperation*/
    CRLREASON_CESSATIONOFOPERATION,
    /*CertificateHold*/
    CRLREASON_CERTIFICATEHOLD,
    CRLREASON_UNKNOWN,
    /*RemoveFromCRL*/
    CRLREASON_REMOVEFROMCRL,
    /*PrivilegeWithdrawn*/
    CRLREASON_PRIVILEGEWITHDRAWN,
    /*AACompromise*/
    CRLREASON_AACOMPROMISE
}
