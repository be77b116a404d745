/*
 * Talks to a PC/SC smart-card token through javax.smartcardio APDUs to identify the card, verify
 * and change the PIN, create GOST or RSA key pairs, sign data with them, store and read
 * gzip-compressed certificates, and return random bytes. Aliases are resolved through a map file
 * on the card: getMapFile reads it, or creates it when absent, and updateMapFile rewrites it
 * whenever an entry is added or removed. The methods that generate keys, store certificates or
 * return keys first re-verify the stored PIN, and the first two then check free memory. Every
 * exchange goes through the inherited channel ch and overwrites the shared capdu and respApdu
 * fields, so each method reads the status of its own latest transmit, and calls on one instance
 * must not interleave.
 */
package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKGOST34310PrivateKey;
import kz.gov.quaberex.kalkan.pcsc.AKRSAPrivateKey;
import kz.gov.quaberex.kalkan.pcsc.parsers.MapFileParser;
import kz.gov.quaberex.kalkan.pcsc.parsers.TLVParser;
import kz.gov.quaberex.kalkan.util.Arrays;
import kz.gov.quaberex.kalkan.util.ByteUtils;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

/**
 * Kaztoken smart card token.
 */

public final class Kaztoken extends AKToken {

    /**
     * constant: min free memory for set certificate
     */
    private static final short MIN_FREEMEM_FOR_CERT = (5 * 1024);

    /**
     * constant: min free memory for generate keys.
     */
    private static final short MIN_FREEMEM_FOR_KEY = (2 * 1024);

    /**
     * constructor.
     *
     * @param pin
     * @param readerName
     * @throws KalkanException
     */
    public Kaztoken(String readerName, String pin) throws KalkanException {
        super(readerName, pin);

        // connect must run before any transmit below, because every exchange goes through ch.
        connect();
        // Any KalkanException raised while identifying the card or checking the PIN causes a
        // disconnect before it is rethrown, so a failed construction does not leave the connection
        // open; CardException is converted inside, so it is covered too.
        try {
        try {
            capdu = new CommandAPDU(0x00, 0xCA, 0x01, 0x81, 0xFF);
            respApdu = ch.transmit(capdu);
            // Any status other than 0x9000 is reported as NOT_KAZTOKEN.
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.NOT_KAZTOKEN);
            }
            byte[] d = respApdu.getData();
            String hx = Hex.encodeStr(d);
            // The response is hex-encoded and its first eight hex digits, the first four data
            // bytes, are dropped: a 12-byte answer gives 24 digits and a 16-digit tokenId.
            tokenId = hx.substring(8, hx.length());
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }

