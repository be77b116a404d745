// Stand-in for com.facebook.android.crypto.keychain.AndroidConceal (Facebook Conceal, whose native code cannot
// load on the JVM): makes the Crypto that the app uses, here backed by the JDK's AES-GCM.
package com.facebook.android.crypto.keychain;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.keychain.KeyChain;

public class AndroidConceal {

    private static final AndroidConceal INSTANCE = new AndroidConceal();

    private AndroidConceal() {
    }

    public static AndroidConceal get() {
        return INSTANCE;
    }

    public Crypto createDefaultCrypto(KeyChain keyChain) {
        return new Crypto(keyChain);
    }
}
