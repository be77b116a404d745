// Stand-in for com.facebook.crypto.Crypto (Facebook Conceal, whose native code cannot load on the JVM):
// authenticated encryption of streams with AES-GCM from the JDK. Output: a version byte, the cipher id, a
// 12-byte IV, then the ciphertext with its 16-byte tag; the header and the entity name are authenticated.
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    private static final byte VERSION = 1;

    private final KeyChain keyChain;

    public Crypto(KeyChain keyChain) {
        this.keyChain = keyChain;
    }

    /**
     * The JDK always has AES-GCM.
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * Writes the header at once; closing the returned stream writes the tag and closes the given
     * stream.
     */
    public OutputStream getCipherOutputStream(OutputStream cipherStream, Entity entity)
            throws IOException, CryptoInitializationException, KeyChainException {
        byte[] key = keyChain.getCipherKey();
        byte[] iv = keyChain.getNewIV();
        byte[] header = {VERSION, cipherId(key)};
        Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, key, iv, header, entity);
        cipherStream.write(header);
        cipherStream.write(iv);
        return new CipherOutputStream(cipherStream, cipher);
    }

    /**
     * Reads the header at once. A wrong key, entity or damaged data makes reading the end of the
     * returned stream throw IOException.
     */
    public InputStream getCipherInputStream(InputStream cipherStream, Entity entity)
            throws IOException, CryptoInitializationException, KeyChainException {
        byte[] key = keyChain.getCipherKey();
        byte[] header = readFully(cipherStream, 2);
        if (header[0] != VERSION || header[1] != cipherId(key)) {
            throw new IOException("Unexpected crypto header");
        }
        byte[] iv = readFully(cipherStream, CryptoConfig.IV_LENGTH);
        Cipher cipher = createCipher(Cipher.DECRYPT_MODE, key, iv, header, entity);
        return new CipherInputStream(cipherStream, cipher);
    }

    private static byte cipherId(byte[] key) {
        return key.length == CryptoConfig.KEY_256.keyLength ? CryptoConfig.KEY_256.cipherId : CryptoConfig.KEY_128.cipherId;
    }

    private static Cipher createCipher(int mode, byte[] key, byte[] iv, byte[] header, Entity entity)
            throws CryptoInitializationException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(CryptoConfig.TAG_LENGTH * 8, iv));
            cipher.updateAAD(header);
            cipher.updateAAD(entity.getBytes());
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new CryptoInitializationException(e);
        }
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new IOException("Encrypted data is too short");
            }
            read += n;
        }
        return bytes;
    }
}
