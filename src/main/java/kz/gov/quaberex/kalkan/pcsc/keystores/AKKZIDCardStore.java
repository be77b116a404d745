/*
 * Exposes an identity-card token from the shared TokenDispatcher as a KeyStore engine, with
 * engineLoad taking the reader's terminal name from its stream and the PIN from its password.
 * Reads go through the token's alias-to-byte-id map, as in the other token stores. Unlike them, a
 * certificate read here is returned only if its public key equals the RSA key the token holds for
 * that alias. When a certificate is stored, the target slot is found by matching its public key,
 * and the caller's alias is ignored. engineStore only hands the token back to the dispatcher.
 */
package kz.gov.quaberex.kalkan.pcsc.keystores;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKPublicKeyUtil;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.util.io.Streams;

/**
 * KeyStore backed by a KZ ID card token.
 */
public class AKKZIDCardStore extends KeyStoreSpi {

    /**
     * Assigned by engineLoad; every engine method uses it, so a load must come first.
     */
    private AKToken token;

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            // The PIN is set before each lookup, so the password given to getKey unlocks the key,
            // and a null password becomes a null PIN.
            String pass = password != null ? String.valueOf(password) : null;
            token.setPin(pass);
            return token.getKey(alias);
        } catch (KalkanException e) {
            // Keeps only the text of the token error, not the error itself as cause.
            throw new UnrecoverableKeyException(e.toString());
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        // Null is returned when there are no bytes for the alias, when parsing fails, when the
        // keys differ, or when any exception occurs; the exceptions are only printed.
        Certificate res = null;
        try {
            byte[] certData = token.getCertificate(alias);
            if (certData != null) {
                // Requires the provider registered under this name; NoSuchProviderException leaves
                // the result null.
                CertificateFactory certFactory = CertificateFactory.getInstance("X509", "KALKAN");
                res = certFactory.generateCertificate(new ByteArrayInputStream(certData));
                // drop the certificate if it doesn't match the RSA key stored under the alias
                if (!AKPublicKeyUtil.generatePublic("RSA",
                        token.getPublicKey("RSA", token.getAliases().get(alias))).
                        equals(res.getPublicKey())) {
                    res = null;
                }
            }
        } catch (CertificateException e) {
            // Only the message is printed for parsing and provider errors, while token errors are
            // printed whole.
            System.err.println(e.getMessage());
        } catch (KalkanException e) {
            System.err.println(e);
        } catch (NoSuchProviderException e) {
            System.err.println(e.getMessage());
        }
        return res;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        String algorithm = "RSA";
        String certLabel = null;
        boolean isValid = false;
        try {
            // Any key algorithm other than exactly "RSA" is compared against the token's GOST
            // keys.
            if (!cert.getPublicKey().getAlgorithm().equals("RSA")) {
                algorithm = "GOST";
            }
            // Each slot's raw key is rebuilt and compared with the certificate's key; the first
            // match in the map's iteration order decides the label, so the alias passed in plays
            // no part.
            for (Map.Entry<String, Byte> cl : token.getAliases().entrySet()) {
                if (AKPublicKeyUtil.generatePublic(algorithm, token.getPublicKey(algorithm, cl.getValue())).
                        equals(cert.getPublicKey())) {
                    certLabel = cl.getKey();
                    isValid = true;
                    break;
                }
            }
            // If no slot holds the certificate's key, certLabel stays null and the certificate is
            // rejected as inappropriate.
            if (!isValid) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // Written under the label that was found, which may differ from the alias the caller
            // gave.
            token.setCertificate(certLabel, cert.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new KeyStoreException(e);
        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Enumeration<String> engineAliases() {
        Enumeration<String> eAliases;
        try {
            // A failure to list aliases is thrown as ProviderException, unlike engineContainsAlias
            // and engineSize, which fall back to false and 0.
            eAliases = Collections.enumeration(token.getAliases().keySet());
        } catch (KalkanException e) {
            throw new ProviderException(e);
        }
        return eAliases;
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        boolean containsAlias;
        try {
            // Prints the token error and answers false, so a failing token looks like a missing
            // alias.
            containsAlias = token.getAliases().keySet().contains(alias);
        } catch (KalkanException e) {
            System.err.println(e);
            containsAlias = false;
        }
        return containsAlias;
    }

    @Override
    public int engineSize() {
        int size;
        try {
            // A failure to read the aliases gives 0, making a failing token look empty.
            size = token.getAliases().size();
        } catch (KalkanException e) {
            System.err.println(e);
            size = 0;
        }
        return size;
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        // Releases the token without writing to the stream and without any PIN change, so the
        // password is ignored here.
        TokenDispatcher.INSTANCE.removeToken(token);
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        if (stream == null) {
            // The terminal name is read from this stream, so a null stream cannot be used.
            throw new IOException("Terminal name is null");
        }
        // The stream's full contents, decoded with the platform default charset, name the reader
        // to open.
        String terminalName = new String(Streams.readAll(stream));
        String pass = password != null ? String.valueOf(password) : null;
        try {
            // The dispatcher builds the token for this type string, reader and PIN, and its
            // failures surface as IOException.
            token = TokenDispatcher.INSTANCE.instantiateToken("AKKZIDCardStore",
                    terminalName, pass);
        } catch (KalkanException e) {
            throw new IOException(e);
        }
    }
}
