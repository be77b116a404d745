/*
 * Static helpers that turn encoded certificates and CRLs into JCA objects, write certificates out
 * as PEM, and read names, keys and extensions from X.509 certificates. The parsing methods share
 * one pattern: a CertificateFactory from the given provider reads the input. For byte input, a
 * null result is retried once after Base64 decoding. The extension readers take the DER OCTET
 * STRING that getExtensionValue returns, unwrap it, and parse the inner structure; when the
 * extension is absent they throw ProviderUtilException with EXTENSION_NOT_FOUND.
 * getKNCACertificateType combines the policy, key usage and extended key usage checks to classify
 * a certificate, and the class keeps no state between calls.
 */
package kz.gov.quaberex.provider.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Provider;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.cert.X509Extension;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.ASN1Object;
import kz.gov.quaberex.kalkan.asn1.ASN1Sequence;
import kz.gov.quaberex.kalkan.asn1.DERBitString;
import kz.gov.quaberex.kalkan.asn1.DERIA5String;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.DERSequence;
import kz.gov.quaberex.kalkan.asn1.DERUTF8String;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.knca.KNCAObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.ocsp.OCSPObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.util.ASN1Dump;
import kz.gov.quaberex.kalkan.asn1.x509.AuthorityKeyIdentifier;
import kz.gov.quaberex.kalkan.asn1.x509.CRLDistPoint;
import kz.gov.quaberex.kalkan.asn1.x509.DistributionPoint;
import kz.gov.quaberex.kalkan.asn1.x509.GeneralName;
import kz.gov.quaberex.kalkan.asn1.x509.GeneralNames;
import kz.gov.quaberex.kalkan.asn1.x509.KeyPurposeId;
import kz.gov.quaberex.kalkan.asn1.x509.PolicyInformation;
import kz.gov.quaberex.kalkan.asn1.x509.SubjectPublicKeyInfo;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.openssl.PEMWriter;
import kz.gov.quaberex.kalkan.util.encoders.Base64;
import kz.gov.quaberex.kalkan.util.encoders.Hex;
import kz.gov.quaberex.kalkan.x509.extension.X509ExtensionUtil;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;
import kz.gov.quaberex.reference.KNCACertificateType;
import kz.gov.quaberex.reference.KeyUsageType;

public class X509Util {

    public static X509Certificate getX509Certificate(String x509PEM, Provider provider) throws CertificateException, IOException {
        CertificateFactory cf = CertificateFactory.getInstance("X509", provider);
        // The string is turned into bytes with the platform default charset, so PEM text is
        // expected to be plain ASCII.
        ByteArrayInputStream stream = new ByteArrayInputStream(x509PEM.getBytes());
        X509Certificate answer;
        try (stream) {
            answer = (X509Certificate) cf.generateCertificate(stream);
        }
        // A null from the factory becomes a CertificateException, so callers get either a
        // certificate or an exception, never null.
        if (answer == null) {
            throw new CertificateException("Unable to parse PEM to X509Certificate");
        }
        return answer;
    }

	public static X509Certificate getX509Certificate(byte[] x509Bytes, Provider provider) throws CertificateException, IOException {
		CertificateFactory cf = CertificateFactory.getInstance("X509", provider);
        X509Certificate answer;
		ByteArrayInputStream stream = new ByteArrayInputStream(x509Bytes);
		try (stream) {
            answer = (X509Certificate) cf.generateCertificate(stream);
        }
		// The Base64 retry happens only when the first parse returns null; if the first parse
		// throws, the exception propagates and no decoded attempt is made.
		if (answer == null) {
            ByteArrayInputStream decodedStream = new ByteArrayInputStream(Base64.decode(x509Bytes));
            try (decodedStream) {
                answer = (X509Certificate) cf.generateCertificate(decodedStream);
            }
        }
        if (answer == null) {
            throw new CertificateException("Unable to parse array of bytes to X509Certificate");
        }
		return answer;
	}

