/*
 * Converts PKCS#10 certificate requests between PEM text and parsed objects, builds new signed
 * requests and checks them, and reads details back out of a parsed request: the subject key
 * identifier, the subject alternative names, the raw public key bytes, the subject name parts and
 * the signature algorithm OID. Every method is static, and no state is shared between calls.
 * Methods that take a PEM string parse it through getPKCS10CertificationRequest, and
 * genPKCS10CertificationRequest produces its result through getPem. The two extension readers
 * follow the same path: find the extensionRequest attribute, read its first value as an extension
 * list, look up one extension, then unwrap its value with two nested ASN.1 reads.
 */
package kz.gov.quaberex.provider.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Vector;

import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.ASN1Sequence;
import kz.gov.quaberex.kalkan.asn1.ASN1Set;
import kz.gov.quaberex.kalkan.asn1.DERBitString;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.DERSequence;
import kz.gov.quaberex.kalkan.asn1.cms.Attribute;
import kz.gov.quaberex.kalkan.asn1.cms.AttributeTable;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.knca.KNCAObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.CertificationRequestInfo;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.GeneralName;
import kz.gov.quaberex.kalkan.asn1.x509.GeneralNames;
import kz.gov.quaberex.kalkan.asn1.x509.SubjectPublicKeyInfo;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extension;
import kz.gov.quaberex.kalkan.asn1.x509.X509Extensions;
import kz.gov.quaberex.kalkan.asn1.x509.X509Name;
import kz.gov.quaberex.kalkan.jce.PKCS10CertificationRequest;
import kz.gov.quaberex.kalkan.openssl.PEMReader;
import kz.gov.quaberex.kalkan.openssl.PEMWriter;
import kz.gov.quaberex.kalkan.util.encoders.Hex;
import kz.gov.quaberex.provider.exception.ProviderUtilException;
import kz.gov.quaberex.provider.exception.ProviderUtilExceptionCode;

public class CSRUtil {
	
	/**
	 * 
	 * @param csr запрос на сертификат в формате PEM
	 * @return запрос PKCS#10
	 *
	 */
	
	public static PKCS10CertificationRequest getPKCS10CertificationRequest(String csr) throws IOException {
		
		try (PEMReader pemReader = new PEMReader(new StringReader(csr))) {
        	
        	// The cast expects the PEM block to decode to a certification request, so any other
        	// PEM object type ends in a ClassCastException.
        	return (PKCS10CertificationRequest) pemReader.readObject();
			
		}
		
	}
	
	/**
	 *
	 * @param csr запрос PKCS#10
	 * @return строка с CSR в формате PEM
	 *
	 */
	public static String getPem(PKCS10CertificationRequest csr) throws IOException {
		
		try (StringWriter sw = new StringWriter();
			 PEMWriter writer = new PEMWriter(sw)) {
			
			// PEMWriter buffers its output, so the flush must run before the StringWriter is read;
			// without it the returned text can be empty or cut short.
			writer.writeObject(csr);
			writer.flush();
			
			return sw.toString();
			
		}
		
	}
	
	/**
	 * 
	 * @param subjectDN "Имя субъекта";
	 * @param publicKey открытый ключ;
	 * @param attributes атрибуты и расширения;
	 * @param privateKey закрытый ключ;
	 * @return строка с CSR в формате PEM;
	 * @see {@link #getPem}
	 *
	 */
	
	public static String genPKCS10CertificationRequest(final String signProviderName,
			                                           final X509Name subjectDN,
			                                           final PublicKey publicKey,
			                                           final ASN1Set attributes,
			                                           final PrivateKey privateKey) throws NoSuchAlgorithmException,
                                                                                           NoSuchProviderException,
                                                                                           InvalidKeyException,
			                                                                               SignatureException,
			                                                                               ProviderUtilException,
			                                                                               IOException {
		
		// The constructor signs the request with privateKey through the provider named by
		// signProviderName, and embeds publicKey in it.
		PKCS10CertificationRequest pkcs10 =
				new PKCS10CertificationRequest(signProviderName, subjectDN, publicKey, attributes, privateKey);
		// Verification uses the public key embedded in the request, so a publicKey that does not
		// pair with privateKey is caught here and nothing is returned.
		if (!pkcs10.verify()) {
			throw new ProviderUtilException(ProviderUtilExceptionCode.INVALID_PKCS10_SIGNATURE);
		}
		return getPem(pkcs10);
		
	}
	
