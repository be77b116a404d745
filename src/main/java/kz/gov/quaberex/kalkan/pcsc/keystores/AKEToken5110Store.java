/*
 * Adapts an eToken 5110 token to the KeyStoreSpi interface, forwarding each token-backed call to
 * an AKToken created through TokenDispatcher. Calls follow a fixed order: engineLoad reads the
 * token name from the stream and registers a new token; key, certificate and alias calls then work
 * on that token. engineStore ends the session by disconnecting the token and removing it from the
 * dispatcher. Token errors are handled per method: some are wrapped and thrown, and others are
 * printed and turned into null, false or 0.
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
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKPublicKeyUtil;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.util.io.Streams;

/**
 * eToken5110.
 *
 */
public class AKEToken5110Store extends KeyStoreSpi {

    /**
     * Stays null until engineLoad assigns the token returned by instantiateToken, which the
     * dispatcher map also holds.
     */
    private AKToken token = null;

    @Override
    public Key engineGetKey(String alias, char[] truePin) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        String pin = null;
        try {
            if (truePin != null) {
                pin = String.valueOf(truePin);
            }
            // Sets the PIN on the token before getKey runs; a null array gives a null PIN. A
            // KalkanException becomes UnrecoverableKeyException with the error's text.
            token.setPin(pin);
            return token.getKey(alias);

        } catch (KalkanException ex) {
            throw new UnrecoverableKeyException(ex.toString());
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        byte[] cert;
        Certificate c = null;
        try {
            // A token with no certificate for the alias, or any read or decode failure, leaves c
            // null; errors are printed in full to standard error.
            if ((cert = token.getCertificate(alias)) != null) {
                CertificateFactory cf = CertificateFactory.getInstance("X509", "KALKAN");
                c = cf.generateCertificate(new ByteArrayInputStream(cert));
            }
        } catch (CertificateException ex) {
            System.err.println(ex);
        } catch (KalkanException e) {
            System.err.println(e);
        } catch (NoSuchProviderException ex) {
            System.err.println(ex);
        }
        return c;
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

    /**
     * Задает сертификат виде массива байт в ключевой контейнер по алиасу.
     *
     * @param alias Псевдоним ключевого контейнера
     * @param cert Сертификат
     *
     * @throws KeyStoreException
     */
    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        // RSA is the default; any certificate key algorithm other than "RSA" switches to "GOST",
        // which AKPublicKeyUtil handles as its non-RSA branch.
        String algorithm = "RSA";

        try {
            if (!cert.getPublicKey().getAlgorithm().equals("RSA")) {
                algorithm = "GOST";
            }
            // The alias must map to a key id on the token; otherwise the certificate is refused as
            // INAPPROPRIATE_CERT before any key is read.
            Byte keyID = token.getAliases().get(alias);
            if (keyID == null) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }

            // The token's raw key is rebuilt as a PublicKey so it can be checked against the
            // certificate's key with equals.
            PublicKey tokenPK = AKPublicKeyUtil.generatePublic(algorithm, token.getPublicKey(algorithm, keyID));

            if (!tokenPK.equals(cert.getPublicKey())) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // Reached only when the keys are equal, so a certificate for a different key is never
            // written; the DER encoding is stored under the alias.
            token.setCertificate(alias, cert.getEncoded());

        } catch (CertificateEncodingException ex) {
            throw new KeyStoreException(ex);

        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        try {
            // Token failures come back as KeyStoreException.
            token.deleteEntry(alias);
        } catch (KalkanException ex) {
            throw new KeyStoreException(ex);
        }
    }

    /**
     * Throws the token error as ProviderException when the token cannot list aliases.
     */
    @Override
    public Enumeration<String> engineAliases() {
        Enumeration<String> keys = null;
        try {
            keys = Collections.enumeration(token.getAliases().keySet());
        } catch (KalkanException ex) {
            throw new ProviderException(ex);
        }
        return keys;
    }

    @Override
    public boolean engineContainsAlias(String alias) {

        boolean have = false;
        try {
            // A token error is printed and reported as false, the same result as an absent alias.
            have = token.getAliases().keySet().contains(alias);
        } catch (KalkanException ex) {
            System.err.println(ex);
        }
        return have;

    }

    @Override
    public int engineSize() {
        int size = 0;
        try {
            // On a token error only the error code is printed and 0 is returned, the same result
            // as an empty token.
            size = token.getAliases().size();
        } catch (KalkanException ex) {
            System.err.println(ex.getErrorCode());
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
    public void engineStore(OutputStream stream, char[] trueOldPin) throws IOException, NoSuchAlgorithmException, CertificateException {
        // A non-null password triggers changePin first; if that fails the IOException is thrown
        // before removeToken, so the token stays registered and connected.
        if (trueOldPin != null) {
            try {
                token.changePin((byte) 2, new String(trueOldPin));
            } catch (KalkanException ex) {
                throw new IOException(ex);
            }
        }
        // After this the token is disconnected and unregistered, so engineLoad must run again
        // before later calls on the token.
        TokenDispatcher.INSTANCE.removeToken(token);
    }

    @Override
    public void engineLoad(InputStream stream, char[] truePin) throws IOException, NoSuchAlgorithmException, CertificateException {
        if (stream == null) {
            throw new IOException("Stream is null");
        }
        // The entire stream is taken as the token name, using the platform default charset.
        String tName = new String(Streams.readAll(stream));
        String pin = null;
        if (truePin != null) {
            pin = String.valueOf(truePin);
        }

        try {
            // Any token already registered under this name is dropped and replaced by a new eToken
            // 5110 token, and a KalkanException is rethrown as IOException.
            token = TokenDispatcher.INSTANCE.instantiateToken(TokenDispatcher.INSTANCE.ETOKEN5110, tName, pin);

        } catch (KalkanException ex) {
            throw new IOException(ex);
        }
    }
}
