package kz.gov.quaberex.kalkan.jce.provider;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import kz.gov.quaberex.kalkan.asn1.ASN1Encodable;
import kz.gov.quaberex.kalkan.asn1.ASN1OctetString;
import kz.gov.quaberex.kalkan.asn1.ASN1Sequence;
import kz.gov.quaberex.kalkan.asn1.DERInteger;
import kz.gov.quaberex.kalkan.asn1.DERNull;
import kz.gov.quaberex.kalkan.asn1.DERObjectIdentifier;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.DERSequence;
import kz.gov.quaberex.kalkan.asn1.DERTaggedObject;
import kz.gov.quaberex.kalkan.asn1.cryptopro.CryptoProObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PrivateKeyInfo;
import kz.gov.quaberex.kalkan.asn1.x509.AlgorithmIdentifier;
import kz.gov.quaberex.kalkan.jce.provider.util.TumarBinStoreUtils;
import kz.gov.quaberex.kalkan.util.ByteUtils;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

/**
 * <p>
 * Класс обеспечивает парсинг хранилища в формате tumar bin, содержащего
 * ключи RSA и ГОСТ
 * 
 */
public class TumarBinStore {
	private ASN1Sequence body = null;

	public TumarBinStore(byte[] store) {
		try {
			// If parsing throws IOException, body stays null and every getter below returns null.
			// A top-level object that is not a sequence fails the cast and propagates out of the
			// constructor.
			body = (ASN1Sequence) ASN1Sequence.fromByteArray(store);
		} catch (IOException e) {
			System.err.println("Wrong ASN1Sequence in bin format");
			e.printStackTrace();
		}
	}

	/**
	 * Возвращает список ключевых пар хранилища в виде String, разделенный
	 * символами перевода строки. В возвращаемом списке: {@code [Тип
	 * ключа(RSA/GOST)]|[KeyId]|[Серийный номер сертификата][Субъект
	 * сертификата]|[Дата начала действия сертификата]|[Дата окончания действия
	 * сертификата]}; для ключа без сертификата: {@code PRIVATE KEY WITH NO
	 * CERTIFICATE|[KeyId]}
	 * 
	 * @return список в виде String
	 * @throws IOException В случае некорректного хранилища в формате bin
	 * @throws CertificateException В случае, если не удалось сконвертировать
	 * байты сертификата в сертификат ключа
	 */
	public String getKeyPairIdList() throws IOException, CertificateException {
		StringBuilder builder = new StringBuilder();
		TumarBinStoreUtils binStoreUtils = new TumarBinStoreUtils();
		if (body != null) {
			// Every method relies on element 1 of the body being the sequence of key pairs. In
			// each pair, element 1 is the algorithm OID, element 4 is the key, element 6 is the
			// KeyId and element 8 is the certificate.
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			for (int i = 0; i < keyStorage.size(); i++) {
				ASN1Sequence keyPair = (ASN1Sequence) keyStorage.getObjectAt(i);
				DERObjectIdentifier algorithmOid = (DERObjectIdentifier) keyPair.getObjectAt(1);
				// A null result selects the "PRIVATE KEY WITH NO CERTIFICATE" line.
				X509Certificate certificate = getX509Certificate(i);
				if (certificate != null) {
					if (algorithmOid.equals(CryptoProObjectIdentifiers.gostR34310_2004)
							|| algorithmOid.equals(CryptoProObjectIdentifiers.gostR3410_2001)) {
						builder.append("GOST|");
					} else {
						builder.append("RSA|");
					}
					builder.append(Hex.encodeStr(((ASN1OctetString) keyPair.getObjectAt(6)).getOctets()));
					builder.append("|");
					// The serial is written in hex with no separator before the subject. For
					// example, serial 255 gives "ff", followed directly by the subject name.
					builder.append(certificate.getSerialNumber().toString(16));
					builder.append(certificate.getSubjectDN().getName());
					builder.append("|");
					builder.append(binStoreUtils.parseDateToString(certificate.getNotBefore()));
					builder.append("|");
					binStoreUtils.containsDigitalSignatureUsage(certificate);
					builder.append(binStoreUtils.parseDateToString(certificate.getNotAfter()));
					// Entries with a certificate get no newline when they are last. Entries
					// without a certificate always end with one.
					if (i != keyStorage.size() - 1) {
						builder.append("\n");
					}
					
				} else {
					builder.append("PRIVATE KEY WITH NO CERTIFICATE");
					builder.append("|");
					builder.append(Hex.encodeStr(((ASN1OctetString) keyPair.getObjectAt(6)).getOctets()));
					builder.append("\n");
				}
			}

		} else {
			System.err.println("Bin Body is null");
			return null;
		}
		return builder.toString();
	}