	/**
	 * 
	 * @param csr запрос PKCS#10;
	 * @return идентификатор ключа в шестнадцатеричном виде;
	 *
	 */
	
	public static String getKeyId(PKCS10CertificationRequest csr) throws ProviderUtilException, IOException {
		
		AttributeTable table =
				new AttributeTable(csr.getCertificationRequestInfo().getAttributes());
		
		Attribute attr = table.get(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest);
		if (attr == null) {
			
			System.err.println("Расширения ненайдены.");
			throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширения ненайдены.");
			
		}
		
		// Only the first value of the extensionRequest attribute is read, and any further values
		// are ignored.
		X509Extensions extensions = X509Extensions.getInstance(attr.getAttrValues().getObjectAt(0));
		X509Extension extension =
				extensions.getExtension(new DERObjectIdentifier(X509Extensions.SubjectKeyIdentifier.getId()));
		if (extension == null) {
			
			System.err.println("Идентификатор ключа ненайден.");
			throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Идентификатор ключа ненайден.");
			
		}
		
		// getEncoded returns the whole DER OCTET STRING with its tag and length, so the outer read
		// rebuilds that octet string and its octets are the extension's own DER content.
		try (
				ByteArrayInputStream outerBis = new ByteArrayInputStream(extension.getValue().getEncoded());
				ASN1InputStream  outerBois = new ASN1InputStream(outerBis);
			) {
			
			try (
					ByteArrayInputStream bis = new ByteArrayInputStream(((DEROctetString)outerBois.readObject()).getOctets());
					ASN1InputStream bois = new ASN1InputStream(bis);
				) {

				// For a subject key identifier, that content is itself an OCTET STRING of key id
				// bytes, and each byte becomes two hex digits; for example, 20 id bytes give a
				// 40-character string.
				return Hex.encodeStr(((DEROctetString)bois.readObject()).getOctets());
								
			}
			
		}
		
	}
    
	/**
	 * 
	 * @param csr запрос PKCS#10;
	 * @return альтернативные имена субъекта в виде строки "тип: значение; ";
	 *
	 */
    
	public static String getSubjectAlternativeName(PKCS10CertificationRequest csr) throws ProviderUtilException, IOException {
		
        AttributeTable table =
                new AttributeTable(csr.getCertificationRequestInfo().getAttributes());

        Attribute attr = table.get(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest);
        if (attr == null) {

            System.err.println("Расширения ненайдены.");
            throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Расширения ненайдены.");

        }

        X509Extensions extensions = X509Extensions.getInstance(attr.getAttrValues().getObjectAt(0));
        X509Extension extension =
                extensions.getExtension(new DERObjectIdentifier(X509Extensions.SubjectAlternativeName.getId()));

        if (extension == null) {

            System.err.println("Альтернативные доменные имена ненайдены.");
            throw new ProviderUtilException(ProviderUtilExceptionCode.EXTENSION_NOT_FOUND, "Альтернативные доменные имена ненайдены.");

        }

		try (
                ByteArrayInputStream outerBis = new ByteArrayInputStream(extension.getValue().getEncoded());
				ASN1InputStream  outerBois = new ASN1InputStream(outerBis);
			) {

                try (
                        ByteArrayInputStream bis = new ByteArrayInputStream(((DEROctetString)outerBois.readObject()).getOctets());
						ASN1InputStream bois = new ASN1InputStream(bis);
					) {
                    
                    // Subject alternative name content must be a SEQUENCE of GeneralName entries,
                    // otherwise this cast throws.
                    ASN1Sequence openedAsn1S = (ASN1Sequence) bois.readObject();
                    GeneralNames genNames = new GeneralNames(openedAsn1S);
                    GeneralName[] names = genNames.getNames();
                    StringBuilder result = new StringBuilder();
                    
                    for (GeneralName name : names) {
                        
                        String dnsNames = "";
                        String type = "";
                        
                        // Only three name kinds produce text; any other tag, such as an email or
                        // URI name, takes the default branch and still appends an entry with an
                        // empty type and value.
                        switch (name.getTagNo()) {
                            
                            case GeneralName.otherName: type = "otherName"; dnsNames = name.getName().toString(); break;
                            case GeneralName.dNSName: type = "dNSName"; dnsNames = name.getName().toString(); break;
                            case GeneralName.iPAddress: type = "iPAddress";
                                    // октеты адреса выводятся беззнаковыми, через точку
                                    for (byte oneByte : ((DEROctetString)name.getName().getDERObject()).getOctets())
                                        dnsNames = dnsNames.isEmpty() ? dnsNames + (oneByte & 0xFF) : dnsNames + "." + (oneByte & 0xFF);
                                    break;
                            default: break;
                            
                        }
                        
                        result.append(type).append(": ").append(dnsNames).append("; ");
                        
                    }
                    
                    return result.toString();
                                
                }
                
			}
        
    }

