/*
 * Encrypts and decrypts strings, streams and files through the supplied Crypto instance. Strings
 * travel as Base64 text, and streams and files are copied in fixed-size chunks through cipher
 * streams. Every operation except streamToFile first checks crypto.isAvailable() and otherwise
 * throws CryptoThrowable. Each operation creates an Entity from the caller's entityId, so data can
 * be decrypted only with the id it was encrypted under.
 */
package kz.ralrivel.kazakhmys.handler.crypt;

import android.text.TextUtils;
import android.util.Base64;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

public class CryptoManager {
    private Crypto crypto;

    private static final String CRYPTO_IS_NOT_AVAILABLE = "Crypto is not available";
    private static final String TEXT_IS_EMPTY = "Text is empty";

    public CryptoManager(Crypto mCrypto) {
        crypto = mCrypto;
    }

    /**
     * Turns the UTF-8 bytes into ciphertext in memory and returns it as Base64 with DEFAULT flags,
     * which wrap lines. An empty string is accepted here, although decrypt rejects an empty input.
     */
    public String encrypt(String text, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();

            OutputStream cipherStream = crypto.getCipherOutputStream(
                    byteOutputStream,
                    Entity.create(entityId));

            cipherStream.write(text.getBytes("UTF-8"));
            // Closing the cipher stream writes its final output, so it must happen before the
            // buffer is read, or the ciphertext comes back incomplete.
            cipherStream.close();

            return Base64.encodeToString(byteOutputStream.toByteArray(), Base64.DEFAULT);
        } else {
            throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
        }
    }

    public String decrypt(String encrypted, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            // A null or empty input throws CryptoThrowable(TEXT_IS_EMPTY) before any Base64
            // decoding.
            if (!TextUtils.isEmpty(encrypted)) {
                final ByteArrayInputStream byteInputStream = new ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT));
                final InputStream cipherInputStream = crypto.getCipherInputStream(
                        byteInputStream,
                        Entity.create(entityId));

                ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                // Reads the whole plaintext in 1024-byte chunks until read returns -1, then
                // decodes it as UTF-8.
                while ((read = cipherInputStream.read(buffer)) != -1) {
                    byteOutputStream.write(buffer, 0, read);
                }

                cipherInputStream.close();
                return new String(byteOutputStream.toByteArray(), "UTF-8");

            } else throw new CryptoThrowable(TEXT_IS_EMPTY);
        } else throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
    }

    /**
     * Encrypts the caller's stream into fileOut, truncating any existing file, and returns the
     * absolute path. The finally blocks close both the file stream and the caller's inputStream,
     * even when encryption fails.
     */
    public String encryptStreamToFile(InputStream inputStream, File fileOut, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            OutputStream fileStream = new FileOutputStream(fileOut);
            try {
                OutputStream cipherStream = crypto.getCipherOutputStream(
                        fileStream,
                        Entity.create(entityId));

                //Now write bytes to be encrypted :
                byte[] buffer = new byte[4096];
                int n = 0;
                while (-1 != (n = inputStream.read(buffer))) {
                    cipherStream.write(buffer, 0, n);
                }
                // The cipher stream is closed before the path is returned, so the file holds the
                // complete ciphertext.
                cipherStream.close();
                return fileOut.getAbsolutePath();
            } finally {
                try {
                    fileStream.close();
                } finally {
                    // The nested finally still closes inputStream if closing the file stream
                    // throws.
                    inputStream.close();
                }
            }
        } else {
            throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
        }
    }
    /**
     * Copies the stream to fileOut with no encryption and no availability check. It closes both
     * streams like the encrypting variant.
     */
    public String streamToFile(InputStream inputStream, File fileOut) throws
            FileNotFoundException, IOException{
        OutputStream fileStream = new FileOutputStream(fileOut);
        try {
            byte[] buffer = new byte[4096];
            int n = 0;
            while (-1 != (n = inputStream.read(buffer))) {
                fileStream.write(buffer, 0, n);
            }

            return fileOut.getAbsolutePath();
        } finally {
            try {
                fileStream.close();
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * Encrypts fileIn into fileOut, overwriting it. Use the same entityId when calling decryptFile.
     */
    public String encryptFile(File fileIn, File fileOut, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            // The output file is opened, and truncated, before fileIn is opened. A missing fileIn
            // therefore throws FileNotFoundException after fileOut has already been emptied or
            // created.
            FileOutputStream fileStream = new FileOutputStream(fileOut);
            try {
                FileInputStream inputStream = new FileInputStream(fileIn);
                try {
                    OutputStream cipherStream = crypto.getCipherOutputStream(
                            fileStream,
                            Entity.create(entityId));
                    //Now write bytes to be encrypted :
                    byte[] buffer = new byte[4096];
                    int n = 0;
                    while (-1 != (n = inputStream.read(buffer))) {
                        cipherStream.write(buffer, 0, n);
                    }
                    cipherStream.close();
                    return fileOut.getAbsolutePath();
                } finally {
                    inputStream.close();
                }
            } finally {
                fileStream.close();
            }
        } else {
            throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
        }
    }

    /**
     * The destination comes first and the source second. Unlike the encrypt methods, it returns
     * fileOut.getPath(), which may be relative.
     */
    public String decryptFile(File fileOut, File fileIn, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            FileInputStream inputStream = new FileInputStream(fileIn);
            try {
                final FileOutputStream fileOutputStream = new FileOutputStream(fileOut);
                try {
                    final InputStream cipherInputStream = crypto.getCipherInputStream(
                            inputStream,
                            Entity.create(entityId));

                    byte[] buffer = new byte[4096];
                    int n = 0;
                    while (-1 != (n = cipherInputStream.read(buffer))) {
                        fileOutputStream.write(buffer, 0, n);
                    }
                    cipherInputStream.close();
                    return fileOut.getPath();
                } finally {
                    fileOutputStream.close();
                }
            } finally {
                inputStream.close();
            }
        } else throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
    }
    /**
     * Writes the plaintext into the caller's stream and always closes that stream, after closing
     * the input file.
     */
    public void decryptFile(OutputStream fileOutputStream, File fileIn, String entityId) throws
            CryptoThrowable, IOException, KeyChainException, CryptoInitializationException {
        if (crypto.isAvailable()) {
            FileInputStream inputStream = new FileInputStream(fileIn);
            try {
                final InputStream cipherInputStream = crypto.getCipherInputStream(
                        inputStream,
                        Entity.create(entityId));

                byte[] buffer = new byte[4096];
                int n = 0;
                while (-1 != (n = cipherInputStream.read(buffer))) {
                    fileOutputStream.write(buffer, 0, n);
                }
                cipherInputStream.close();
            } finally {
                try {
                    inputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } else throw new CryptoThrowable(CRYPTO_IS_NOT_AVAILABLE);
    }
}
