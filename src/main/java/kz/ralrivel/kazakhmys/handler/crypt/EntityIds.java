/*
 * Fixed, fully qualified string constants, each to be passed as the entityId of CryptoManager
 * calls for one kind of stored data. Decryption needs the same id that was used for encryption.
 * Each value must therefore stay unchanged once data has been saved under it.
 */
package kz.ralrivel.kazakhmys.handler.crypt;

public class EntityIds {
    public static final String ARG_LOGIN_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_LOGIN_ENTITY_ID";
    public static final String ARG_PASSWORD_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_PASSWORD_ENTITY_ID";
    public static final String ARG_AUTHSESSION_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_AUTHSESSION_ENTITY_ID";
    public static final String ARG_TOKEN_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID";
    public static final String ARG_ACTIVE_USER_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_ACTIVE_USER_ENTITY_ID";
    public static final String ARG_ENCRYPTED_DATA_PASSWORD_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_ENCRYPTED_DATA_PASSWORD_ENTITY_ID";
    public static final String ARG_QR_CONFIG_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_QR_CONFIG_ENTITY_ID";
    public static final String ARG_ATTACHMENT_ENTITY_ID = "kz.ralrivel.kazakhmys.handler.crypt.ARG_ATTACHMENT_ENTITY_ID";
}
