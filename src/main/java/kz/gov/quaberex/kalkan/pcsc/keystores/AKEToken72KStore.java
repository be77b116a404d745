/*
 * Presents a PC/SC smart-card token as a KeyStore engine, so calls made on java.security.KeyStore
 * are passed to an AKToken obtained from the shared TokenDispatcher. engineLoad must run first:
 * its stream carries the card reader's terminal name rather than key store data, and it sets the
 * token that the other methods use. Lookups go through the token's alias map, which pairs each
 * alias with a byte id. A certificate is written only if its public key equals the key the token
 * holds under that alias. engineStore ends the session by optionally changing the PIN and then
 * handing the token back to the dispatcher.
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

public class AKEToken72KStore extends KeyStoreSpi {

    /**
     * Stays null until engineLoad succeeds; every engine method dereferences it, so they all need
     * a prior load.
     */
    private AKToken token = null;

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            // The PIN is set on the token before each key lookup, so the password given to
            // KeyStore.getKey is what unlocks the key; a null password is passed on as a null PIN.
            String pass = password != null ? String.valueOf(password) : null;
            token.setPin(pass);
            return token.getKey(alias);
        } catch (KalkanException e) {
            // Every token failure becomes UnrecoverableKeyException carrying only the failure's
            // text, not the original exception as its cause.
            throw new UnrecoverableKeyException(e.toString());
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        // Returns null instead of throwing when the token has no data for the alias, when parsing
        // fails or when the provider is missing; the errors are only printed to standard error.
        Certificate cert = null;
        try {
            byte[] certData = token.getCertificate(alias);
            if (certData != null) {
                // The raw bytes are parsed as X.509 by the provider registered under this name, so
                // that provider must be installed.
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
        // Any key algorithm other than exactly "RSA" is treated as GOST; for example, an "EC" key
        // would be compared with the token's GOST key.
        String algorithm = "RSA";
        try {
            if (!cert.getPublicKey().getAlgorithm().equals("RSA")) {
                algorithm = "GOST";
            }
            // The alias must already exist on the token, because the certificate is attached to an
            // existing key slot found through the alias-to-id map.
            Byte certId = token.getAliases().get(alias);
            if (certId == null) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // The token's raw public key for that id is rebuilt into a PublicKey and compared with
            // the certificate's key, so a certificate for another key pair fails with the same
            // code as an unknown alias.
            if (!AKPublicKeyUtil.generatePublic(algorithm, token.getPublicKey(algorithm, certId)).equals(cert.getPublicKey())) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
            // Reached only after both checks pass; encoding errors and token errors are both
            // rethrown wrapped in KeyStoreException.
            token.setCertificate(alias, cert.getEncoded());
            return;
        } catch (CertificateEncodingException e) {
            throw new KeyStoreException(e);
        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        try {
            token.deleteEntry(alias);
        } catch (KalkanException e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        Enumeration<String> eAliases;
        try {
            // If the token cannot list aliases, the token error is thrown as ProviderException.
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
            // On a token error this prints the error and answers false, so an unreachable token
            // looks the same as an absent alias.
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
            // Unlike engineAliases, a failure to read the aliases gives 0 here rather than an
            // exception.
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
        // A non-null password given to KeyStore.store is set as the new PIN through changePin; the
        // output stream is never written.
        if (password != null) {
            try {
                token.changePin((byte) 2, new String(password));
            } catch (KalkanException e) {
                throw new IOException(e);
            }
        }
        // The token is released to the dispatcher even when no password was given, so this call
        // acts as the closing step; the field still refers to the released token afterwards.
        TokenDispatcher.INSTANCE.removeToken(token);
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        // A null stream is refused because the terminal name it carries is needed to reach the
        // card.
        if (stream == null) {
            throw new IOException("Stream is null");
        }
        // The whole stream is read as the reader's terminal name and decoded with the platform
        // default charset.
        String terminalName = new String(Streams.readAll(stream));
        String pass = password != null ? String.valueOf(password) : null;
        try {
            // The dispatcher builds the token from this store's type string, the terminal name and
            // the PIN; its failures reach KeyStore.load callers as IOException.
            token = TokenDispatcher.INSTANCE.instantiateToken("AKEtoken72KStore",
                    terminalName, pass);
        } catch (KalkanException e) {
            throw new IOException(e);
        }
    }
}
