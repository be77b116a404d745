/*
 * A private-key handle for an RSA key kept on a token: it holds only the owning AKToken and the
 * key's one-byte id, and reports the fixed names "RSA" and "PKCS#15".
 */
package kz.gov.quaberex.kalkan.pcsc;

import java.security.PrivateKey;

import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;

public class AKRSAPrivateKey implements PrivateKey {

    private AKToken token;
    private byte keyId;

    public AKRSAPrivateKey(AKToken token, byte keyId) {
        this.token = token;
        this.keyId = keyId;
    }

    public byte[] getEncoded() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public AKToken getToken() {
        return token;
    }

    public byte getKeyId() {
        return keyId;
    }

    @Override
    public String toString() {
        // Masking with 0xFF avoids sign extension, and one-digit results are zero-padded, so id 10
        // prints "0a" and id -128 prints "80".
        String key_id_str = Integer.toHexString(this.keyId & 0xFF);
        return key_id_str.length() == 1 ? "0" + key_id_str : key_id_str;
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public String getFormat() {
        return "PKCS#15";
    }
}
