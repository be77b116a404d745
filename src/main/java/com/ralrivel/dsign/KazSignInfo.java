/*
 * Carries the result of a certificate or signature check from KazSign: the certificate serial,
 * subject, issuer and validity range, the signing time read from the signature, the server time of
 * the check, the scheme type and the OCSP status. It is a plain holder filled through setters;
 * which fields are set depends on the KazSign method that built it.
 */
package com.ralrivel.dsign;

import java.util.Date;

public class KazSignInfo {

    /**
     * Decimal or hex text depending on the filling method: verify writes hex, the others decimal.
     */
    private String serial;
    private String subject;
    private String issuer;
    /**
     * beforeDate and afterDate hold the certificate's notBefore and notAfter.
     */
    private Date beforeDate;
    private Date afterDate;
    /**
     * May be null when the signature has no usable signing-time attribute, except from verify,
     * which throws in that case.
     */
    private Date signDate;

    private Date serverSignDate;
    private KazSignInfoType signInfoType;
    /**
     * Left unset by the KazSign path that takes the certificate from the signature itself.
     */
    private KazSignStatus signStatus;

    public void setAfterDate(Date afterDate) {
        this.afterDate = afterDate;
    }

    public void setBeforeDate(Date beforeDate) {
        this.beforeDate = beforeDate;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setServerSignDate(Date serverSignDate) {
        this.serverSignDate = serverSignDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public void setSignInfoType(KazSignInfoType signInfoType) {
        this.signInfoType = signInfoType;
    }

    public void setSignStatus(KazSignStatus signStatus) {
        this.signStatus = signStatus;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSerial() {
        return serial;
    }

    public String getSubject() {
        return subject;
    }

    public String getIssuer() {
        return issuer;
    }

    public Date getBeforeDate() {
        return beforeDate;
    }

    public Date getAfterDate() {
        return afterDate;
    }

    /**
     * returns the signing time taken from the signature
     */
    public Date getSignDate() {
        return signDate;
    }

    /**
     * returns the server time at which the signature was verified
     */
    public Date getServerSignDate() {
        return serverSignDate;
    }

    public KazSignInfoType getSignInfoType() {
        return signInfoType;
    }

    public KazSignStatus getSignStatus() {
        return signStatus;
    }

    @Override
    public String toString() {
        // Leaves out the validity range and serverSignDate.
        return "KazSignInfo{" +
                "serial='" + serial + '\'' +
                ", subject='" + subject + '\'' +
                ", issuer='" + issuer + '\'' +
                ", signDate=" + signDate +
                ", signInfoType=" + signInfoType +
                ", signStatus=" + signStatus +
                '}';
    }
}
