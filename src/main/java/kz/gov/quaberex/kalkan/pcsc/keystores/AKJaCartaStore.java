/*
 * Adapts a smart-card token, created by the shared TokenDispatcher under the type string
 * "AKJaCartaStore", to the KeyStoreSpi interface behind java.security.KeyStore. KeyStore.load
 * supplies the reader's terminal name through its stream and the PIN through its password, and
 * every later call works on the token that load obtains. Aliases come from the token's map of
 * alias to byte id. Storing a certificate is allowed only when its public key matches the key
 * already held in that alias's slot. KeyStore.store can set a new PIN and always returns the token
 * to the dispatcher.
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

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKPublicKeyUtil;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.util.io.Streams;

public class AKJaCartaStore extends KeyStoreSpi {

    /**
     * Null until engineLoad sets it; every engine method reads it, so a successful load must come
     * first.
     */
    private AKToken token = null;

    public AKJaCartaStore() {
    }

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            // Each call sets the PIN before reading the key, so the password supplied here decides
            // access; null is forwarded as a null PIN.
            String pass = password != null ? String.valueOf(password) : null;
            token.setPin(pass);
            return token.getKey(alias);
        } catch (KalkanException e) {
            // Only the token error's string form is kept, because the cause is not attached to the
            // UnrecoverableKeyException.
            throw new UnrecoverableKeyException(e.toString());
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        // Stays null when the token returns no bytes for the alias or when any step fails, because
        // failures are printed instead of thrown.
        Certificate cert = null;
        try {
            byte[] certData = token.getCertificate(alias);
            if (certData != null) {
                // Parsing depends on an X.509 CertificateFactory from the provider with this name;
                // if that provider is absent, the result is null.
                cert = CertificateFactory.getInstance("X509", "KALKAN").
                        generateCertificate(new ByteArrayInputStream(certData));
            }
        } catch (CertificateException e) {
            System.err.println(e);
        } catch (KalkanException e) {
            System.err.println(e);
        } catch (NoSuchProviderException e) {
            System.err.println(e);
        }
        return cert;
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
        // Only the exact algorithm name "RSA" keeps RSA; every other name makes the token look up
        // its GOST key for the comparison.
        String algorithm = "RSA";
        try {
            if (!cert.getPublicKey().getAlgorithm().equals("RSA")) {
                algorithm = "GOST";
            }
            // An alias not found in the token's alias-to-id map cannot receive a certificate,
            // since there is no key slot to compare against.
            Byte certId = token.getAliases().get(alias);
            if (certId == null) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // The token's raw key for the slot is turned into a PublicKey by AKPublicKeyUtil and
            // must equal the certificate's key; otherwise the certificate is rejected as
            // inappropriate.
            if (!AKPublicKeyUtil.generatePublic(algorithm, token.getPublicKey(algorithm, certId)).
                    equals(cert.getPublicKey())) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // The DER encoding is written under the caller's alias; a failure here or in either
            // check is rethrown as KeyStoreException.
            token.setCertificate(alias, cert.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new KeyStoreException(e);
        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        try {
            // Removal is left wholly to the token, and its errors are wrapped in
            // KeyStoreException.
            token.deleteEntry(alias);
        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        Enumeration<String> eAliases;
        try {
            // Throws ProviderException when the token cannot list aliases.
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
            // Prints the error and answers false on failure, so callers cannot tell an unreachable
            // token from an alias that is not present.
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
            size = token.getAliases().size();
        } catch (KalkanException e) {
            // Prints only the error code, then reports an empty store rather than throwing.
            System.err.println(e.getErrorCode());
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
        // When a password is given, it becomes the new PIN before release; the stream argument is
        // not used.
        if (password != null) {
            try {
                token.changePin((byte) 2, new String(password));
            } catch (KalkanException e) {
                throw new IOException(e);
            }
        }
        // Releasing happens whether or not the PIN changed, so this call closes the session.
        TokenDispatcher.INSTANCE.removeToken(token);

    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        if (stream == null) {
            // The terminal name comes from this stream, so a null stream is refused.
            throw new IOException("Stream is null");
        }
        // All bytes are read and decoded with the platform default charset to form the reader
        // name.
        String terminalName = new String(Streams.readAll(stream));
        String pass = password != null ? String.valueOf(password) : null;
        try {
            // The type string selects which token kind the dispatcher creates for this reader and
            // PIN; its errors are rethrown as IOException.
            token = TokenDispatcher.INSTANCE.instantiateToken("AKJaCartaStore",
                    terminalName, pass);
        } catch (KalkanException e) {
            throw new IOException(e);
        }
    }
}
