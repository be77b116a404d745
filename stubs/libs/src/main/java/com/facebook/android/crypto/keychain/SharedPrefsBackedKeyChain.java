// Stand-in for com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain (Facebook Conceal, whose native
// code cannot load on the JVM): a random AES key made once and kept in SharedPreferences.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

public class SharedPrefsBackedKeyChain implements KeyChain {

    private static final String SHARED_PREF_NAME = "crypto";
    private static final String CIPHER_KEY_PREF = "cipher_key";

    private final SharedPreferences sharedPreferences;
    private final CryptoConfig cryptoConfig;
    private final SecureRandom secureRandom = new SecureRandom();
    private byte[] cipherKey;

    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        cryptoConfig = config;
    }

    /**
     * The stored key, or a new one that is stored first. A stored key of the wrong length is
     * replaced.
     */
    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        if (cipherKey == null) {
            String stored = sharedPreferences.getString(CIPHER_KEY_PREF, null);
            byte[] key = null;
            try {
                key = stored != null ? Base64.decode(stored, Base64.DEFAULT) : null;
            } catch (IllegalArgumentException e) {
                key = null;
            }
            if (key == null || key.length != cryptoConfig.keyLength) {
                key = new byte[cryptoConfig.keyLength];
                secureRandom.nextBytes(key);
                if (!sharedPreferences.edit().putString(CIPHER_KEY_PREF, Base64.encodeToString(key, Base64.DEFAULT))
                        .commit()) {
                    throw new KeyChainException("Could not save the cipher key", null);
                }
            }
            cipherKey = key;
        }
        return cipherKey;
    }

    @Override
    public byte[] getNewIV() {
        byte[] iv = new byte[CryptoConfig.IV_LENGTH];
        secureRandom.nextBytes(iv);
        return iv;
    }
}