	/**
	 *
	 * @param csr запрос PKCS#10;
	 * @param provider провайдер для получения открытого ключа;
	 * @return байты открытого ключа;
	 *
	 */

	public static byte[] getPublicKeyBytes(PKCS10CertificationRequest csr,
											Provider provider) throws  IOException,
																	   NoSuchAlgorithmException,
																	   NoSuchProviderException,
																	   InvalidKeyException,
																	   ProviderUtilException {

		byte[] keyBytes;

		// The provider is passed only by its name, so it has to be findable under that name or
		// NoSuchProviderException is thrown.
		PublicKey publicKey = csr.getPublicKey(provider.getName());

		// The encoded public key is a SubjectPublicKeyInfo SEQUENCE: an algorithm identifier
		// followed by a BIT STRING that holds the key.
		try (ASN1InputStream in = new ASN1InputStream(new ByteArrayInputStream(publicKey.getEncoded()))) {

			DERSequence seq = (DERSequence) in.readObject();

			// The way the bytes are pulled out depends on the request's signature algorithm, not
			// on the key itself, so a key under any other signature OID ends in UNKNOWN_ALGORITHM
			// even though it was parsed.
			if (csr.getSignatureAlgorithm().getObjectId()
					.getId()
					.equals(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId()) ||
					csr.getSignatureAlgorithm().getObjectId()
							.getId()
							.equals(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId())) {
				SubjectPublicKeyInfo subjectPublicKey = new SubjectPublicKeyInfo(seq);
				// For RSA this gives the contents of the key BIT STRING, which is the DER
				// RSAPublicKey structure.
				keyBytes = subjectPublicKey.getPublicKeyData().getBytes();
			} else if (csr.getSignatureAlgorithm().getObjectId()
					.getId()
					.equals(KNCAObjectIdentifiers.gost34311_95_with_gost34310_2004.getId()) ||
					csr.getSignatureAlgorithm().getObjectId()
							.getId()
							.equals(CryptoProObjectIdentifiers.gostR3411_94_with_gostR34310_2004.getId())) {
				// For the two GOST OIDs, the second element of the sequence is taken directly as
				// the key BIT STRING.
				keyBytes = ((DERBitString) seq.getObjectAt(1)).getBytes();
			} else {
				throw new ProviderUtilException(ProviderUtilExceptionCode.UNKNOWN_ALGORITHM);
			}
			
		}

		return keyBytes;

	}

	/**
	 *
	 * @param csrBase64 запрос на сертификат в формате PEM;
	 * @return OID и значения имени субъекта в виде HashMap;
	 *
	 */
    
    public static HashMap<String, String> getRDNMapFromPKCS10(String csrBase64) throws IOException {
        
        HashMap<String, String> result = new HashMap<>();
		// Despite its name, csrBase64 must hold the full PEM text, headers included, because it is
		// parsed as PEM.
		CertificationRequestInfo cert = getPKCS10CertificationRequest(csrBase64).getCertificationRequestInfo();

        // Only the first value is kept for each OID, and values are cast to String; because the
        // map is a HashMap, the subject's order is lost.
        for (DERObjectIdentifier item : (Vector<DERObjectIdentifier>) cert.getSubject().getOIDs())
			result.put(item.getId(), (String) cert.getSubject().getValues(item).firstElement());

		return result;
        
    }

	/**
	 *
	 * @param csrBase64 запрос на сертификат в формате PEM;
	 * @return идентификатор алгоритма в виде строки;
	 *
	 */
    
    public static String getAlgorithmId (String csrBase64) throws IOException {
        
		// The PEM is parsed again on each call, and the OID comes back in dotted form, for example
		// "1.2.840.113549.1.1.11" for sha256WithRSAEncryption.
		return getPKCS10CertificationRequest(csrBase64).getSignatureAlgorithm().getObjectId().getId();
		
    }
    
}