	public static X509CRL getX509CRL(String x509crlPEM, Provider provider) throws CRLException, CertificateException, IOException {
		CertificateFactory cf = CertificateFactory.getInstance("X509", provider);
        X509CRL answer;
		ByteArrayInputStream stream = new ByteArrayInputStream(x509crlPEM.getBytes());
		try (stream) {
            answer = (X509CRL) cf.generateCRL(stream);
        }
		// As with certificates, a null CRL from the factory is turned into an exception instead of
		// being returned.
		if (answer == null) {
			throw new CRLException("Unable to parse PEM to X509crl");
		}
		return answer;
	}

	public static X509CRL getX509CRL(byte[] x509crlBytes, Provider provider) throws CRLException, CertificateException, IOException {
		CertificateFactory cf = CertificateFactory.getInstance("X509", provider);
        X509CRL answer;
		ByteArrayInputStream stream = new ByteArrayInputStream(x509crlBytes);
		try (stream) {
            answer = (X509CRL) cf.generateCRL(stream);
        }
		// Same fallback as the byte-array certificate parser: a null result triggers one more
		// attempt on the Base64-decoded input, and an exception from the first attempt skips it.
		if (answer == null) {
            ByteArrayInputStream decodedStream = new ByteArrayInputStream(Base64.decode(x509crlBytes));
            try (decodedStream) {
                answer = (X509CRL) cf.generateCRL(decodedStream);
            }
        }
        if (answer == null) {
            throw new CRLException("Unable to parse array of bytes to X509crl");
        }
		return answer;
	}

	public static X509Certificate loadX509Certificate(String x509Path, Provider provider) throws CertificateException, IOException {
		// FileUtil reads the file, and its result goes to whichever getX509Certificate overload
		// matches the returned type; parsing failures surface as CertificateException.
		return getX509Certificate(FileUtil.readFile(x509Path), provider);
	}

	public static X509Certificate loadX509Certificate(URL x509URL, Provider provider) throws CertificateException, IOException {
		// Same as the path variant, but the content is fetched from a URL.
		return getX509Certificate(FileUtil.readFile(x509URL), provider);
	}

	public static X509CRL loadX509CRL(String crlPath, Provider provider) throws CRLException, CertificateException, IOException {
		// Reads the CRL file through FileUtil and parses it with the matching getX509CRL overload.
		return getX509CRL(FileUtil.readFile(crlPath), provider);
	}

	public static X509CRL loadX509CRL(URL crlPath, Provider provider) throws CRLException, CertificateException, IOException {
		return getX509CRL(FileUtil.readFile(crlPath), provider);
	}

    public static String getPem(X509Certificate cert) throws IOException {
        // Both writers are closed by try-with-resources after the text has been captured.
        try (StringWriter sw = new StringWriter(); PEMWriter pw = new PEMWriter(sw)) {
            pw.writeObject(cert);
            // The flush must come before sw.toString(), because text written through the PEM
            // writer may still be buffered and the returned string would be cut short.
            pw.flush();
            return sw.toString();
        }
    }

	public static X509Name getSubjectDN(X509Certificate x509Certificate) {
		// getName() without arguments yields the RFC 2253 string form of the subject, which
		// X509Name then parses back into OIDs and values.
		return new X509Name(x509Certificate.getSubjectX500Principal().getName());
	}
	
	public static X509Name getSubjectDN(Map<String, String> subjects) throws ProviderUtilException {
		// Validation runs on the raw values before clearRdn normalises them, so a value with
		// leading spaces or lower-case letters can fail the prefix or country checks.
		validateSubjectDN(subjects);

		Vector<DERObjectIdentifier> oids = new Vector<>();
		Vector<String> values = new Vector<>();
		
		// RDN order in the resulting name follows the iteration order of the given map. Each key
		// must be a dotted OID string, and each value is normalised by clearRdn.
		for (Iterator<String> it =  subjects.keySet().iterator(); it.hasNext();) {
			String oid = it.next();
			oids.add(new DERObjectIdentifier(oid));
			values.add(clearRdn(subjects.get(oid)));
		}
		
		X509Name x509Name = new X509Name(oids, values);
		// Prints the built name to standard output on every call.
		System.out.println("dn = " + x509Name);
		
		return x509Name;
	}

