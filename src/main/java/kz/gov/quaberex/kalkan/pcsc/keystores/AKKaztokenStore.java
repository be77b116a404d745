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

/********************************************************************************
 * <p>
 * This class provides access to key store implemented on chipcards.
 * </p>
 *******************************************************************************/

public class AKKaztokenStore extends KeyStoreSpi {

    private AKToken token = null;


    @Override
    /**
     * Method returns the key associated with the alias.<br>
     */
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            String pin = (password != null) ? String.valueOf(password) : null;
            token.setPin(pin);
            return token.getKey(alias);
        } catch (KalkanException e) {
            throw new UnrecoverableKeyException(e.toString());
        }
    }

    @Override
    /**
     * This method is not supported.
     */
    public Certificate[] engineGetCertificateChain(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * Returns the certificate associated with a given alias.
     */
    public Certificate engineGetCertificate(String alias) {
        Certificate cert = null;
        try {
            byte[] data = token.getCertificate(alias);
            if (data != null) {
                CertificateFactory cf = CertificateFactory.getInstance("", "KALKAN");
                cert = cf.generateCertificate(new ByteArrayInputStream(data));
            }

        } catch (CertificateException ex) {
            System.err.println(ex);
        } catch (KalkanException ex) {
            System.err.println(ex);
        } catch (NoSuchProviderException ex) {
            System.err.println(ex);
        }
        return cert;
    }

    @Override
    /**
     * This method is not supported.
     */
    public Date engineGetCreationDate(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * This method is not supported.
     */
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * This method is not supported.
     */
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * Method binds the public key to the certificate
     *
     * @param alias - public key identifier to which the certificate is tied;
     * @param cert - Certificate to be written;
     *
     */
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {

        String algo = AKToken.RSA;
        try {
            PublicKey pubKey = cert.getPublicKey();

            if (!pubKey.getAlgorithm().equals(AKToken.RSA)) {
                algo = AKToken.GOST;
            }

            Byte num = token.getAliases().get(alias);

            if (num == null) {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }

            if (AKPublicKeyUtil.generatePublic(algo, token.getPublicKey(algo, num)).equals(pubKey)) {
                token.setCertificate(alias, cert.getEncoded());

            } else {
                throw new KalkanException(PCSCCode.INAPPROPRIATE_CERT);
            }
        } catch (CertificateEncodingException ex) {
            throw new KeyStoreException(ex);
        } catch (KalkanException ex) {
            throw new KeyStoreException(ex);
        }
    }

    @Override
    /**
     * This method removes the key entry
     */
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        try {
            token.deleteEntry(alias);
        } catch (KalkanException ex) {
            throw new KeyStoreException(ex);
        }
    }

    @Override
    /**
     * Method returns the aliases of the storage.
     */
    public Enumeration<String> engineAliases() {
        Enumeration<String> enm = null;
        try {
            enm = Collections.enumeration(token.getAliases().keySet());
        } catch (KalkanException ex) {
            throw new ProviderException(ex);
        }
        return enm;
    }

    @Override
    /**
     * Method checks the existence of an alias in the storage.
     */
    public boolean engineContainsAlias(String alias) {
        boolean res = false;
        try {
            res = token.getAliases().keySet().contains(alias);
        } catch (KalkanException ex) {
            System.err.println(ex);
        }
        return res;
    }

    @Override
    /**
     * The method gets the number of key mapping to certificates
     */
    public int engineSize() {
        int size = 0;
        try {
            size = token.getAliases().size();
        } catch (KalkanException ex) {
            System.err.println(ex);
        }
        return size;
    }

    @Override
    /**
     * This method is not supported.
     */
    public boolean engineIsKeyEntry(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * This method is not supported.
     */
    public boolean engineIsCertificateEntry(String alias) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * This method is not supported.
     */
    public String engineGetCertificateAlias(Certificate cert) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    /**
     * The method changes the user pin code if one is given and releases the token
     *
     */
    public void engineStore(OutputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        if (password != null) {
            try {
                token.changePin((byte) 2, new String(password));
            } catch (KalkanException ex) {
                throw new IOException(ex);
            }
        }
        TokenDispatcher.INSTANCE.removeToken(token);
    }

    @Override
    /**
     * Connects to PC/SC card slot
     * @param stream - the name of the crypto device or Soft private key
     * @param password - card is used as the pin code
     */
    public void engineLoad(InputStream stream, char[] password) throws IOException, NoSuchAlgorithmException, CertificateException {
        if (stream == null) {
            throw new IOException("Stream is null");
        }
        byte[] buffer = Streams.readAll(stream);
        String info = new String(buffer);
        String pin = (password != null) ? String.valueOf(password) : null;
        try {
            token = TokenDispatcher.INSTANCE.instantiateToken("AKKaztokenStore", info, pin);
        } catch (KalkanException ex) {
            throw new IOException(ex);
        }
    }
}