	/**
	 * Возвращает последовательность, содержащую ключевые пары хранилища.
	 * 
	 * @return последовательность ключевых пар или null, если хранилище не
	 * прочитано
	 */
	public ASN1Sequence getKeyPairSequence() {
		if (body != null) {
			return (ASN1Sequence) body.getObjectAt(1);
		} else {
			System.err.println("Bin Body is null");
			return null;
		}
	}

	public ASN1Sequence getKeyPairAtIndex(int index) {
		if (body != null) {
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			// An out-of-range index returns null and prints the same message as a missing body.
			if (index >= 0 && index < keyStorage.size())
				return (ASN1Sequence) keyStorage.getObjectAt(index);
			else {
				System.err.println("Bin Body is null");
				return null;
			}

		} else {
			System.err.println("Bin Body is null");
			return null;
		}
	}

	/**
	 * Возвращает закрытый ключ с заданным идентификатором ключа (KeyId)
	 * 
	 * @param keyId идентификатор ключа в шестнадцатеричном виде
	 * @return закрытый ключ
	 * @throws FileNotFoundException
	 * @throws IOException В случае некорректного хранилища в формате bin
	 */
	public PrivateKey getPrivateKey(String keyId) throws FileNotFoundException, IOException {
		PrivateKey key = null;
		if (body != null) {
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			for (int i = 0; i < keyStorage.size(); i++) {
				// KeyId comparison ignores case. The first matching pair wins, and no match
				// returns null.
				if (Hex.encodeStr(
						((ASN1OctetString) ((ASN1Sequence) keyStorage.getObjectAt(i)).getObjectAt(6)).getOctets())
						.equalsIgnoreCase(keyId)) {
					return getPrivateKey(i);
				}
			}
		} else {
			System.err.println("Tumar BINSTORE Body is null");
		}
		return key;
	}

	/**
	 * Возвращает сертификат ключевой пары с заданным идентификатором ключа
	 * (KeyId)
	 * 
	 * @param certId идентификатор ключа в шестнадцатеричном виде
	 * @return сертификат ключа
	 * @throws FileNotFoundException
	 * @throws IOException В случае некорректного хранилища в формате bin
	 * @throws CertificateException В случае, если не удалось сконвертировать
	 * байты сертификата
	 */
	public X509Certificate getX509Certificate(String certId) throws FileNotFoundException, IOException,
			CertificateException {
		X509Certificate certificate = null;
		if (body != null) {
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			for (int i = 0; i < keyStorage.size(); i++) {
				// The KeyId (element 6) is matched here, not any certificate field. The first
				// match wins, and no match returns null.
				if (Hex.encodeStr(
						((ASN1OctetString) ((ASN1Sequence) keyStorage.getObjectAt(i)).getObjectAt(6)).getOctets())
						.equalsIgnoreCase(certId)) {
					return getX509Certificate(i);
				}
			}
		} else {
			System.err.println("Tumar BINSTORE Body is null");
		}
		return certificate;
	}

