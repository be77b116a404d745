/*
 * Drives a PC/SC smart card token through javax.smartcardio APDUs. The constructor selects the
 * card application, reads an 8-byte serial into tokenId, loads the key alias table and verifies
 * the PIN when one is given. Keys are addressed by a length-prefixed byte reference built from a
 * hex alias string, looked up either directly or through revAliases, the index-to-alias map that
 * getAliases refills. Public keys, signatures and certificates move in 32-byte chunks, with
 * offsets sent as two big-endian bytes taken from a small ByteBuffer. Every command reuses the
 * inherited capdu and respApdu fields and the channel ch, so each call overwrites the previous
 * command and response.
 */
package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;
import kz.gov.quaberex.kalkan.pcsc.AKGOST34310PrivateKey;
import kz.gov.quaberex.kalkan.pcsc.AKRSAPrivateKey;
import kz.gov.quaberex.kalkan.util.ByteUtils;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

public final class EToken72K extends AKToken {
    /**
     * Application name sent in the constructor's SELECT; any status other than 0x9000 there is
     * reported as NOT_ETOKEN72K.
     */
    private static final byte aid[] = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x01, (byte) 0x02, (byte) 0x03, (byte) 0x00};

    /**
     * Hex alias string to key index; LinkedHashMap keeps the order in which the card enumerated
     * the keys.
     */
    private Map<String, Byte> aliases = null;
    /**
     * Key index to hex alias string, the reverse of aliases, used by the index-based getPublicKey
     * and sign.
     */
    private Map<Byte, String> revAliases = null;

    public EToken72K(String readerName, String pin) throws KalkanException {

        super(readerName, pin);
        // The connection must be open before the first transmit on ch below.
        connect();

        // The outer try catches every KalkanException from setup, including the wrapped
        // CardException, so the card is disconnected before the error is rethrown.
        try {
        try {
            // ISO 7816 SELECT with P1 0x04 selects the application by the aid bytes as its name.
            capdu = new CommandAPDU(0x00, 0xa4, 0x04, 0x00, aid);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.NOT_ETOKEN72K);

            // SELECT SERIAL NUMBER
            /// SELECT FILE
            capdu = new CommandAPDU(0x80, 0x15, 0x20, 0x00);
            respApdu = ch.transmit(capdu);

            //READ BINARY
            capdu = new CommandAPDU(0x80, 0x15, 0x10, 0x00, 0x64);
            // Asks for up to 0x64 (100) bytes; the serial is read from bytes 9 to 16 of the
            // returned data, so the reply must hold at least 17 data bytes.
            respApdu = ch.transmit(capdu);

            byte serial[] = new byte[8];
            System.arraycopy(respApdu.getData(), 9, serial, 0, 8);
            // tokenId becomes the hex form of the 8 serial bytes, 16 characters.
            tokenId = Hex.encodeStr(serial);

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }

        // Both maps must exist before getAliases, which clears and refills them in place.
        aliases = new LinkedHashMap<>();
        revAliases = new LinkedHashMap<>();
        getAliases();

        // A null PIN opens the token without verification; an empty PIN is passed on and rejected
        // by verifyPin.
        if (pin != null)
            verifyPin(pin);
        } catch (KalkanException e) {
            disconnect();
            throw e;
        }

    }

    public void disconnect() {
        try {
            // The false argument leaves the card unreset; a failure is only printed, so disconnect
            // never throws.
            if (sc != null)
                sc.disconnect(false);

        } catch (CardException ce) {

            debugOut(ce.getMessage());
        }

    }

    /**
     * Sends the PIN bytes in the platform default charset as command data; any status other than
     * 0x9000 becomes WRONG_PIN with the status word attached.
     */
    protected void verifyPin(String pin) throws KalkanException {
        if (pin == null || pin.isEmpty())
            throw new KalkanException(PCSCCode.INVALID_PIN_VALUE);

        try {
            capdu = new CommandAPDU(0x80, 0x10, 0x20, 0x00, pin.getBytes());
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.WRONG_PIN)
                        .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }

        debugOut("verification... ok!");

    }

    /**
     * The first command (P2 0) returns the key size in bits; the key is then read in 32-byte
     * chunks, each request carrying its byte offset in the first two bytes of mod ahead of the
     * alias reference.
     */
    private byte[] getPublicKeyRSA(byte alias[])
            throws CardException, KalkanException {

        debugOut("Get RAW RSA public key");

        // mod starts with two zero bytes for the offset, followed by the alias reference.
        byte mod[] = new byte[2 + alias.length];
        System.arraycopy(alias, 0, mod, 2, alias.length);

        capdu = new CommandAPDU(0x80, 0x12, (byte) 0x47, 0x00, mod);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000)
            throw new KalkanException(PCSCCode.INVALID_PUBKEY)
                    .set("SW", respApdu.getSW());

        ByteBuffer bb = ByteBuffer.allocate(2);
        // The reply must be at most two bytes, or put overflows the two-byte buffer.
        bb.put(respApdu.getData());

        short keyLen = bb.getShort(0);
        // Bits to bytes, e.g. 2048 becomes 256, which the loop fetches as 8 chunks at offsets 0,
        // 32 and so on up to 224.
        keyLen /= 8;

        byte pubKey[] = new byte[keyLen];
        int i = 0;
        // keyLen must be a multiple of 32; otherwise the last 32-byte copy runs past the end of
        // pubKey.
        for (; i < keyLen; i += 32) {
            ((Buffer) bb).clear();
            // clear sets the position back to 0 so the offset is written at the start; the second
            // clear rewinds it for reading the same two bytes.
            bb.putShort((short) i);
            ((Buffer) bb).clear();
            // Only the first two bytes of mod change, so the same alias reference follows every
            // offset.
            bb.get(mod, 0, 2);

            capdu = new CommandAPDU(0x80, 0x12, (byte) 0x47, 0x01, mod);
            respApdu = ch.transmit(capdu);

            System.arraycopy(respApdu.getData(), 0, pubKey, i, 32);

        }

        return pubKey;
    }

    /**
     * Builds a 64-byte key from two commands, P1 0x21 and P1 0x24, each contributing the first 32
     * bytes of its full response passed through ByteUtils.inverseCopyByte.
     */
    private byte[] getPublicKeyGOST(byte alias[])
            throws CardException, KalkanException {

        debugOut("Get RAW GOST public key");

        byte pubKey[] = new byte[64];

        capdu = new CommandAPDU(0x80, 0x11, 0x21, 0x00, alias);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000)
            throw new KalkanException(PCSCCode.INVALID_PUBKEY)
                    .set("SW", respApdu.getSW());

        // getBytes includes the trailing status word, but only the first 32 bytes are used.
        System.arraycopy(ByteUtils.inverseCopyByte(respApdu.getBytes(), 0, 32), 0, pubKey, 0, 32);

        capdu = new CommandAPDU(0x80, 0x11, 0x24, 0x00, alias);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000)
            throw new KalkanException(PCSCCode.INVALID_PUBKEY)
                    .set("SW", respApdu.getSW());

        System.arraycopy(ByteUtils.inverseCopyByte(respApdu.getBytes(), 0, 32), 0, pubKey, 32, 32);

        return pubKey;
    }

    /**
     * alias is a key index, so it must be one listed by the latest getAliases call; revAliases
     * turns it into the hex string that becomes the card reference. An unknown alg returns null
     * and sends nothing.
     */
    public byte[] getPublicKey(String alg, byte alias) throws KalkanException {

        byte bAlias[] = getAliasAsByteArray(revAliases.get(alias));

        try {

            if (alg.equals("GOST"))
                return getPublicKeyGOST(bAlias);
            else if (alg.equals("RSA"))
                return getPublicKeyRSA(bAlias);
            else
                return null;

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * Sends the alias reference followed by the data after ByteUtils.inverseCopyByte; the first
     * signature half comes from that response and the second from a separate command, P1 0x25,
     * which must follow it.
     */
    private byte[] signGOST(byte data[], byte alias[])
            throws CardException, KalkanException {

        debugOut("GOST signing");

        byte signature[] = new byte[64];
        byte apdu[] = new byte[alias.length + data.length];

        System.arraycopy(alias, 0, apdu, 0, alias.length);

        byte rrdata[] = ByteUtils.inverseCopyByte(data, 0, data.length);
        System.arraycopy(rrdata, 0, apdu, alias.length, rrdata.length);

        capdu = new CommandAPDU((byte) 0x80, 0x14, (byte) 0x10, 0x00, apdu);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000)
            throw new KalkanException(PCSCCode.SIGN_FAILURE)
                    .set("SW", respApdu.getSW());

        // Fills bytes 0 to 31 of signature; the second command fills bytes 32 to 63.
        System.arraycopy(ByteUtils.inverseCopyByte(respApdu.getData(), 0, 32), 0, signature, 0, 32);

        capdu = new CommandAPDU((byte) 0x80, 0x11, 0x25, 0x00);
        respApdu = ch.transmit(capdu);

        if (respApdu.getSW() != 0x9000)
            throw new KalkanException(PCSCCode.SIGN_FAILURE)
                    .set("SW", respApdu.getSW());

        System.arraycopy(ByteUtils.inverseCopyByte(respApdu.getData(), 0, 32), 0, signature, 32, 32);

        return signature;
    }

    /**
     * Builds a 256-byte block, uploads it in eight 32-byte chunks, starts the operation with the
     * alias reference, then reads the 256-byte result back in eight chunks.
     */
    private byte[] signRSA(byte data[], byte alias[])
            throws CardException, KalkanException {

        debugOut("RSA signing");

        // Block layout: 00 01, a run of FF, one 00 separator, then data at the end. With 35 data
        // bytes, indexes 2 to 219 are FF, index 220 stays 00 and the data fills 221 to 255.
        byte in[] = new byte[256];

        in[0] = (byte) 0x00;
        in[1] = (byte) 0x01;

        int i = 2;
        // data must be at most 253 bytes so that the header and separator still fit.
        for (; i < 256 - data.length - 1; i++)
            in[i] = (byte) 0xff;

        System.arraycopy(data, 0, in, 256 - data.length, data.length);

        // 34-byte chunk buffer: a zero byte, the chunk offset, then 32 block bytes.
        byte apdu[] = new byte[256 / 8 + 2];
        apdu[1] = (byte) 32;

        for (i = 0; i < 256; i += 32) {
            // Offsets 0 to 224 fit in one unsigned byte; 160, for example, is sent as 0xA0 even
            // though the Java byte is negative.
            apdu[1] = (byte) i;

            for (int j = 0; j < 32; j++)
                apdu[2 + j] = in[i + j];

            capdu = new CommandAPDU(0x80, 0x12, (byte) 0x49, 0x00, apdu);
            respApdu = ch.transmit(capdu);
        }

        // signInit holds 0x01, a zero byte, then the alias reference.
        byte signInit[] = new byte[alias.length + 2];
        signInit[0] = (byte) 0x01;
        System.arraycopy(alias, 0, signInit, 2, alias.length);

        capdu = new CommandAPDU(0x80, 0x14, 0x52, 0x77, signInit);
        respApdu = ch.transmit(capdu);

        ByteBuffer offset = ByteBuffer.allocate(2);
        byte reqOff[] = new byte[2];
        byte signature[] = new byte[256];

        for (i = 0; i < 256; i += 32) {
            ((Buffer) offset).clear();
            // The two big-endian offset bytes are written and then read back into reqOff after
            // rewinding with clear.
            offset.putShort((short) i);

            ((Buffer) offset).clear();
            offset.get(reqOff);

            capdu = new CommandAPDU(0x80, 0x12, 0x48, 0x00, reqOff);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.SIGN_FAILURE)
                        .set("SW", respApdu.getSW());

            // getBytes returns data plus status word; only the first 32 bytes are copied, so each
            // reply must carry at least 32 bytes.
            System.arraycopy(respApdu.getBytes(), 0, signature, i, 32);

        }

        return signature;
    }

    /**
     * Same dispatch as getPublicKey: alias is a key index resolved through revAliases, and an
     * unknown algorithm returns null.
     */
    public byte[] sign(String algorithm, byte[] data, byte alias)
            throws KalkanException {

        byte bAlias[] = getAliasAsByteArray(revAliases.get(alias));

        try {
            if (algorithm.equals("GOST"))
                return signGOST(data, bAlias);
            else if (algorithm.equals("RSA"))
                return signRSA(data, bAlias);
            else
                return null;

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }
    }

    private void genKeyPairRSA(byte[] aliasAs2Bytes) throws KalkanException {
        try {
            debugOut("RSA key pair generation");

            // gendata is 08 00 08 followed by the alias reference, sent with P1 0x26.
            byte gendata[] = new byte[3 + aliasAs2Bytes.length];
            gendata[0] = (byte) 0x08;
            gendata[2] = (byte) 0x08;

            System.arraycopy(aliasAs2Bytes, 0, gendata, 3, aliasAs2Bytes.length);

            capdu = new CommandAPDU((byte) 0x80, 0x11, (byte) 0x26, 0x00, gendata);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE)
                        .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }
    }

    private void genKeyPairGOST(byte[] aliasAs2Bytes) throws KalkanException {

        try {
            debugOut("GOST key pair generation");

            // gendata is 01 followed by the alias reference, sent with P1 0x20.
            byte gendata[] = new byte[1 + aliasAs2Bytes.length];
            gendata[0] = (byte) 0x01;

            System.arraycopy(aliasAs2Bytes, 0, gendata, 1, aliasAs2Bytes.length);

            capdu = new CommandAPDU((byte) 0x80, 0x11, (byte) 0x20, 0x00, gendata);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE)
                        .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }
    }

    public byte generateKeyPair(String algorithm, String alias, boolean hashAll, int hashingLength) throws KalkanException {

        // Re-verifies the stored PIN before generating, so a token opened with a null PIN fails
        // here with INVALID_PIN_VALUE.
        verifyPin(pin);

        byte bAlias[] = getAliasAsByteArray(alias);

        if (algorithm.equals("GOST")) {
            genKeyPairGOST(bAlias);

        } else if (algorithm.equals("RSA")) {
            genKeyPairRSA(bAlias);

        } else
            throw new KalkanException(PCSCCode.UNKNOWN_ALGORITHM);

        // Re-reads the alias table and returns its size minus one, the index of the last
        // enumerated entry; three keys on the card give 2.
        return (byte) (getAliases().size() - 1);
    }

    public void setCertificate(String alias, byte[] bCert)
            throws KalkanException {
        // A malformed hex alias fails here, before any card command is sent.
        byte bAlias[] = getAliasAsByteArray(alias);

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

            gzipOutputStream.write(bCert);
            gzipOutputStream.close();
            byteArrayOutputStream.close();
            debugOut("Certificate has been GZipped");

            byte[] bgzCert = byteArrayOutputStream.toByteArray();

            // Only the compressed size is limited; the exception records the limit, the raw size
            // and the compressed size.
            if (bgzCert.length > 2048)
                throw new KalkanException(PCSCCode.LARGE_GZCERT)
                        .set("MaxGZCertSize", 2048)
                        .set("CertSize", bCert.length)
                        .set("GZCertSize", bgzCert.length);

            // The cast cannot overflow, because the size is at most 2048 at this point.
            short sGzCert = (short) bgzCert.length;
            debugOut("was: " + bCert.length + "; now: " + sGzCert);

            ByteBuffer bb = ByteBuffer.allocate(2);
            bb.putShort(sGzCert);

            byte data[] = new byte[4];

            ((Buffer) bb).clear();
            // The first upload command carries 00 00 and then the compressed length as two
            // big-endian bytes, e.g. 70 gives 00 00 00 46.
            bb.get(data, 2, 2);

            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x40, 0x00, data);
            respApdu = ch.transmit(capdu);

            int i = 0;
            // Each chunk is sent as a zero byte, its length, then the bytes; 70 compressed bytes
            // go as chunks of 32, 32 and 6. The i += len in the last branch pushes i past the end
            // so the loop stops.
            for (; i <= sGzCert - 1; i += 32) {
                if (i + 32 <= sGzCert) {
                    data = new byte[34];
                    data[1] = (byte) 32;
                    System.arraycopy(bgzCert, i, data, 2, 32);

                } else {
                    short len = (short) (sGzCert - i);
                    data = new byte[len + 2];
                    data[1] = (byte) len;
                    System.arraycopy(bgzCert, i, data, 2, len);
                    i += len;
                }

                capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x40, 0x00, data);
                respApdu = ch.transmit(capdu);

            }

            // After the upload, P1 0x42 with the alias reference completes the write; its status
            // decides success.
            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x42, 0x00, bAlias);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.SETCERT_FAILURE)
                        .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);

        } catch (IOException ioe) {
            // IOException can come only from the in-memory gzip step and is reported with the
            // card-exception code.
            throw new KalkanException(ioe, PCSCCode.CARD_EXCEPTION);
        }

    }

    public byte[] getCertificate(String alias) throws KalkanException {

        ByteBuffer bbLen = ByteBuffer.allocate(2);

        try {

            // P1 0x43 selects the entry by alias reference; P1 0x41 with 00 00 then returns the
            // stored length as two bytes.
            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x43, 0x00, getAliasAsByteArray(alias));
            respApdu = ch.transmit(capdu);
            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x41, 0x00, new byte[]{0x00, 0x00});
            respApdu = ch.transmit(capdu);

            ((Buffer) bbLen).clear();
            // The length reply must be at most two bytes or put overflows bbLen.
            bbLen.put(respApdu.getData());

            // sLen is signed, so lengths up to 32767 are read correctly; the loop counter is a
            // short for the same range.
            short sLen = bbLen.getShort(0);
            byte bCert[] = new byte[sLen];

            byte data[] = new byte[4];

            data[0] = (byte) 0x00;
            data[1] = (byte) 32;
            data[3] = (byte) 0x00;

            short i = 0;
            int newI;
            for (; i < sLen; i = (short) newI) {

                ((Buffer) bbLen).clear();
                // Each request is 00 20 followed by the big-endian offset; rewind after putShort
                // lets get copy those two bytes into data[2] and data[3].
                data[1] = (byte) 32;
                bbLen.putShort(i);

                ((Buffer) bbLen).rewind();
                bbLen.get(data, 2, 2);

                capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x41, 0x00, data);
                respApdu = ch.transmit(capdu);

                byte chunk[] = respApdu.getData();

                newI = i + 32;
                // Full chunks copy 32 bytes, and the last partial one sLen % 32. For sLen 70 the
                // chunks at 0 and 32 copy 32 bytes and the one at 64 copies 6; when sLen is a
                // multiple of 32, newI never exceeds it and every chunk copies 32.
                System.arraycopy(chunk, 0, bCert, i, newI > sLen ? sLen % 32 : 32);

            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bCert);

            try {
                debugOut("UnGZipping certificate");

                GZIPInputStream gzipInputStream = new GZIPInputStream(
                        byteArrayInputStream);
                int value;

                // Decompresses one byte at a time until read returns -1 at the end of the gzip
                // stream.
                while ((value = gzipInputStream.read()) != -1)
                    byteArrayOutputStream.write(value);

                gzipInputStream.close();
                byteArrayInputStream.close();
                byteArrayOutputStream.close();

                byte[] cert = byteArrayOutputStream.toByteArray();
                debugOut("cert: " + cert.length);

                return cert;

            } catch (IOException ioe) {
                // not GZipped: return the raw bytes
                return bCert;
            }

        } catch (CardException ce) {
            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);

        }
    }

    /**
     * The maps are rebuilt from the card on each call, so index order follows the card's order.
     */
    public Map getAliases() throws KalkanException {

        // P1 0x22 returns the key count as two bytes; each key's name is then fetched by index
        // with P1 0x21.
        try {
            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x22, 0x00);
            respApdu = ch.transmit(capdu);

            ByteBuffer bb = ByteBuffer.allocate(2);
            bb.put(respApdu.getData());

            int nKeys = bb.getShort(0);

            // Clearing before the loop means a failure partway leaves only the entries read so
            // far.
            aliases.clear();
            revAliases.clear();

            for (short idx = 0; idx < nKeys; idx++) {

                ((Buffer) bb).clear();
                // The absolute putShort writes the index at position 0 while the position stays at
                // 0, so get reads it straight back as the two-byte big-endian index.
                bb.putShort(0, idx);
                byte ref[] = new byte[2];
                bb.get(ref);

                capdu = new CommandAPDU(0x80, 0x12, 0x21, 0x00, ref);
                respApdu = ch.transmit(capdu);
                byte data[] = respApdu.getData();

                // The alias ends at the first zero byte; data 0A 0B 00 ... gives the 4-character
                // hex of 0A 0B, because each byte is two hex characters.
                int refLen = ByteUtils.indexOf(respApdu.getData(), new byte[]{0x00}, 0x00);

                if (refLen != -1) {
                    byte dref[] = new byte[2 + refLen];
                    dref[0] = (byte) 0x00;
                    dref[1] = (byte) refLen;
                    System.arraycopy(data, 0, dref, 2, refLen);

                    // If two entries give the same hex alias, aliases keeps only the later index
                    // while revAliases keeps both.
                    aliases.put(Hex.encodeStr(data).substring(0, (refLen * 2)),
                            (byte) idx);
                    revAliases.put((byte) idx,
                            Hex.encodeStr(data).substring(0, (refLen * 2)));

                } else {
                    // With no zero byte, the whole reply becomes the alias.
                    aliases.put(Hex.encodeStr(data), (byte) idx);
                    revAliases.put((byte) idx,
                            Hex.encodeStr(data));
                }

            }

        } catch (CardException cardException) {

            throw new KalkanException(cardException, PCSCCode.CARD_EXCEPTION);
        }

        return aliases;
    }

    public PrivateKey getKey(String alias) throws KalkanException {

        // Uses the stored PIN, so this fails with INVALID_PIN_VALUE when the token was opened with
        // a null PIN.
        verifyPin(this.pin);

        try {

            // fkdata is the alias reference followed by two zero bytes; the first probe sends it
            // as is and reports a GOST key on 0x9000.
            byte fkdata[] = new byte[2 + getAliasAsByteArray(alias).length];
            System.arraycopy(getAliasAsByteArray(alias), 0, fkdata, 0, getAliasAsByteArray(alias).length);

            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x44, 0x00, fkdata);
            respApdu = ch.transmit(capdu);

            // The key object gets this token and the index from aliases, so alias must be in the
            // map or byteValue throws NullPointerException.
            if (respApdu.getSW() == 0x9000)
                return new AKGOST34310PrivateKey(this, aliases.get(alias).byteValue());

            // The second probe changes the last byte to 0x03 and reports an RSA key on 0x9000; if
            // both probes fail, the last status word is reported.
            fkdata[fkdata.length - 1] = (byte) 0x03;
            capdu = new CommandAPDU((byte) 0x80, 0x12, (byte) 0x44, 0x00, fkdata);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() == 0x9000)
                return new AKRSAPrivateKey(this, aliases.get(alias).byteValue());

            throw new KalkanException(PCSCCode.INVALID_PRIVKEY)
                    .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(ce, PCSCCode.CARD_EXCEPTION);
        }
    }

    // DEBUG
    private void debugOut(String msg) {
        // Every step is printed to standard output.
        System.out.println("[EToken72K]> " + msg);
    }

    public void deleteEntry(String alias) throws KalkanException {
        debugOut("Deleting " + alias);
        try {
            byte bAlias[] = getAliasAsByteArray(alias);

            // P1 0x30 with the alias reference removes the entry; the maps are only updated by a
            // later getAliases.
            capdu = new CommandAPDU(0x80, 0x12, 0x30, 0x00, bAlias);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.DELETE_FAILURE)
                        .set("SW", respApdu.getSW());

        } catch (CardException ce) {

            throw new KalkanException(PCSCCode.CARD_EXCEPTION);
        }

    }

    public void formatAndResetPwd() throws KalkanException {
        debugOut("format eToken");

        try {
            // A five-byte command is parsed as CLA, INS, P1, P2 and Le, with the final 0x00
            // meaning an expected length of 256; failure is reported as DELETE_FAILURE.
            byte commandBytes[] = {(byte) 0x80, 0x12, 0x50, 0x00, 0x00};
            ResponseAPDU response = ch.transmit(new CommandAPDU(commandBytes));

            if (response.getSW() != 0x9000)
                throw new KalkanException(PCSCCode.DELETE_FAILURE).set("SW", response.getSW());
        } catch (CardException e) {
            throw new KalkanException(PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * Hex-decodes the alias and prefixes 00 and its byte length, so "0a0b" becomes 00 02 0A 0B; a
     * name over 255 bytes would wrap the length byte.
     */
    private static byte[] getAliasAsByteArray(String alias) {
        byte refAlias[] = Hex.decode(alias);

        byte realRefAlias[] = new byte[2 + refAlias.length];
        realRefAlias[0] = (byte) 0x00;
        realRefAlias[1] = (byte) refAlias.length;
        System.arraycopy(refAlias, 0, realRefAlias, 2, refAlias.length);

        return realRefAlias;
    }

    public void changePin(byte pinId, String newPin) throws KalkanException {
        byte[] newPinBytes = newPin.getBytes();
        int newPinLength = newPinBytes.length;

        // The length check counts encoded bytes in the platform default charset, not characters.
        if (newPinLength > 31)
            throw new KalkanException(PCSCCode.INVALID_PIN_VALUE)
                    .set("MaxLength", 31);

        // Layout: old length, new length, old PIN, new PIN. For example, "1234" to "5678" gives 04
        // 04 31 32 33 34 35 36 37 38. The old PIN is the one currently stored for this token.
        byte oldPinBytes[] = pin.getBytes();
        byte changePinData[] = new byte[2 + oldPinBytes.length + newPinLength];
        System.arraycopy(oldPinBytes, 0, changePinData, 2, oldPinBytes.length);
        System.arraycopy(newPinBytes, 0, changePinData, 2 + oldPinBytes.length, newPinLength);

        changePinData[0] = (byte) oldPinBytes.length;
        changePinData[1] = (byte) newPinLength;

        capdu = new CommandAPDU((byte) 0x80, 0x10, (byte) 0x10, 0x00, changePinData);

        try {
            respApdu = ch.transmit(capdu);

        } catch (CardException cardException) {
            throw new KalkanException(cardException, PCSCCode.CARD_EXCEPTION);

        }

        // The card rejected the change, so the stored PIN is left unchanged.
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.CHANGEPIN_FAILURE)
                    .set("SW", respApdu.getSW());
        }

        // The stored PIN is replaced only after the card accepts the change, so later getKey and
        // generateKeyPair calls verify the new one.
        pin = newPin;
    }

    @Override
    public byte[] getRandom(int len) {

        return null;
    }
}
