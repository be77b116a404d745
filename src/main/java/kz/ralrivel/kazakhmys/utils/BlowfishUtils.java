/*
 * Offers two separate cipher helpers. One is a raw Blowfish round trip that encrypts to Base64
 * text and decrypts from it, using the secret's bytes as the key. The other is password-based
 * decryption through Jasypt's StandardPBEStringEncryptor, optionally using a built-in secret.
 */
package kz.ralrivel.kazakhmys.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class BlowfishUtils {

    private static final String defSecret = "<DEFAULT_SECRET>";

    private static final String BLOWFISH = "Blowfish";

    /**
     * Output is Base64 with the DEFAULT flag, which can insert line breaks; decryptBlowfish with
     * the same secret reverses it.
     */
    public static String encryptBlowfish(String message, String secret) throws Exception {
        byte[] bytesSecret = secret.getBytes();
        SecretKeySpec key = new SecretKeySpec(bytesSecret, BLOWFISH);
        Cipher cipher = Cipher.getInstance(BLOWFISH);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = message.getBytes();
        byte[] encoding = cipher.doFinal(bytes);
        return android.util.Base64.encodeToString(encoding, Base64.DEFAULT);
    }

    public static String decryptBlowfish(String message, String secret) throws Exception {
        byte[] bytesSecret = secret.getBytes();
        SecretKeySpec key = new SecretKeySpec(bytesSecret, BLOWFISH);
        Cipher cipher = Cipher.getInstance(BLOWFISH);
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] decrypted = cipher.doFinal(android.util.Base64.decode(message.getBytes(), Base64.DEFAULT));

        return new String(decrypted);
    }

    public static String decrypt(String message) throws Exception {
        return decrypt(message, defSecret);
    }

    /**
     * Expects text produced by a Jasypt encryptor set up with the same password and algorithm; a
     * mismatch makes decrypt throw.
     */
    public static String decrypt(String message, String secret) throws Exception {
        StandardPBEStringEncryptor decryptor = new StandardPBEStringEncryptor();
        decryptor.setPassword(secret);
        return decryptor.decrypt(message);
    }

}
