/*
 * A private-key handle for a GOST key kept on a token: it holds only the owning AKToken and the
 * key's one-byte id, and reports the fixed names "ECGOST34310" and "PKCS#15".
 */
package kz.gov.quaberex.kalkan.pcsc;

import java.security.PrivateKey;

import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;

public class AKGOST34310PrivateKey implements PrivateKey {

    private byte keyId;
    private AKToken token;

    public AKGOST34310PrivateKey(AKToken token, byte keyId) {
        this.keyId = keyId;
        this.token = token;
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
        // The 0xFF mask stops sign extension, so id -1 prints "ff" rather than "ffffffff"; a
        // single digit gets a leading zero, e.g. id 5 prints "05".
        String key_id_str = Integer.toHexString(this.keyId & 0xFF);
        return key_id_str.length() == 1 ? "0" + key_id_str : key_id_str;
    }

    public String getAlgorithm() {
        return "ECGOST34310";
    }

    public String getFormat() {
        return "PKCS#15";
    }
}
