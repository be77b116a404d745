/*
 * Stand-in for the provider's AKey token driver (the original is not available): it connects to
 * the named reader like the other tokens, and every card operation fails with CARD_EXCEPTION.
 */
package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.security.PrivateKey;
import java.util.Map;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;

/**
 * Every overridden operation except disconnect throws. Most throw a KalkanException with
 * CARD_EXCEPTION, write-type operations use their own PCSCCode, and getRandom throws an unchecked
 * exception.
 */
public class AKey extends AKToken {

    /**
     * connect() runs before any PIN check. With a null PIN the object is returned connected and
     * unverified. With any other PIN verifyPin throws, so construction with a PIN always ends in a
     * KalkanException.
     */
    public AKey(String readerName, String pin) throws KalkanException {
        super(readerName, pin);
        connect();
        if (pin != null) {
            try {
                verifyPin(pin);
            } catch (KalkanException e) {
                // Undoes the connection before the exception leaves the constructor, because the
                // caller never receives an object it could disconnect. Here disconnect is empty,
                // so the call has an effect only if a subclass overrides it.
                disconnect();
                throw e;
            }
        }
    }

    @Override
    protected void verifyPin(String pin) throws KalkanException {
        throw new KalkanException(PCSCCode.CARD_EXCEPTION);
    }

    @Override
    public byte[] getPublicKey(String algo, byte id) throws KalkanException {
        throw new KalkanException(PCSCCode.CARD_EXCEPTION);
    }

    @Override
    public byte[] getRandom(int n) {
        // Throws UnsupportedOperationException instead of a KalkanException because this signature
        // declares no checked exception.
        throw new UnsupportedOperationException("AKey is not supported");
    }

    @Override
    public Map<String, Byte> getAliases() throws KalkanException {
        throw new KalkanException(PCSCCode.CARD_EXCEPTION);
    }

    @Override
    public byte generateKeyPair(String algo, String size, boolean sign, int certSize) throws KalkanException {
        // Operations that write to the card report a PCSCCode named after that operation instead
        // of CARD_EXCEPTION, so the code identifies which step failed.
        throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE);
    }

    @Override
    public void setCertificate(String alias, byte[] cert) throws KalkanException {
        throw new KalkanException(PCSCCode.SETCERT_FAILURE);
    }

    @Override
    public byte[] getCertificate(String alias) throws KalkanException {
        throw new KalkanException(PCSCCode.CARD_EXCEPTION);
    }

    @Override
    public PrivateKey getKey(String alias) throws KalkanException {
        throw new KalkanException(PCSCCode.CARD_EXCEPTION);
    }

    @Override
    public byte[] sign(String alias, byte[] data, byte mode) throws KalkanException {
        throw new KalkanException(PCSCCode.SIGN_FAILURE);
    }

    @Override
    public void deleteEntry(String alias) throws KalkanException {
        throw new KalkanException(PCSCCode.DELETE_FAILURE);
    }

    /**
     * Does nothing, so calling it repeatedly or after a failed constructor has no effect here.
     */
    @Override
    public void disconnect() {
    }

    @Override
    public void changePin(byte ref, String pin) throws KalkanException {
        throw new KalkanException(PCSCCode.CHANGEPIN_FAILURE);
    }
}