	public static X509Name getIssuerDN(X509Certificate x509Certificate) {
		// Mirrors getSubjectDN for the issuer, using the RFC 2253 string form.
		return new X509Name(x509Certificate.getIssuerX500Principal().getName());
	}

	public static byte[] getPublicKeyBytes(X509Certificate x509Certificate) throws IOException {
		byte[] keyBytes = null;
		ASN1InputStream in;

		// The branch is picked by the certificate's signature algorithm OID, not by the key's own
		// algorithm. Any OID other than the four listed leaves keyBytes null, and null is
		// returned.
		String defAlg = x509Certificate.getSigAlgOID();		
        in = new ASN1InputStream(new ByteArrayInputStream(x509Certificate.getPublicKey().getEncoded()));

        try {
	        DERSequence seq = (DERSequence) in.readObject();
	        
	        if (defAlg.equals(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId()) || 
	        		defAlg.equals(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId())) {
                // RSA path: the SEQUENCE is parsed as SubjectPublicKeyInfo and the raw BIT STRING
                // contents are taken.
                SubjectPublicKeyInfo pki = new SubjectPublicKeyInfo(seq);

                // Get Public Key 
                DERBitString publicKey = pki.getPublicKeyData();
                keyBytes = publicKey.getBytes();
	        } else if (defAlg.equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId()) ||
	        		defAlg.equals(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId())) {
                // Get Public Key 
                DERBitString publicKey = (DERBitString) seq.getObjectAt(1);
                keyBytes = publicKey.getBytes(); 
	        }
	        
        } finally
        {
            // The stream is closed in finally, so it is released even when a cast or parse fails.
            in.close();
        }
		return keyBytes;
	}
	
	public static String getRdn(final X509Name dn, final DERObjectIdentifier x509NameOID, int index) {
		String value = null;
		try {
			// An absent OID or an index past the last value for that OID makes the Vector lookup
			// throw ArrayIndexOutOfBoundsException, which is caught, so the method returns null.
			// Index 0 returns the first value.
			value = dn.getValues(x509NameOID).get(index).toString();
		} catch (ArrayIndexOutOfBoundsException aioobe) {
			// Nothing to do here
		}
		return value;
	}

    public static String getKeyId(X509Certificate cert) throws IOException, ProviderUtilException {
        String answer;
        // getExtensionValue returns the extension wrapped in a DER OCTET STRING, and the
        // SubjectKeyIdentifier is itself an OCTET STRING, so two layers are unwrapped below.
        byte[] extValue = cert.getExtensionValue(X509Extensions.SubjectKeyIdentifier.getId());
        if (extValue != null) {
            try (ASN1InputStream derInputStream = new ASN1InputStream(new ByteArrayInputStream(extValue))) {
                DEROctetString str = (DEROctetString) derInputStream.readObject();
                try (ASN1InputStream keyInputStream = new ASN1InputStream(new ByteArrayInputStream(str.getOctets()))) {
                    DEROctetString oktet = (DEROctetString) keyInputStream.readObject();
                    // The key identifier bytes are returned as a hex string.
                    answer = Hex.encodeStr(oktet.getOctets());
                }
            }
        } else {
            throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширение «Идентификатор ключа субъекта» не найдено.");
        }
        return answer;
    }

    /**
     * Accepts any X509Extension, so it works for CRLs as well as certificates.
     */
    public static byte[] getAuthorityKeyIdentifier(X509Extension cert) throws IOException, ProviderUtilException {
        byte[] answer;
        byte[] extValue = cert.getExtensionValue(X509Extensions.AuthorityKeyIdentifier.getId());
        if (extValue != null) {
            try (ASN1InputStream derInputStream = new ASN1InputStream(new ByteArrayInputStream(extValue))) {
                DEROctetString str = (DEROctetString) derInputStream.readObject();
                try (ASN1InputStream keyInputStream = new ASN1InputStream(new ByteArrayInputStream(str.getOctets()))) {
                    // The inner bytes are an AuthorityKeyIdentifier SEQUENCE, and only its
                    // keyIdentifier field is returned as raw bytes; the issuer name and serial
                    // fields are ignored.
                    AuthorityKeyIdentifier aki = new AuthorityKeyIdentifier((ASN1Sequence) keyInputStream.readObject());
                    answer = aki.getKeyIdentifier();
                }
            }
        } else {
            throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширение «Идентификатор ключа центра сертификации» не найдено.");
        }
        return answer;
    }

	public static List<URL> getCrlURLs(X509Certificate cert, boolean isDeltaCRLPoint) throws ProviderUtilException, MalformedURLException, IOException {
		byte[] extValue;
		List<URL> crlURLs;

        crlURLs = new ArrayList<>();

		// The flag picks between the delta CRL (FreshestCRL) extension and the regular CRL
		// distribution points extension; both share the CRLDistPoint structure, so one parser
		// serves both.
		if (isDeltaCRLPoint) {
			extValue = cert.getExtensionValue(X509Extensions.FreshestCRL.getId());
		} else {
			extValue = cert.getExtensionValue(X509Extensions.CRLDistributionPoints.getId());
		}

        if (extValue == null) {
			if (isDeltaCRLPoint) {
				throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширение «Новейший CRL» не найдено.");
			} else {
				throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширение «Точки распределения списка отзыва» не найдено.");
			}
		}

		ASN1Object asn1Obj = X509ExtensionUtil.fromExtensionValue(extValue);
		CRLDistPoint dp = CRLDistPoint.getInstance(asn1Obj);

		DistributionPoint[] distributionPoints = dp.getDistributionPoints();
		
		for (DistributionPoint distributionPoint : distributionPoints) {
			// Each distribution point name is cast to GeneralNames, which covers the full-name
			// form of a distribution point.
			GeneralNames genNames = (GeneralNames) distributionPoint.getDistributionPoint().getName();
			GeneralName[] names = genNames.getNames();
			
			for (GeneralName genName : names) {
				// Only URI entries are collected, and other GeneralName kinds are skipped, so a
				// present extension with no URIs yields an empty list. A URI string that is not a
				// valid URL throws MalformedURLException.
				if (genName.getTagNo() == GeneralName.uniformResourceIdentifier) {
					DERIA5String str = (DERIA5String) genName.getName();
					crlURLs.add(new URL(str.getString()));
				}
			}
		}

		return crlURLs;
	}

    public static List<String> getCertificatePolicyIdentifiers(X509Certificate cert) throws ProviderUtilException, IOException {
        List<String> answer;
        byte[] extValue = cert.getExtensionValue(X509Extensions.CertificatePolicies.getId());
        if (extValue != null) {
            try (ASN1InputStream derInputStream = new ASN1InputStream(new ByteArrayInputStream(extValue))) {
                DEROctetString str = (DEROctetString) derInputStream.readObject();
                try (ASN1InputStream keyInputStream = new ASN1InputStream(new ByteArrayInputStream(str.getOctets()))) {
                    // The unwrapped value is the certificatePolicies SEQUENCE of PolicyInformation
                    // entries.
                    ASN1Sequence obj = (ASN1Sequence) keyInputStream.readObject();
                    answer = new ArrayList<>();
                    for (int i = 0; i < obj.size(); i++) {
                        // Only each policy's OID is kept, in the order listed in the extension;
                        // qualifiers are ignored.
                        answer.add(new PolicyInformation((ASN1Sequence) obj.getObjectAt(i)).getPolicyIdentifier().getId());
                    }
                }
            }
        } else {
            throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширение «Политика сертификата» не найдено.");
        }
        return answer;
    }

    public static String readExtension(X509Certificate x509Cert, String extensionOID) throws IOException, ProviderUtilException {
        StringBuilder sb;
        byte[] extValue;

        // AuthorityKeyIdentifier is special-cased and returned as the hex of its keyIdentifier,
        // bypassing the generic formatting below.
        if (extensionOID.equals(X509Extensions.AuthorityKeyIdentifier.getId())) {
            return Hex.encodeStr(getAuthorityKeyIdentifier(x509Cert));
        }

        sb = new StringBuilder();
        extValue = x509Cert.getExtensionValue(extensionOID);

        if (extValue == null) {
            throw new ProviderUtilException(
                    ProviderUtilExceptionCode.EXTENSION_NOT_FOUND,
                    "Расширение с идентификатором «" + extensionOID  + "» не найдено.");
        }

        ASN1Object asn1Obj = X509ExtensionUtil.fromExtensionValue(extValue);

        // The output depends on the decoded type. A SEQUENCE gives the ASN1Dump text of each
        // element, concatenated. An OCTET STRING gives hex. A UTF8String gives its text. A BIT
        // STRING gives named flags. Any other type yields an empty string.
        if (asn1Obj instanceof ASN1Sequence) {
	        ASN1Sequence asnSequence = (ASN1Sequence)X509ExtensionUtil.fromExtensionValue(extValue);
	        Enumeration<?> derObjects = asnSequence.getObjects();

	        while (derObjects.hasMoreElements()) {   	
	        	Object der = derObjects.nextElement();
	            sb.append(ASN1Dump.dumpAsString(der));
	        }
        //ASN1 Octet String
    	} else if (asn1Obj instanceof DEROctetString) {
    		sb.append(Hex.encodeStr(((DEROctetString)asn1Obj).getOctets()));
    	}
        
        //UTF8String
        if(asn1Obj instanceof DERUTF8String) {
        	DERUTF8String utf8Str = DERUTF8String.getInstance(asn1Obj);
	        sb.append(utf8Str.getString());
        //Bit String
        } else if(asn1Obj instanceof DERBitString) {  
        	DERBitString bitStr = DERBitString.getInstance(asn1Obj);
        	// The BIT STRING's intValue is mapped to flag positions by getBooleanArray. Each set
        	// position i is printed as the name of KeyUsageType.get(i), one per line.
        	boolean[] boolArray = getBooleanArray(bitStr.intValue());
        	for (int i = 0; i < boolArray.length; i++) {
        		if (boolArray[i]) {
        			sb.append(KeyUsageType.get(i).name());
        			sb.append(System.getProperty("line.separator"));
        		}
        	}
        }  
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getRDNMap(X509Name x500name) {
    	HashMap<String, String> rdnMap = new HashMap<>();
        Vector<DERObjectIdentifier> vector = x500name.getOIDs();

        for (Iterator<DERObjectIdentifier> iterator = vector.iterator(); iterator.hasNext();) {
        	DERObjectIdentifier dobject = iterator.next();
        	String key = dobject.getId();
        	// Only the first value for each OID is kept, so a name with repeated OIDs, such as
        	// several OU entries, loses the later values. Values are cast to String.
        	String value = (String)x500name.getValues(dobject).firstElement();
        	rdnMap.put(key, value);
        }

        return rdnMap;
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String[]> getRDNMapWithArrayValues(X509Name x500name) {
    	HashMap<String, String[]> rdnMap = new HashMap<>();
        Vector<DERObjectIdentifier> vector = x500name.getOIDs();

        for (Iterator<DERObjectIdentifier> iterator = vector.iterator(); iterator.hasNext();) {
        	DERObjectIdentifier dobject = iterator.next();
        	String key = dobject.getId();
        	// Unlike getRDNMap, every value for the OID is kept, in the order X509Name returns
        	// them.
        	int size = x500name.getValues(dobject).size();
        	Object[] valuesObjects = new Object[size];
        	// The values are copied into an Object array first and then cast one by one to String,
        	// since the Vector is untyped.
        	x500name.getValues(dobject).copyInto(valuesObjects);
        	String[] values = new String[size];

        	for (int i = 0; i < size; i++) {
				values[i] = (String) valuesObjects[i];
			}

        	rdnMap.put(key, values);
        }

        return rdnMap;
    }

    public static boolean containsKeyUsage(X509Certificate certificate, KeyUsageType keyUsageType) {
        boolean answer = false;
        // getKeyUsage returns null when the certificate has no key usage extension.
        boolean[] keyUsageArray = certificate.getKeyUsage();
        // certificate without the key usage extension
        if (keyUsageArray == null) {
            return false;
        }
        // Scans for the bit at the index given by keyUsageType.getIntValue(). If that index is
        // past the end of the array, the loop finds nothing and false is returned.
        for (int i = 0; i < keyUsageArray.length; i++) {
            if (i == keyUsageType.getIntValue()) {
                answer = keyUsageArray[i];
                break;
            }
        }
        return answer;
    }

    public static boolean containsExtKeyUsage(X509Certificate certificate, String usage) throws CertificateParsingException {
        boolean answer = false;
        // A missing extended key usage extension returns null here and leads to false. Matching is
        // by exact OID string.
        if (certificate.getExtendedKeyUsage() != null) {
            for (String ext : certificate.getExtendedKeyUsage()) {
                if (ext.equals(usage)) {
                    answer = true;
                    break;
                }
            }
        }
        return answer;
    }

    public static boolean containsOCSPNonCheck(X509Certificate certificate) {
        boolean answer = false;
        // Only the presence of the OCSP no-check extension is tested; its value is not read.
        if (certificate.getExtensionValue(OCSPObjectIdentifiers.id_pkix_ocsp_nocheck.getId()) != null) {
            answer = true;
        }
        return answer;
    }

    public static Set<KNCACertificateType> getKNCACertificateType(X509Certificate certificate) throws IOException, ProviderUtilException, CertificateParsingException {
        Set<KNCACertificateType> answer = new HashSet<>();
        List<String> policies = new ArrayList<>();
        boolean isSign = false;
        boolean isAuth = false;
        boolean isSSL = false;

        // A certificate without a policies extension is tolerated: only EXTENSION_NOT_FOUND is
        // swallowed, leaving the list empty, so only the OCSP and TSP checks below can still
        // match. Other error codes are rethrown.
        try {
            policies = getCertificatePolicyIdentifiers(certificate);
        } catch (ProviderUtilException e) {
            if (!e.getCode().equals(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND))
                throw e;
        }

        // Each policy OID in the list can set more than one flag, and the flags only open the key
        // usage checks below.
        for (String policy : policies) {
            if (policy.equals("1.2.398.3.3.2.2") || policy.equals("1.2.398.3.3.2.4") || policy.equals("1.2.398.5.19.1.2.2.1.3")) {
                isAuth = true;
            }
            if (policy.equals("1.2.398.3.3.2.1") || policy.equals("1.2.398.3.3.2.3") || policy.equals("1.2.398.5.19.1.2.2.1.2")) {
                isSign = true;
            }
            if (policy.equals("1.2.398.3.3.2.5")) {
                isSSL = true;
            }
        }

        // The checks are independent, so a certificate can receive several types. For example, a
        // signing policy together with the digital signature and non-repudiation bits adds
        // SIGNATURE.
        if (isSign &&
                containsKeyUsage(certificate, KeyUsageType.DIGITAL_SIGNATURE) &&
                containsKeyUsage(certificate, KeyUsageType.NONREPUDIATION)) {
            answer.add(KNCACertificateType.SIGNATURE);
        }

        if (isAuth &&
                containsKeyUsage(certificate, KeyUsageType.DIGITAL_SIGNATURE) &&
                containsKeyUsage(certificate, KeyUsageType.KEY_ENCIPHERMENT) &&
                containsExtKeyUsage(certificate, KeyPurposeId.id_kp_clientAuth.getId())) {
            answer.add(KNCACertificateType.AUTHENTICATION);
        }

        if (isSSL &&
                containsKeyUsage(certificate, KeyUsageType.DIGITAL_SIGNATURE) &&
                containsKeyUsage(certificate, KeyUsageType.KEY_ENCIPHERMENT) &&
                containsExtKeyUsage(certificate, KeyPurposeId.id_kp_serverAuth.getId())) {
            answer.add(KNCACertificateType.SSL);
        }

        // OCSP signing needs both the no-check extension and the OCSP signing extended key usage.
        // Timestamping needs only the timestamping extended key usage, and neither depends on the
        // policies.
        if (containsOCSPNonCheck(certificate) &&
                containsExtKeyUsage(certificate, KeyPurposeId.id_kp_OCSPSigning.getId())) {
            answer.add(KNCACertificateType.OCSP_RESPONSE_SIGNING);
        }

        if (containsExtKeyUsage(certificate, KeyPurposeId.id_kp_timeStamping.getId())) {
            answer.add(KNCACertificateType.TSP_SIGNING);
        }

        // When no check matched, the empty set is not returned; UNKNOWN_KNCA_CERTIFICATE_TYPE is
        // thrown instead.
        if (answer.size() < 1) {
            throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_KNCA_CERTIFICATE_TYPE);
        }

        return answer;
    }

    /**
     * Checks whether the certificate is signed with sha1WithRSAEncryption
     * or gostR3411_94_with_gostR34310_2004.
     *
     * @param certificate
     * @return boolean
     */
    @Deprecated
    public static boolean isExCaCert(X509Certificate certificate) {
        boolean answer = false;

        if (certificate.getSigAlgOID().equals(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId()) ||
                certificate.getSigAlgOID().equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId())) {
            answer = true;
        }

        return answer;
    }

    //----------------------------------------------------------------
    // private methods
    //----------------------------------------------------------------

    private static void validateSubjectDN(Map<String, String> subjects) throws ProviderUtilException {
    	// The serial number attribute holds the value checked as IIN and OU holds the value
    	// checked as BIN. Absent attributes are not checked.
    	String iin = subjects.get(X509Name.SERIALNUMBER.getId());
    	String bin = subjects.get(X509Name.OU.getId());
		String c = subjects.get(X509Name.C.getId());
		
		// The value must start with "IIN" and be exactly 15 characters long, so "IIN" followed by
		// 12 characters passes and anything longer or shorter is rejected.
		if ( iin != null && (!iin.startsWith("IIN") || iin.length() != 15) ) {
			throw new ProviderUtilException(ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE, "Incorrect values within DN:\nIIN = " + iin);
		}
		
		if ( bin != null && (!bin.startsWith("BIN") || bin.length() != 15) ) {
			throw new ProviderUtilException(ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE, "Incorrect values within DN:\nBIN = " + bin);
		}
		
		// The country check is case-sensitive and runs before normalisation, so "kz" is rejected
		// even though clearRdn would upper-case it later.
		if ( c != null && !c.equals("KZ") ) {
			throw new ProviderUtilException(ProviderUtilExceptionCode.INCORRECT_SUBJECTDN_VALUE, "Error: Incorrect values within DN:\nC = " + c);
		}
	}

	private static String clearRdn(String rdn) {
		String pattern1 = "\\r\\n|\\r|\\n";
		String pattern2 = "\\s+";
		// Line breaks are turned into spaces first, then any whitespace run collapses to one
		// space. For example, "ivan\r\n  petrov " becomes "ivan petrov " and then "IVAN PETROV"
		// after upper-casing and trimming.
		rdn = rdn.replaceAll(pattern1, " ");
		rdn = rdn.replaceAll(pattern2, " ");
		return rdn.toUpperCase().trim();
	}

    private static boolean[] getBooleanArray(int key) {
        // toBinaryString drops leading zeros, so positions count from the most significant set
        // bit. For example, 192 gives "11000000", and only map[0] and map[1] are set.
        String binString = Integer.toBinaryString(key);
           boolean[] map = new boolean[9];
           int index = 0;
           if (key < 32768) {
               for (char ch : binString.toCharArray()) {
                   if (ch == '1') {
                       // Characters past the ninth are ignored, since the result holds only nine
                       // flags.
                       if (index < 9) {
                           map[index] = true;
                       }
                   }
                   index++;
               }
           } else {
               // For values of 32768 and above, flag 8 is set directly and the characters from
               // position 8 onward fill map[0..7]. For example, 32960 is "1000000011000000", which
               // sets map[8], map[0] and map[1].
               map[8] = true;
               for (char ch : binString.toCharArray()) {
                   if (ch == '1') {
                       if (index > 7) {
                           map[index - 8] = true;
                       }
                   }
                   index++;
               }
           }
           return map;
   }

}
