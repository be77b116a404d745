/*
 * Builds a JCA PublicKey from raw key bytes read off a token by wrapping them in an X.509
 * SubjectPublicKeyInfo and decoding that with the KALKAN provider's "X.509" KeyFactory. The string
 * "RSA" takes the RSA branch, where the bytes become the modulus of an RSA key with exponent
 * 65537. Any other algorithm string takes the GOST branch, which puts the bytes in an OCTET STRING
 * under a fixed parameter sequence. Exceptions are printed to standard error rather than thrown.
 */
package kz.gov.quaberex.kalkan.pcsc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import kz.gov.quaberex.kalkan.asn1.ASN1InputStream;
import kz.gov.quaberex.kalkan.asn1.DERInteger;
import kz.gov.quaberex.kalkan.asn1.DERObject;
import kz.gov.quaberex.kalkan.asn1.DEROctetString;
import kz.gov.quaberex.kalkan.asn1.DERSequenceGenerator;
import kz.gov.quaberex.kalkan.asn1.knca.KNCAObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.pkcs.PKCSObjectIdentifiers;
import kz.gov.quaberex.kalkan.asn1.x509.AlgorithmIdentifier;
import kz.gov.quaberex.kalkan.asn1.x509.SubjectPublicKeyInfo;

public class AKPublicKeyUtil {

    public static PublicKey generatePublic(String algorithm, byte[] key) {
        byte[] keyBA = null;
        if ("RSA".equals(algorithm)) {
            // A leading byte above 127 would make the DER INTEGER negative, so one zero byte is
            // prepended; for example 0xC3 0x01 ... becomes 0x00 0xC3 0x01 ... and stays a positive
            // modulus.
            if ((key[0] & 0xFF) > 127) {
                byte[] tmpBA = new byte[key.length + 1];
                System.arraycopy(key, 0, tmpBA, 1, key.length);
                key = tmpBA;
            }

            // The exponent is not read from the token; every RSA key built here gets 65537.
            BigInteger e = BigInteger.valueOf(65537);
            try {
                // Создаем RSA public key
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                DERSequenceGenerator seq = new DERSequenceGenerator(bOut);
                DERInteger derModulus = new DERInteger(key);
                DERInteger derExponent = new DERInteger(e);

                seq.addObject(derModulus);
                seq.addObject(derExponent);
                seq.close();
                bOut.close();
                // The RSAPublicKey sequence of modulus and exponent becomes the subject key,
                // tagged with the rsaEncryption identifier.
                SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption), bOut.toByteArray());

                keyBA = spki.getDEREncoded();
            } catch (IOException ex) {
                System.err.println(ex.getMessage());
            }
        } else {
            DERObject params = null;
            try {
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                DERSequenceGenerator seq = new DERSequenceGenerator(bOut);
                // GOST algorithm identifier
                seq.addObject(KNCAObjectIdentifiers.gost34310_2004_PKIGOVKZ_A);
                seq.addObject(KNCAObjectIdentifiers.gost34311_95_TestParamSet);
                seq.close();
                bOut.close();
                // The encoded pair of parameter OIDs is parsed back into a DERObject so it can
                // serve as the parameters of the AlgorithmIdentifier.
                ASN1InputStream deIn = new ASN1InputStream(bOut.toByteArray());
                params = deIn.readObject();
                deIn.close();

            } catch (IOException ex) {
                System.err.println(ex.getMessage());
            }

            // Unlike RSA, the GOST key bytes are not parsed; they go into the subject key as one
            // OCTET STRING under the gost34310_2004 identifier.
            SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo(new AlgorithmIdentifier(KNCAObjectIdentifiers.gost34310_2004, params), new DEROctetString(key));
            keyBA = spki.getDEREncoded();

        }
        try {
            // Any exception from provider lookup or decoding is printed, and the method then
            // returns null.
            KeyFactory kf = KeyFactory.getInstance("X.509", "KALKAN");
            return kf.generatePublic(new X509EncodedKeySpec(keyBA));
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return null;
    }
}
