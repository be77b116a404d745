/*
 * Carries the settings for generating a key on a token: the target AKToken, an alias, an optional
 * PIN, an exchange-key flag and a key length. Values that are never set keep their defaults: PIN
 * null, flag false, length 2048.
 */
package kz.gov.quaberex.kalkan.pcsc.generators;

import java.security.spec.AlgorithmParameterSpec;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.pcsc.TokenDispatcher;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;

/**
 * Параметры генерации ключа на токене: токен (AKToken), пин код (String),
 * алиас (String), признак ключа обмена и длина ключа.
 *
 */
public class AKAlgorithmParameterSpec implements AlgorithmParameterSpec {

    private String pin = null;
    private boolean isXch = false;
    private int keyLength = 2048;
    private AKToken token;
    private String alias;

    /**
     * The name is resolved through TokenDispatcher, so the token must already be registered there;
     * otherwise the KalkanException from getToken propagates and no spec is built.
     */
    public AKAlgorithmParameterSpec(String tName, String alias) throws KalkanException {
        this.token = TokenDispatcher.INSTANCE.getToken(tName);
        this.alias = alias;
    }

    /**
     * The given token is used as is, with no dispatcher lookup.
     */
    public AKAlgorithmParameterSpec(AKToken token, String alias) {
        this.token = token;
        this.alias = alias;
    }

    public AKToken getToken() {
        return token;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setXch(boolean isXch) {
        this.isXch = isXch;
    }

    public boolean isXch() {
        return isXch;
    }

    public String getAlias() {
        return alias;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }
}
