/*
 * Routes every IDigitSign call to one provider chosen from a registered list, so callers hold one
 * object while the concrete signer is picked by configuration. getDigitalSignProvider runs on each
 * call, matching the configured name against provider class simple names and otherwise falling
 * back to the first list entry. The list must hold at least one provider before any signing,
 * verifying or hashing call.
 */
package com.ralrivel.dsign;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DigitalSignFactoryImpl extends AbstractDigitSign implements DigitalSignFactory {
    private static final Logger log = LoggerFactory.getLogger(DigitalSignFactoryImpl.class);
    
    /**
     * Default provider name; it is compared against class simple names, so a provider whose simple
     * name differs is never picked by name.
     */
    private String digitalSignProvider = "kazSign";
    
    private List<IDigitSign> digitSigns = new ArrayList<>(2);
    
    public List<IDigitSign> getDigitSigns() {
        return this.digitSigns;
    }
    
    /**
     * Stores the given list itself, so entries added to it later are seen by the next lookup.
     */
    public void setDigitSigns(List<IDigitSign> digitSigns) {
        this.digitSigns = digitSigns;
    }
    
    public void setDigitalSignProvider(String digitalSignProvider) {
        this.digitalSignProvider = digitalSignProvider;
    }
    
    public String sign(byte[] p12Data, String password, String hashToSign) throws Exception {
        return getDigitalSignProvider().sign(p12Data, password, hashToSign);
    }
    
    public KazSignInfo verify(String alg, byte[] certBytes, byte[] signatureBytes, String hashInBase64, boolean isdetached) throws Exception {
        // A null certBytes throws NullPointerException here, before the provider is reached.
        log.debug("certBytes={}", Base64.getEncoder().encodeToString(certBytes));
        return getDigitalSignProvider().verify(alg, certBytes, signatureBytes, hashInBase64, isdetached);
    }
    
    public String getTimeStampToken(String base64Hex) throws Exception {
        return getDigitalSignProvider().getTimeStampToken(base64Hex);
    }
    
    public KazSignInfo signInfo(String cmsSignature, String origHash) throws Exception {
        return getDigitalSignProvider().signInfo(cmsSignature, origHash);
    }
    
    public byte[] validateAndGetCertificate(String certBase64) throws Exception {
        return getDigitalSignProvider().validateAndGetCertificate(certBase64);
    }
    
    public KazSignInfo getCertificateInfo(String cmsBase64Cert, boolean isBase64) throws Exception {
        return getDigitalSignProvider().getCertificateInfo(cmsBase64Cert, isBase64);
    }
    
    public KazSignInfo getCertificateInfo(byte[] certMessageBytes, boolean isX509) throws Exception {
        return getDigitalSignProvider().getCertificateInfo(certMessageBytes, isX509);
    }

	/**
	 * Selects the provider whose class simple name matches the configured name,
	 * falling back to the first registered provider.
	 */
	@Override
	public IDigitSign getDigitalSignProvider() {
        // Case is ignored, so "kazSign" matches a class named KazSign or KAZSIGN. If several
        // match, the earliest in list order wins. A null configured name throws
        // NullPointerException.
        Optional<IDigitSign> optDigitSign = digitSigns.stream().filter(e -> e.getClass().getSimpleName().equalsIgnoreCase(digitalSignProvider.toLowerCase())).findFirst();
        IDigitSign digitSign;
		if (optDigitSign.isPresent()) {
			digitSign = optDigitSign.get();
		} else {
			// An empty list throws IndexOutOfBoundsException here.
			digitSign = digitSigns.get(0);
		}

        log.debug("use {} provider", digitSign.getClass().getSimpleName());
        return digitSign;
	}
	
	/**
	 * The inherited string hash also ends here after UTF-8 encoding, so both overloads use the
	 * same provider.
	 */
	@Override
	public String calculateHash(final byte[] hash) {
        return getDigitalSignProvider().calculateHash(hash);
	}
}
