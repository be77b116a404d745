/*
 * Signals a revoked certificate and carries the details a caller needs to act on it: the
 * upper-cased reason name and the responder's RevokedStatus. Because it is an OCSPException,
 * handlers for general OCSP failures also catch it, so callers that treat revocation separately
 * must catch it first.
 */
package com.ralrivel.dsign;

import kz.gov.quaberex.kalkan.ocsp.OCSPException;
import kz.gov.quaberex.kalkan.ocsp.RevokedStatus;

public class OCSPRevokedException extends OCSPException {
	private String revocationReason;
	private RevokedStatus revokedStatus;
	
	/**
	 * This constructor and the message-with-cause one leave both detail fields null.
	 */
	public OCSPRevokedException(String message) {
		super(message);
	}

	public OCSPRevokedException(String message, Exception e) {
		super(message, e);
	}

	public OCSPRevokedException(String message, String revocationReason, RevokedStatus revokedStatus) {
		super(message);
		this.revocationReason = revocationReason;
		this.revokedStatus = revokedStatus;
	}
	
	public OCSPRevokedException(String message, Exception e, String revocationReason, RevokedStatus revokedStatus) {
		super(message, e);
		this.revocationReason = revocationReason;
		this.revokedStatus = revokedStatus;
	}

	public String getRevocationReason() {
		return revocationReason;
	}

	public void setRevocationReason(String revocationReason) {
		this.revocationReason = revocationReason;
	}

	public RevokedStatus getRevokedStatus() {
		return revokedStatus;
	}

	public void setRevokedStatus(RevokedStatus revokedStatus) {
		this.revokedStatus = revokedStatus;
	}
}