	/**
	 * Метод преобразует сequence с закрытым ключом в формате tumar bin в
	 * закрытый ключ RSA (RSAPrivateCrtKey) или ГОСТ
	 * 
	 * @param index - индекс сequence для парсинга
	 * @return закрытый ключ при успехе и null в случае ошибки
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public PrivateKey getPrivateKey(int index) throws FileNotFoundException, IOException {
		PrivateKey key = null;
		if (body != null) {
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			// A negative or too-large index returns null rather than throwing.
			if (index < 0 || index >= keyStorage.size()) {
				System.err.println("Bin Body is null");
				return null;
			} else {
				ASN1Sequence keyPair = (ASN1Sequence) keyStorage.getObjectAt(index);
				DERObjectIdentifier algorithmOid = (DERObjectIdentifier) keyPair.getObjectAt(1);
				// The algorithm identifier always carries a NULL parameter, whichever algorithm
				// the pair uses.
				AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(algorithmOid, new DERNull());
				if (algorithmOid.equals(CryptoProObjectIdentifiers.gostR34310_2004)
						|| algorithmOid.equals(CryptoProObjectIdentifiers.gostR3410_2001)) {
					ASN1OctetString keyOctets = (ASN1OctetString) keyPair.getObjectAt(4);
					// The stored key octets go through ByteUtils.inverseCopyByte over their full
					// length before being wrapped.
					byte[] reverseKey = ByteUtils.inverseCopyByte(keyOctets.getOctets(), 0, keyOctets.getOctets().length);
					// The key is wrapped as a sequence of INTEGER 1 and the key octets, which is
					// the shape of an EC private key structure, and then placed in PrivateKeyInfo
					// for JCEECPrivateKey.
					ASN1Encodable[] arrayForKey = new ASN1Encodable[] { new DERInteger(1), new DEROctetString(reverseKey) };
					DERSequence secretKey = new DERSequence(arrayForKey);
					PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo(algorithmIdentifier, secretKey);
					key = new JCEECPrivateKey(privateKeyInfo);
				} else {
					new DERObjectIdentifier(PKCSObjectIdentifiers.rsaEncryption.getId());
					// Any algorithm other than the two GOST identifiers is treated as RSA. Element
					// 4 must then hold a DER sequence that JCERSAPrivateCrtKey can read.
					ASN1Sequence keyASN1 = (ASN1Sequence) ASN1Sequence.fromByteArray(((DEROctetString) keyPair.getObjectAt(4)).getOctets());
					PrivateKeyInfo rsaKeyInfo = new PrivateKeyInfo(algorithmIdentifier, keyASN1);
					key = new JCERSAPrivateCrtKey(rsaKeyInfo);
				}
			}
		} else {
			System.err.println("Tumar BINSTORE Body is null");
		}
		return key;
	}

	/**
	 * Метод парсит байты сертификата хранящиеся в последовательности в формате
	 * tumar bin сертификата по индексу
	 * 
	 * @param index - индекс сequence для парсинга
	 * @return сертификат парсится из байт при успехе и null в случае ошибки
	 * @throws IOException
	 * @throws CertificateException
	 */
	public X509Certificate getX509Certificate(int index) throws IOException, CertificateException {
		X509Certificate certificate = null;
		if (body != null) {
			ASN1Sequence keyStorage = (ASN1Sequence) body.getObjectAt(1);
			if (index < 0 || index >= keyStorage.size()) {
				System.err.println("Bin Body is null");
				return null;
			} else {
				ASN1Sequence keyPair = (ASN1Sequence) keyStorage.getObjectAt(index);
				try {
					// A pair with no element at index 8 ends in the ArrayIndexOutOfBoundsException
					// catch below, which returns null, the same result as the explicit else
					// branch.
					if (keyPair.getObjectAt(8) != null && keyPair.size() >= 8) {
						// Element 8 is a tagged object wrapping the DER certificate octets.
						ASN1OctetString certificateBytes = (ASN1OctetString) ((DERTaggedObject) keyPair.getObjectAt(8))
								.getObject();
						ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
								certificateBytes.getOctets());
						// A new KalkanProvider is created on each call, so parsing uses that
						// provider regardless of the installed ones.
						CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509",
								new KalkanProvider());
						certificate = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);
					} else {
						System.err.println("Certificate not found");
						return null;
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					System.err.println("Certificate for current private key is not found");
					return null;
				}
			}
		} else {
			System.err.println("Tumar BINSTORE Body is null");
		}
		return certificate;
	}
}
