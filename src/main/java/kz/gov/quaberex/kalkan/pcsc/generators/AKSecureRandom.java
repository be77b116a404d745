/*
 * A SecureRandomSpi that takes random bytes from a token once one is bound, and from a software
 * SecureRandom until then. Binding happens through setSeed: the seed bytes are read as a token
 * name, the token is found in TokenDispatcher, and its hex id is decoded into tokenId.
 */
package kz.gov.quaberex.kalkan.pcsc.generators;

import java.security.SecureRandom;
import java.security.SecureRandomSpi;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

/**
 * Генерация случайного числа токеном.
 */
public class AKSecureRandom extends SecureRandomSpi {

    private AKToken token;

    /**
     * A non-null value marks a bound token and selects the token path in both generating methods.
     */
    byte[] tokenId;

    @Override
    protected void engineSetSeed(byte[] seed) {
        try {
            // An unknown name is only printed, leaving token and tokenId as they were, so an
            // unbound instance keeps using software randomness.
            String tName = new String(seed);
            token = TokenDispatcher.INSTANCE.getToken(tName);
            tokenId = Hex.decode(token.getTokenId());
        } catch (KalkanException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void engineNextBytes(byte[] bytes) {
        if (tokenId == null) {
            new SecureRandom().nextBytes(bytes);
        } else {
            getRandom(bytes);
        }
    }

    @Override
    protected byte[] engineGenerateSeed(int i) {
        // With no token bound, a software SecureRandom supplies the seed.
        if (tokenId == null) {
            return new SecureRandom().generateSeed(i);
        }
        return getRandom(new byte[i]);
    }

    private byte[] getRandom(byte[] bytes) {
        int seedLength = bytes.length;

        // A null reply is replaced wholly by software bytes, and a short reply is topped up: for a
        // 32-byte request, 20 token bytes fill positions 0-19 and software bytes fill 20-31.
        byte[] buf = token.getRandom(seedLength);

        SecureRandom random = new SecureRandom();
        if (buf == null) {
            buf = new byte[seedLength];
            random.nextBytes(buf);
        }

        System.arraycopy(buf, 0, bytes, 0, buf.length);
        if (buf.length != seedLength) {
            random = new SecureRandom();
            byte[] tempBA = new byte[seedLength - buf.length];
            random.nextBytes(tempBA);
            System.arraycopy(tempBA, 0, bytes, buf.length, tempBA.length);
        }
        return bytes;
    }
}
