package kz.gov.quaberex.kalkan.pcsc;

import java.util.HashMap;
import java.util.Map;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKToken;
import kz.gov.quaberex.kalkan.pcsc.tokens.AKey;
import kz.gov.quaberex.kalkan.pcsc.tokens.EToken5110;
import kz.gov.quaberex.kalkan.pcsc.tokens.EToken72K;
import kz.gov.quaberex.kalkan.pcsc.tokens.JaCarta;
import kz.gov.quaberex.kalkan.pcsc.tokens.KZIDCard;
import kz.gov.quaberex.kalkan.pcsc.tokens.Kaztoken;

/**
 * Токен диспатчер.
 *
 * Используется для создания токен объектов, а так же получение информации о
 * токен объекте для хранилищ.
 *
 */
public enum TokenDispatcher {

    /**
     * Single process-wide registry holding at most one AKToken per token name.
     */
    INSTANCE;

    //KAE JAVA Kalkan Provider имена хранилищ
    public static final HashMap<Integer, String> storeTypesMap = new HashMap();

    public final String JACARTA = "AKJaCartaStore";
    public final String KAZTOKEN = "AKKaztokenStore";
    public final String KZIDCARD = "AKKZIDCardStore";
    public final String KORGANS = "AKKorganSStore";
    public final String ETOKEN72K = "AKEtoken72KStore";
    public final String ETOKEN5110 = "AKEtoken5110Store";
    public final String AKEY = "AKAKEYStore";

    //Map всех созданных токенов
    private Map<String, AKToken> tokenMap;

    TokenDispatcher() {
        tokenMap = new HashMap<String, AKToken>();
    }

    /**
     * Проверяет существует ли токен с таким же именем.
     *
     * Если токен существует, он удаляется из мапы, создается новый токен объект,
     * заносится в мапу токенов и возвращается.
     *
     * @param keyStoreFormat Формат хранилища
     * @param tokenName Имя токена
     * @param pin Пин код
     * @return Токен объект
     * @throws KalkanException
     */
    public AKToken instantiateToken(String keyStoreFormat, String tokenName, String pin) throws KalkanException {
        // A previous object under the same name is only dropped from the map, not disconnected;
        // disconnecting is done by removeToken.
        AKToken token = tokenMap.get(tokenName);

        if (token != null) { //Если токен существует, удаляем
            tokenMap.remove(tokenName);
            token = null;
        }
        //Если токена с таким именем небыло, наполняе полями
        String storeFormat = keyStoreFormat;
        // token is always null at this point, so every call builds a fresh object. Format names
        // match ignoring case. A format with no branch below, such as KORGANS, returns null and
        // leaves the name unregistered.
        if (token == null) {
            if (storeFormat.equalsIgnoreCase(KAZTOKEN)) {
                token = new Kaztoken(tokenName, pin);
                tokenMap.put(tokenName, token);

            } else if (storeFormat.equalsIgnoreCase(KZIDCARD)) {
                token = new KZIDCard(tokenName, pin);
                tokenMap.put(tokenName, token);

            } else if (storeFormat.equalsIgnoreCase(ETOKEN72K)) {
                token = new EToken72K(tokenName, pin);
                tokenMap.put(tokenName, token);

            } else if (storeFormat.equalsIgnoreCase(ETOKEN5110)) {
                token = new EToken5110(tokenName, pin);
                tokenMap.put(tokenName, token);

            } else if (storeFormat.equalsIgnoreCase(JACARTA)) {
                token = new JaCarta(tokenName, pin);
                tokenMap.put(tokenName, token);

            } else if (storeFormat.equalsIgnoreCase(AKEY)) {
                token = new AKey(tokenName, pin);
                tokenMap.put(tokenName, token);
            }
        }
        return token;
    }

    /**
     * Возвращает токен объект из Map токенов.
     *
     * @param tokenName Имя токена
     * @return Токен объект
     */
    public AKToken getToken(String tokenName) throws KalkanException {
        // An unknown name raises CARD_EXCEPTION instead of returning null.
        AKToken tok = tokenMap.get(tokenName);
        if (tok == null) {
            throw new KalkanException("Token (" + tokenName + ") is not available", PCSCCode.CARD_EXCEPTION);
        }
        return tokenMap.get(tokenName);
    }

    /**
     * Удаляет токен из мапы токенов
     *
     * @param tokenName Имя токена
     */
    public void removeToken(String tokenName) {
        // An unknown name yields null, which the overload below treats as a no-op.
        AKToken token = tokenMap.get(tokenName);
        removeToken(token);
    }

    /**
     * Разрывает подключение токен и удаляет из мапы токенов
     *
     * @param token Токен объект
     */
    public void removeToken(AKToken token) {
        // The token is disconnected before removal, and removal is keyed by the token's own
        // getTName.
        if (token != null) {
            token.disconnect();

            tokenMap.remove(token.getTName());
        }
    }
}
