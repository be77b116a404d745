// Stand-in for com.facebook.crypto.keychain.KeyChain (Facebook Conceal, whose native code cannot load on the
// JVM): where Crypto gets its key and fresh IVs.
package com.facebook.crypto.keychain;

import com.facebook.crypto.exception.KeyChainException;

public interface KeyChain {

    byte[] getCipherKey() throws KeyChainException;

    byte[] getNewIV() throws KeyChainException;
}
