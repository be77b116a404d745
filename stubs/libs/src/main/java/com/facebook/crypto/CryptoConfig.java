// Stand-in for com.facebook.crypto.CryptoConfig (Facebook Conceal, whose native code cannot load on the JVM):
// key, IV and tag sizes of the AES-GCM cipher.
package com.facebook.crypto;

public enum CryptoConfig {

    KEY_128((byte) 1, 16),
    KEY_256((byte) 2, 32);

    public static final int IV_LENGTH = 12;
    public static final int TAG_LENGTH = 16;

    public final byte cipherId;
    public final int keyLength;

    CryptoConfig(byte cipherId, int keyLength) {
        this.cipherId = cipherId;
        this.keyLength = keyLength;
    }
}