        // A null PIN skips verification; an empty one is still passed on and rejected by
        // verifyPin.
        if (pin != null) {
            verifyPin(pin);
        }
        } catch (KalkanException e) {
            disconnect();
            throw e;
        }
    }

    /**
     * verify PIN.
     *
     * @param pin
     * @throws KalkanException
     */
    @Override
    public void verifyPin(String pin) throws KalkanException {
        // Null and empty PINs are rejected before any card traffic.
        if (pin == null || pin.isEmpty()) {
            throw new KalkanException(PCSCCode.INVALID_PIN_VALUE);
        }
        try {
            // reset is sent before every verify attempt and its response is not examined.
            reset();
            // pin.getBytes() uses the platform default charset, as changePin does, so both encode
            // a PIN the same way.
            capdu = new CommandAPDU(0x00, 0x20, 0x00, 0x02, pin.getBytes());
            respApdu = ch.transmit(capdu);
            if (respApdu.getSW() != 0x9000) {
                // On failure a second verify with no data is sent, and its status, not that of the
                // first, decides which error is thrown.
                capdu = new CommandAPDU(0x00, 0x20, 0x00, 0x02);
                respApdu = ch.transmit(capdu);
                if (respApdu.getSW1() == 0x63) {
                    // The retry count is the second hex digit of SW2: for SW 0x63C2, SW2 0xC2
                    // becomes the string "c2", its character '2' and a count of 2.
                    int rc = Character.getNumericValue(Integer.toHexString(respApdu.getSW2()).charAt(1));
                    throw new KalkanException(PCSCCode.WRONG_PIN)
                            .set("RetryCount", rc)
                            .set("", respApdu.getSW());
                }
                // 0x6983 is reported as BLOCKED_PIN, and every other status falls through to a
                // generic WRONG_PIN that carries the status word.
                if (respApdu.getSW() == 0x6983) {
                    throw new KalkanException(PCSCCode.BLOCKED_PIN);
                }
                throw new KalkanException(PCSCCode.WRONG_PIN)
                        .set("", respApdu.getSW());
            } else {
                debugOut("verification... ok!");
            }
        } catch (CardException ex) {
            // A CardException from reset or transmit is wrapped as CARD_EXCEPTION.
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * get available memory size in chip card.
     *
     * @return integer size
     */
    private int getAvailableMemorySize() {
        // Returns 0 when the exchange throws CardException, and because 0 is below both
        // MIN_FREEMEM_FOR_KEY (2048) and MIN_FREEMEM_FOR_CERT (5120), callers then refuse with
        // NOT_ENOUGH_MEMORY.
        int availSize = 0;
        try {
            // check for availability
            capdu = new CommandAPDU(0x00, 0xCA, 0x01, 0x8A, 0xFF);
            respApdu = ch.transmit(capdu);
            // The response data fills the start of a 4-byte big-endian buffer and is read as an
            // int, so bytes 00 00 14 00 give 5120; shorter data leaves the low-order bytes zero,
            // and more than four bytes throws BufferOverflowException, which is not caught here.
            ByteBuffer b = ByteBuffer.allocate(4);
            b.put(respApdu.getData());
            debugOut("Available (bytes): " + b.getInt(0));
            availSize = b.getInt(0);
        } catch (CardException ex) {
        }
        return availSize;
    }

    /**
     * getMapFile. private method for change FILE SYSTEM area.
     *
     * @return
     * @throws CardException
     * @throws KalkanException
     */
    private MapFileParser getMapFile() throws CardException, KalkanException {
        // The map is read from the card on every call, with nothing cached, so each alias lookup
        // sees the current file.
        debugOut("reading map file...");
        capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
        respApdu = ch.transmit(capdu);
        MapFileParser mf;
        // 0x6A82 from the select leads to creating the file; any other status goes to the read
        // branch.
        if (respApdu.getSW() == 0x6A82) {
            debugOut("Creating map DF");
            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00, new byte[]{});
            respApdu = ch.transmit(capdu);

            // 0x6A89 is accepted alongside 0x9000; any other status raises CardException, which
            // the public callers wrap as CARD_EXCEPTION.
            if ((respApdu.getSW() == 0x9000 || respApdu.getSW() == 0x6A89)) {
                // null is passed as the content because the new file holds nothing yet.
                mf = new MapFileParser((byte[]) null);
            } else {
                throw new CardException("Could not create map file");
            }
        } else {
            // Selects file 10 10 and asks for up to 255 bytes; that answer is parsed as TLV only
            // to learn the file length.
            capdu = new CommandAPDU(0x00, 0xA4, 0x00, 0x04, new byte[]{(byte) 0x10, (byte) 0x10}, 0xFF);
            respApdu = ch.transmit(capdu);

            TLVParser tlv = new TLVParser(respApdu.getData());

            // readBinary from offset 0 over that length fetches the whole file for MapFileParser.
            mf = new MapFileParser(readBinary((short) 0, tlv.getFileLen()));
        }
        return mf;
    }

    /**
     * updateMapFile. private method for change FILE SYSTEM area.
     *
     * @param aliasName
     * @param toRemove
     * @return
     * @throws CardException
     * @throws IOException
     * @throws KalkanException
     */
    private MapFileParser updateMapFile(String aliasName, boolean toRemove) throws CardException, IOException, KalkanException {
        // The map is read before the null check, so even a null alias costs one read of the file.
        MapFileParser mfp = getMapFile();

        if (aliasName == null) {
            throw new KalkanException("Alias is null", PCSCCode.UPDATE_MAP_FAILURE);
        }

        // Removal requires the alias to exist; adding requires it to be absent and getNewId not to
        // be 0xFF, which is reported as the maximum file id being reached.
        if (toRemove) {
            if (!mfp.getRevMapFile().containsKey(aliasName)) {
                throw new KalkanException(aliasName + " not found ", PCSCCode.UPDATE_MAP_FAILURE);
            }
        } else {
            if (mfp.getNewId() == (byte) 0xFF) {
                throw new KalkanException("Maximum File ID has been reached.", PCSCCode.UPDATE_MAP_FAILURE);
            }
            if (mfp.getRevMapFile().containsKey(aliasName)) {
                throw new KalkanException(aliasName + " already exists", PCSCCode.UPDATE_MAP_FAILURE);
            }
        }

        debugOut("Updating map file...");

        ByteBuffer b = ByteBuffer.allocate(2);
        b.putShort((short) (toRemove ? mfp.getSize() - aliasName.length() - 2 : mfp.getSize() + aliasName.length() + 2));

        // These three exchanges prepare the file for the rewrite below; their statuses are not
        // examined, so only failures in writeBinary surface.
        capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
        respApdu = ch.transmit(capdu);

        capdu = new CommandAPDU(0x00, 0xE4, 0x00, 0x00, new byte[]{(byte) 0x10, (byte) 0x10});
        respApdu = ch.transmit(capdu);

        capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00, new byte[]{});
        respApdu = ch.transmit(capdu);

        // The bytes returned by updateData are written from offset 0 in a single writeBinary call.
        byte[] data = mfp.updateData(aliasName, toRemove);

        writeBinary(data, (short) 0, (short) data.length);

        // The returned parser is the one updateData was applied to, and the key generators take
        // the new id from it.
        return mfp;
    }

    /**
     * Reset of token.
     *
     * @throws CardException
     */
    private void reset() throws CardException {
        // Sent before every PIN verification and on disconnect; the response is stored but never
        // examined.
        capdu = new CommandAPDU(0x80, 0x40, 0x00, 0x00, 0x00);
        respApdu = ch.transmit(capdu);
    }

    /**
     * disconnect token
     */
    @Override
    public void disconnect() {
        try {
            // A CardException from the reset or the disconnect is only logged, so disconnect never
            // throws; disconnect(false) tells javax.smartcardio not to reset the card.
            reset();
            sc.disconnect(false);
        } catch (CardException ex) {
            debugOut(ex.getMessage());
        }
    }

    /**
     * Debug method for output message
     *
     * @param msg
     */
    private void debugOut(String msg) {
        // All diagnostics go to standard output with a fixed prefix, and nothing here turns them
        // off.
        System.out.println("[Kaztoken]> " + msg);
    }

    /**
     * GOST signing.
     *
     * @param data
     * @param keyId
     * @return
     * @throws javax.smartcardio.CardException
     */
    private byte[] signGOST(byte[] data, byte keyId)
            throws CardException, KalkanException {

        debugOut("GOST signing");

        capdu = new CommandAPDU(0x00, 0x22, 0x41, 0xB6, new byte[]{});
        respApdu = ch.transmit(capdu);

        // The data is sent unchanged with up to 64 response bytes expected; any status other than
        // 0x9000 becomes SIGN_FAILURE carrying the status word.
        capdu = new CommandAPDU(0x00, 0x2A, 0x9E, 0x9A, data, 64);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.SIGN_FAILURE).set("", respApdu.getSW());
        }
        return respApdu.getData();
    }

    /**
     * RSA signing.
     *
     * @param data
     * @param keyId
     * @return
     * @throws javax.smartcardio.CardException
     */
    private byte[] signRSA(byte[] data, byte keyId)
            throws CardException, KalkanException {

        debugOut("RSA signing");
        // The input is reversed in place, so the caller's array is changed; the result is reversed
        // again at the end to return it in the caller's byte order.
        Arrays.reverse(data);

        // keyId is carried as the last byte of this command's data.
        capdu = new CommandAPDU(0x00, 0x22, 0x41, 0xB6, new byte[]{(byte) 0x95, (byte) 0x01, (byte) 0x40,
            (byte) 0x84, (byte) 0x01, keyId});
        respApdu = ch.transmit(capdu);

        // Fetching the public key costs an extra exchange, and only its length is used, as the
        // total length of data plus padding.
        int pk_len = getPublicKeyRSA(keyId).length;
        // The padding fills the rest of pk_len: index 0 stays 0x00, indexes 1 to header_diff-3 are
        // 0xFF, then come 0x01 and 0x00. With pk_len 256 and 51 data bytes, header_diff is 205,
        // giving 0x00, 202 bytes of 0xFF, 0x01 and 0x00. header_diff must be at least 2, or the
        // indexing throws.
        int header_diff = pk_len - data.length;
        byte[] additive = new byte[header_diff];
        additive[header_diff - 1] = 0x00;
        additive[header_diff - 2] = 0x01;
        for (int i = 1; i < header_diff - 2; i++) {
            additive[i] = (byte) 0xFF;
        }

        // The reversed data goes first with class byte 0x10, the ISO 7816 chaining marker, and the
        // padding follows in parts; only the last part uses class 0x00 and asks for a response.
        capdu = new CommandAPDU(0x10, 0x2A, 0x9E, 0x9A, data);
        respApdu = ch.transmit(capdu);
        int currentCnt = 0;
        // Parts are at most 255 bytes: for header_diff 205 the first pass sends all 205 bytes as
        // the last part, while for header_diff 461 (pk_len 512, 51 data bytes) it sends 255 bytes
        // with 0x10 and then the remaining 206 as the last part.
        while (currentCnt < header_diff - 1) {
            if (currentCnt + 255 < header_diff) {
                byte[] buffer = new byte[255];
                System.arraycopy(additive, currentCnt, buffer, 0, 255);
                capdu = new CommandAPDU(0x10, 0x2A, 0x9E, 0x9A, buffer);
                respApdu = ch.transmit(capdu);
                currentCnt += 255;
            } else {
                byte[] buffer = new byte[header_diff - currentCnt];
                System.arraycopy(additive, currentCnt, buffer, 0, header_diff - currentCnt);
                // The expected response length is pk_len capped at 256, the largest short-form Ne.
                int maxRead = pk_len < 256 ? pk_len : 256;
                capdu = new CommandAPDU(0x00, 0x2A, 0x9E, 0x9A, buffer, maxRead);
                respApdu = ch.transmit(capdu);
                currentCnt = header_diff;
            }
        }

        // Only the status of the final part is checked.
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.SIGN_FAILURE).set("", respApdu.getSW());
        }

        // Reversing undoes the order flip applied to the input, so the signature comes back in the
        // caller's byte order.
        byte[] result = respApdu.getData();
        Arrays.reverse(result);
        return result;
    }

    /**
     * getPublicKeyRSA.
     *
     * @param keyId
     * @return
     * @throws javax.smartcardio.CardException
     */
    private byte[] getPublicKeyRSA(byte keyId)
            throws CardException, KalkanException {
        debugOut("Get RAW RSA public key");

        // Asks for up to 256 bytes (Ne 0x100); a status other than 0x9000 becomes INVALID_PUBKEY,
        // and the data is passed through ByteUtils.inverseCopyByte over its full length.
        capdu = new CommandAPDU(0x00, 0x46, 0x81, keyId, 0x100);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("", respApdu.getSW());
        }
        byte[] pubkey = respApdu.getData();
        return ByteUtils.inverseCopyByte(pubkey, 0, pubkey.length);
    }

    /**
     * getPublicKeyGOST.
     *
     * @param keyId
     * @return
     * @throws javax.smartcardio.CardException
     */
    private byte[] getPublicKeyGOST(byte keyId)
            throws CardException, KalkanException {
        debugOut("Get RAW GOST public key");

        // Asks for up to 64 bytes, which are returned as received, without the reordering step of
        // the RSA variant.
        capdu = new CommandAPDU(0x00, 0x46, 0x81, keyId, 0x40);
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("", respApdu.getSW());
        }
        return respApdu.getData();
    }

    /**
     * getPublicKey implementation
     *
     * @param type
     * @param keyId
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public byte[] getPublicKey(String type, byte keyId) throws KalkanException {
        byte[] publicKey = null;
        try {
            // Type strings match exactly and case-sensitively; an unknown type returns null, and a
            // null type throws NullPointerException.
            if (type.equals("GOST")) {
                publicKey = getPublicKeyGOST(keyId);
            } else if (type.equals("RSA")) {
                publicKey = getPublicKeyRSA(keyId);
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
        return publicKey;
    }

    /**
     * sign implementation
     *
     * @param type
     * @param data
     * @param keyId
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public byte[] sign(String type, byte[] data, byte keyId)
            throws KalkanException {
        try {
            // As in getPublicKey, an unknown type gives null instead of an exception.
            if (type.equals("GOST")) {
                return signGOST(data, keyId);
            } else if (type.equals("RSA")) {
                return signRSA(data, keyId);
            } else {
                return null;
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * genKeyPairRSA private method for generate RSA key.
     *
     * @param aliasName
     * @param isTempKeyContainer
     * @param keysize
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     * @throws javax.smartcardio.CardException
     */
    private byte genKeyPairRSA(String aliasName, boolean isTempKeyContainer, int keysize) throws KalkanException, CardException {
        try {
            ByteBuffer b = ByteBuffer.allocate(2);
            int size = (keysize / 8) / 2 * 5 + 8;
            b.putShort((short) size);
            // The alias is written into the map before any key command, and UPDATE_MAP_FAILURE
            // stops the method here if the alias exists or no id is free.
            MapFileParser mf = updateMapFile(aliasName, false);
            debugOut("RSA key generation");
            // This id is both the argument of the generation command and the value returned as the
            // new keyId.
            byte newId = mf.getNewId();
            byte cont = (byte) (isTempKeyContainer ? 0x01 : 0x00);
            // Create RSA keys
            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00, new byte[]{});
            respApdu = ch.transmit(capdu);
            ((Buffer) b).clear();
            b.putShort((short) ((keysize / 8) / 2 * 3));
            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00, new byte[]{});
            respApdu = ch.transmit(capdu);
            capdu = new CommandAPDU(0x00, 0x46, 0x00, newId);
            respApdu = ch.transmit(capdu);

            // Only the generation command's status is checked, and anything other than 0x9000
            // becomes GENKEYPAIR_FAILURE carrying the status word.
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("", respApdu.getSW());
            }
            return newId;
        } catch (IOException ex) {
            throw new KalkanException(ex, PCSCCode.IOEXCEPTION);
        }
    }

    /**
     * genKeyPairGOST private method for generate GOST key.
     *
     * @param aliasName
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     * @throws javax.smartcardio.CardException
     */
    private byte genKeyPairGOST(String aliasName) throws KalkanException, CardException {
        try {
            // Same order as the RSA path: the map entry comes first, then the commands, and only
            // the last status is checked; keysize and the container flag play no part here.
            MapFileParser mf = updateMapFile(aliasName, false);
            debugOut("GOST key generation");
            byte newId = mf.getNewId();

            // Create GOST keys
            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00,
                    new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00,
                    new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0x46, 0x00, newId);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("", respApdu.getSW());
            }

            return newId;
        } catch (IOException ex) {
            throw new KalkanException(ex, PCSCCode.IOEXCEPTION);
        }
    }

    /**
     * generateKeyPair implementation.
     *
     * @param type
     * @param keyAlias
     * @param isTempKeyContainer
     * @param keysize
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public byte generateKeyPair(String type, String keyAlias, boolean isTempKeyContainer, int keysize) throws KalkanException {

        // The stored PIN is verified first, which also resets the token; a null or empty stored
        // PIN fails here with INVALID_PIN_VALUE.
        verifyPin(pin);

        int freeMemory = getAvailableMemorySize();

        // Below 2048 free bytes (MIN_FREEMEM_FOR_KEY) generation is refused, and the free count is
        // attached to the exception.
        if (freeMemory < MIN_FREEMEM_FOR_KEY) {
            throw new KalkanException(PCSCCode.NOT_ENOUGH_MEMORY)
                    .set("FreeMemory", freeMemory);
        }

        try {
            // An unknown type throws UNKNOWN_ALGORITHM only after the PIN and memory checks have
            // already run.
            if (type.equals("GOST")) {
                return genKeyPairGOST(keyAlias);
            } else if (type.equals("RSA")) {
                return genKeyPairRSA(keyAlias, isTempKeyContainer, keysize);
            } else {
                throw new KalkanException(PCSCCode.UNKNOWN_ALGORITHM);
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * setCert private method for set certificate in chip card.
     *
     * @param fileId
     * @param certificate
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     * @throws javax.smartcardio.CardException
     */
    private void setCertificate(byte fileId, byte[] certificate) throws KalkanException, CardException {
        try {
            // The certificate is gzip-compressed and the result must be at most 2048 bytes: a
            // certificate that compresses to 2100 bytes is rejected with the limit, the original
            // size and the compressed size attached.
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            GZIPOutputStream zip = new GZIPOutputStream(bs);
            zip.write(certificate);
            zip.close();
            bs.close();
            debugOut("Certificate has been GZipped");
            byte[] zipCert = bs.toByteArray();
            if (zipCert.length > 2048) {
                throw new KalkanException(PCSCCode.LARGE_GZCERT)
                        .set("MaxGZCertSize", 2048)
                        .set("CertSize", certificate.length)
                        .set("GZCertSize", zipCert.length);
            }
            // The cast to short is lossless because len is at most 2048 at this point.
            short len = (short) zipCert.length;
            debugOut("was: " + certificate.length + "; now: " + len);
            ByteBuffer b = ByteBuffer.allocate(2);
            b.putShort(len);

            // Select MF home
            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            respApdu = ch.transmit(capdu);

            // The two-byte file identifier is 0x00 followed by fileId; the statuses of these
            // set-up exchanges are not examined, so only writeBinary can fail the write.
            capdu = new CommandAPDU(0x00, 0xE4, 0x00, 0x00, new byte[]{0x00, fileId});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xE0, 0x00, 0x00, new byte[]{});
            respApdu = ch.transmit(capdu);

            // The compressed bytes are written from offset 0 in one call, and getCertificate
            // undoes the compression when reading.
            writeBinary(zipCert, (short) 0, len);
        } catch (IOException ex) {
            throw new KalkanException(ex, PCSCCode.IOEXCEPTION);
        }
    }

    /**
     * setCertificate Set Certificate method implementation.
     *
     * @param aliasName
     * @param cert
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public void setCertificate(String aliasName, byte[] cert) throws KalkanException {

        // PIN verification and a 5120-byte free-memory check, stricter than the 2048 bytes for key
        // generation, both run before the alias lookup.
        verifyPin(pin);

        int freeMemory = getAvailableMemorySize();

        if (freeMemory < MIN_FREEMEM_FOR_CERT) {
            throw new KalkanException(PCSCCode.NOT_ENOUGH_MEMORY)
                    .set("FreeMemory", freeMemory);
        }

        try {
            // The alias must already be in the map; for an unknown alias get returns null and
            // byteValue throws NullPointerException, not a KalkanException.
            setCertificate(getMapFile().getRevMapFile().get(aliasName).byteValue(), cert);
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * getCertificate implementation.
     *
     * @param aliasName
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public byte[] getCertificate(String aliasName) throws KalkanException {
        try {
            // No PIN check is made here, and an unknown alias throws NullPointerException as in
            // setCertificate.
            return getCertificate(getMapFile().getRevMapFile().get(aliasName).byteValue());
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * getCertificate from chip card private method.
     *
     * @param fileId
     * @return byte[] bytes of public certificate
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     * @throws javax.smartcardio.CardException
     */
    private byte[] getCertificate(byte fileId) throws KalkanException, CardException {
        debugOut("Get certificate");
        // The select answer is parsed as TLV to get the file length, and then the whole file is
        // read.
        capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{}, 0x100);
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() == 0x9000) {
            TLVParser tlv = new TLVParser(respApdu.getData());
            byte[] content = readBinary((short) 0, tlv.getFileLen());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ByteArrayInputStream bis = new ByteArrayInputStream(content);
            // Content that is not valid gzip makes GZIPInputStream throw IOException, and the raw
            // bytes are returned instead, so uncompressed certificates are returned as stored.
            try {
                debugOut("Certificate ungzipping");
                GZIPInputStream zip = new GZIPInputStream(bis);
                int data;
                // Bytes are copied one at a time until the stream reports -1.
                while ((data = zip.read()) != -1) {
                    bos.write(data);
                }
                zip.close();
                bis.close();
                bos.close();
                return bos.toByteArray();
            } catch (IOException ex) {
                return content;
            }

        }
        // Reached only when the select status is not 0x9000.
        throw new KalkanException(PCSCCode.SELECT).set("", respApdu.getSW());
    }

    /**
     * getAliases implementation.
     *
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public Map getAliases() throws KalkanException {
        try {
            // Returns the parser's alias-to-id map from a fresh read, with no PIN check.
            return getMapFile().getRevMapFile();
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * getKey implementation.
     *
     * @param alias
     * @return
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public PrivateKey getKey(String alias) throws KalkanException {

        verifyPin(pin);

        try {
            // keyId is null for an unknown alias and is passed as is into the key object.
            Byte keyId = getMapFile().getRevMapFile().get(alias);

            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{}, 0x100);
            respApdu = ch.transmit(capdu);
            // A select status other than 0x9000 becomes INVALID_PRIVKEY.
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.INVALID_PRIVKEY).set("", respApdu.getSW());
            }

            // The response is searched with ByteUtils.indexOf: a match for the first pattern gives
            // a GOST key, otherwise a match for the second gives an RSA key, otherwise null; both
            // key objects keep this token and keyId.
            return (ByteUtils.indexOf(respApdu.getData(), new byte[]{}, 0) != -1) ? new AKGOST34310PrivateKey(this, keyId)
                    : (ByteUtils.indexOf(respApdu.getData(), new byte[]{}, 0) != -1) ? new AKRSAPrivateKey(this, keyId) : null;

        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * getRandom.
     *
     * @param length
     * @return
     */
    @Override
    public byte[] getRandom(int length) {
        byte[] random = null;
                try {
                    // Requests are capped at 256 bytes, so asking for 300 sends Ne 256 and the
                    // result can be shorter than length.
                    capdu = length > 256
                            ? new CommandAPDU(0x00, 0x84, 0x00, 0x00, 256)
                            : new CommandAPDU(0x00, 0x84, 0x00, 0x00, length);
                    respApdu = ch.transmit(capdu);
                    // null is returned on a status other than 0x9000 or on a CardException; no
                    // exception leaves this method.
                    if (respApdu.getSW() == 0x9000) {
                        random = respApdu.getData();
                    }
                } catch (CardException ex) {
                }
        return random;
    }

    /**
     * deleteEntry implementation.
     *
     * @param aliasName
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public void deleteEntry(String aliasName) throws KalkanException {
        try {
            Byte id = getMapFile().getRevMapFile().get(aliasName);
            // The alias is removed from the map first, and an unknown alias stops the method here
            // with UPDATE_MAP_FAILURE before any other command is sent.
            updateMapFile(aliasName, true);
            debugOut("Deleting " + aliasName);

            // Select MF home
            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            // Three select-then-delete pairs follow; none of their statuses are checked, so
            // deleteEntry completes once the map update succeeds.
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xe4, 0x00, 0x00);
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xe4, 0x00, 0x00);
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xA4, 0x08, 0x04, new byte[]{});
            respApdu = ch.transmit(capdu);

            capdu = new CommandAPDU(0x00, 0xe4, 0x00, 0x00);
            respApdu = ch.transmit(capdu);

        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        } catch (IOException ex) {
            throw new KalkanException(ex, PCSCCode.IOEXCEPTION);
        }
    }

    /**
     * changePin implementation
     *
     * @param pin_id
     * @param newPin
     * @throws kz.gov.quaberex.kalkan.exception.KalkanException
     */
    @Override
    public void changePin(byte pin_id, String newPin) throws KalkanException {
        int len;
        // The length is counted in encoded bytes, so the limit of 32 applies to bytes in the
        // default charset, not to characters.
        if ((len = newPin.getBytes().length) <= 32) {
            // Six header bytes come before the PIN, and two of them hold its length: with an
            // ASCII-compatible charset, "1234" gives 80 02 00 04 A5 04 31 32 33 34.
            byte[] data = new byte[len + 6];
            System.arraycopy(newPin.getBytes(), 0, data, 6, len);
            data[0] = (byte) 0x80;
            data[1] = 0x02;
            data[2] = 0x00;
            data[3] = (byte) len;
            data[4] = (byte) 0xA5;
            data[5] = (byte) len;

            // pin_id is placed in P2 of the command.
            capdu = new CommandAPDU(0x00, 0x24, 0x01, pin_id, data);
            try {
                respApdu = ch.transmit(capdu);
            } catch (CardException ex) {
                throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
            }
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.CHANGEPIN_FAILURE).set("", respApdu.getSW());
            }
            // The stored PIN is replaced only after 0x9000, so later verifyPin(pin) calls use the
            // new value, while a failed change keeps the old one.
            pin = newPin;
        } else {
            // Longer PINs are rejected before anything is sent to the card.
            throw new KalkanException(PCSCCode.INVALID_PIN_VALUE).set("MaxLength", 32);
        }
    }
}
