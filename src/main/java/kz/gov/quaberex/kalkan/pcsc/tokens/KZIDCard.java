/*
 * Drives an identity smart card through javax.smartcardio command APDUs. The constructor connects,
 * reads a token id, builds the alias-to-key-id map, loads holder data into infoMap and can verify
 * the PIN. Most operations start by selecting the MF file, and some then make further selections
 * before sending their own commands, so each one depends on the card's current file selection.
 * Every exchange reuses the inherited capdu and respApdu fields, so a response must be read before
 * the next transmit overwrites it. Card errors are wrapped as KalkanException with a PCSCCode, and
 * non-success status words are mostly reported the same way.
 */
package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.HashMap;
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
import kz.gov.quaberex.kalkan.pcsc.parsers.DG11Parser;
import kz.gov.quaberex.kalkan.util.encoders.Hex;

/**
 * The representation of a KazakhStan Identity card.
 */
public final class KZIDCard extends AKToken 
{
    /**
     * Alias prefixes. A full alias is a prefix followed by tokenId, as built in the constructor
     * and matched in getKey, for example RSA1 plus the token's hex id.
     */
    private static final String GOSTALIAS1 = "GOST1";
    private static final String GOSTALIAS2 = "GOST2";
    private static final String RSAALIAS   = "RSA0";
    private static final String RSA2048ALIAS1 = "RSA1";
    private static final String RSA2048ALIAS2 = "RSA2";
    private static final String RSA2048ALIAS3 = "RSA3";
    private static final String RSA2048ALIAS4 = "RSA4";
    
    /**
     * Maps a key id to the file id that getCertificate and setCertificate select for its
     * certificate. Ids 0x87 and 0x89 map to the same file id, as do 0x88 and 0x8A, and get returns
     * null for any id not in the map.
     */
    private static final Map<Byte, byte[]> certByKey;
    /**
     * Expected values that checkParameters compares, one by one, against what the card returns for
     * tags 0x81 to 0x85. Any mismatch makes genKeyPairGOST call updateParameters before
     * generating.
     */
    private static final byte[] primeModulus      = new byte[] {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFD,(byte) 0x97};
    private static final byte[] subgroupOrder     = new byte[] {};                               
    private static final byte[] basePointCoordinates = new byte[] {};                              
    private static final byte[] curveCoefficientA = new byte[] {(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFD,(byte) 0x94};  
    private static final byte[] curveCoefficientB = new byte[] {(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0xA6};  
    /**
     * Selected with P1 0 at the start of most operations, before any deeper selection.
     */
    private static final byte[] MF = new byte[] {0x3F, 0x00};  
    /**
     * Selected with P1 2 by getIIN, right after MF.
     */
    private static final byte[] IIN_EF = new byte[] {3, (byte) 01};  
    private static final byte[] DG11_EF = new byte[] {};
    /**
     * Selected with P1 1 before RSA work on every key id except the 0x86 slot.
     */
    private static final byte[] SDO_DF = new byte[] {1, 1};  

    /**
     * Only the constructor fills this map, so it never holds RSA0 or GOST aliases, even though
     * getKey accepts them. getAliases hands out this same map, and setCertificate and
     * getCertificate look their aliases up in it.
     */
    private Map<String, Byte> aliases = null;    

    static {
        certByKey = new HashMap<Byte, byte[]>();
        certByKey.put((byte) 0x86, new byte[] {});
        certByKey.put((byte) 0x87, new byte[] {1, 1});
        certByKey.put((byte) 0x88, new byte[] {1, 2});
        certByKey.put((byte) 0x89, new byte[] {1, 1});
        certByKey.put((byte) 0x8A, new byte[] {1, 2});
        certByKey.put((byte) 1, new byte[] {});
        certByKey.put((byte) 2, new byte[] {});
    }

    /**
     * Runs all setup inside an outer try, so any KalkanException disconnects the card before it is
     * rethrown. A CardException from the id read is wrapped first so that it also reaches that
     * handler. A null pin skips verification at this point.
     */
    public KZIDCard(String readerName, String pin) throws KalkanException {
        super(readerName, pin);
        connect();
        
        try {
        try {
            // Asks for 9 bytes of data object DF01. A non-success status word is taken to mean the
            // card is not of this kind, and the hex of the returned data becomes tokenId, the
            // suffix of every alias.
            capdu = new CommandAPDU(0, 0xCA, 0xDF, 0x01, 0x09);
            respApdu = ch.transmit(capdu);
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.NOT_KZIDCARD);
            }
            tokenId = Hex.encodeStr(respApdu.getData());
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }

        // The 0x87 and 0x88 slots are always registered, without reading anything from them.
        aliases = new HashMap<String, Byte>();
        aliases.put(RSA2048ALIAS1 + tokenId, (byte) 0x87);
        aliases.put(RSA2048ALIAS2 + tokenId, (byte) 0x88);   
        try {
            // the additional SDOs are only registered when their public keys can be read
            getPublicKey("RSA", (byte) 0x89);
            // If reading 0x89 fails, 0x8A is not tried and neither alias is added.
            getPublicKey("RSA", (byte) 0x8A);
            aliases.put(RSA2048ALIAS3 + tokenId, (byte) 0x89);
            aliases.put(RSA2048ALIAS4 + tokenId, (byte) 0x8A);
        } catch (KalkanException ex) {
            // Only INVALID_PUBKEY counts as absent slots. Any other code, including a wrapped card
            // error, goes to the outer handler, which disconnects.
            if (ex.getErrorCode() == PCSCCode.INVALID_PUBKEY) {
                debugOut("There are no additional SDOs!");
            } else {
                throw ex;
            }
        }
        // getFullName also stores LASTNAME, FIRSTNAME and MIDDLENAME in infoMap. getIIN then
        // reselects MF itself, so the selection left over from the key reads does not affect it.
        infoMap.put("FULLNAME", getFullName());
        infoMap.put("", getIIN());
        if (pin != null) verifyPin(pin);
        } catch (KalkanException e) {
            disconnect();
            throw e;
        }
    }

    
    /**
     * Requires exactly 4 bytes in the platform default charset. The PIN overwrites the first four
     * bytes of an eight-byte buffer of '0' characters, so "1234" is sent as 12340000 to reference
     * 2.
     */
    @Override
    protected void verifyPin(final String pin) throws KalkanException {
        if (pin == null || pin.getBytes().length != 4) throw new KalkanException("Pin length != 4", PCSCCode.INVALID_PIN_VALUE);
        byte[] cardPin = "00000000".getBytes();
        try {
            selectFile((byte) 0x0, false, MF);

            System.arraycopy(pin.getBytes(), 0, cardPin, 0, 4);
            capdu = new CommandAPDU(0, 0x20, 0, 0x02, cardPin);
            respApdu = ch.transmit(capdu);
            if (respApdu.getSW() != 0x9000) {
                String SW_HEX = Integer.toHexString(respApdu.getSW());
                // On a 63xx status the retry count is taken from the second hex digit of SW2. For
                // example, 0x63C2 gives "c2", then '2', then 2.
                if (respApdu.getSW1() == 0x63) {
                    int retryCount = Character.getNumericValue(Integer.toHexString(respApdu.getSW2()).charAt(1));
                    throw new KalkanException(PCSCCode.WRONG_PIN).set("RetryCount", retryCount).set("", SW_HEX);
                } else if (respApdu.getSW() == 0x6983 || respApdu.getSW() == 0x6984) {
                    throw new KalkanException(PCSCCode.BLOCKED_PIN);
                }
                throw new KalkanException(PCSCCode.WRONG_PIN).set("", SW_HEX);
            }
            debugOut("verification... ok!");
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }
    
    
    /**
     * Returns the 256 bytes that follow a 15-byte prefix in the response. Any other length is
     * rejected with INVALID_PUBKEY, so only 271-byte responses succeed.
     */
    private byte[] getPublicKeyRSA(final byte keyId) throws CardException, KalkanException {
        debugOut("Get RAW RSA public key");
        byte[] key = new byte[256];
        // Clearing the top bit turns 0x86 into 0x06. As a result, only 0x86 (or 0x06) skips the
        // SDO_DF selection and is read at the MF level that getPublicKey selected.
        final byte sdoId = (byte) (keyId & 0x7F);
        byte[] resp = new byte[]{};

        if (sdoId != 0x06) {
            selectFile((byte) 0x01, false, SDO_DF);
        }

        capdu = new CommandAPDU(resp);
        respApdu = ch.transmit(capdu);
        
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("", respApdu.getSW());
        }
        resp = respApdu.getData();
        int keyLen = resp.length - 15;
        if (keyLen != 256) {
            debugOut("Incorrect key length: " + keyLen);
            throw new KalkanException(PCSCCode.INVALID_PUBKEY);
        }
        System.arraycopy(resp, 15, key, 0, 256);
        return key;
    }
    
    /**
     * Sends a fixed command with keyId placed inside its data, then copies 64 bytes starting at
     * offset 9 of the response. A response shorter than 73 bytes makes arraycopy throw an index
     * exception.
     */
    private byte[] getPublicKeyGOST(byte keyId) throws CardException, KalkanException {
        debugOut("Get RAW GOST public key");
        byte[] result = new byte[64];
        byte[] data = new byte[]{0x00, (byte) 0xCB, (byte) 0x3F, (byte) 0xFF, (byte) 0x0B, (byte) 0x4D, (byte) 0x09, (byte) 0xFF, (byte) 0xA2, keyId, (byte) 0x05, (byte) 0x7F, (byte) 0x4E, (byte) 0x02, (byte) 0x86, (byte) 0x00};
        capdu = new CommandAPDU(data);

        respApdu = ch.transmit(capdu);
        
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.INVALID_PUBKEY).set("", respApdu.getSW());
        }

        byte[] resp = new byte[64];
        // Offsets 9 to 40 of the response become resp[0..31]. After the reversal below, the card's
        // first byte ends up at result[31] and its 32nd byte at result[0].
        System.arraycopy(respApdu.getData(), 9, resp, 0, 64);
        
        // reverse the byte order of each 32-byte half
        for (int i=0; i<32; i++) {
           result[i] = resp[31-i];
        }
        for (int i=0; i<32; i++) {
           result[i+32] = resp[63-i];
        }
        return result;
    }
    
    /**
     * Selects MF first, then dispatches on an exact, case-sensitive algorithm name. Any other name
     * returns null after the selection, without further commands.
     */
    @Override
    public byte[] getPublicKey(String alg, byte keyId) throws KalkanException {
        try {
            selectFile((byte) 0x0, false, MF);
            if (alg.equals("GOST")) {
                return getPublicKeyGOST(keyId);    
            } else if (alg.equals("RSA")) {
                return getPublicKeyRSA(keyId);
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
        return null;
    }
    
    /**
     * Selects SDO_DF for every key except 0x86, then sends a setup command followed by the digest.
     * Only the second command's status word decides failure; the first response is just printed.
     * The signature bytes are returned unchanged.
     */
    private byte[] signRSA(final byte[] digest, final byte keyId) throws CardException, KalkanException {
        debugOut("RSA signing");
        if (keyId != (byte) 0x86) {
            selectFile((byte) 0x01, false, SDO_DF);
        }
        
        capdu = new CommandAPDU(0, 0x22, 0x41, 0xA4, new byte[]{}); 
        respApdu = ch.transmit(capdu);
        System.out.println(respApdu);
        
        capdu = new CommandAPDU(0, 0x88, 02, 00, digest);
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.SIGN_FAILURE).set("", respApdu.getSW());
        }
        return respApdu.getData();
    }
    
    /**
     * Places keyId in the setup command's data, then sends the digest. Only the final status word
     * is checked. The 64-byte result gets each 32-byte half reversed, the same layout change as
     * getPublicKeyGOST, and a response shorter than 64 bytes makes the copy loop throw.
     */
    private byte[] signGOST(final byte[] digest, final byte keyId) throws CardException, KalkanException {
        debugOut("GOST signing");
        byte[] HEADER_01_MIN = new byte[]{(byte) 0x95, 1, 0x40, (byte) 0x84, 1, keyId, (byte) 0x80, 1, 0x74};
        capdu = new CommandAPDU(0, 0x22, 0x41, 0xB6, HEADER_01_MIN); 
        respApdu = ch.transmit(capdu);

        System.out.println(respApdu);

        capdu = new CommandAPDU(0, 0x2A, 0x9E, 0x9A, digest);
        
        respApdu = ch.transmit(capdu);
        System.out.println(respApdu);

        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.SIGN_FAILURE).set("", respApdu.getSW());
        }
        
        byte[] signature = respApdu.getData();
        byte[] result = new byte[64];
        // reverse the byte order of each 32-byte half
        for (int i=0; i<32; i++) {
           result[i] = signature[31-i];
        }
        for (int i=0; i<32; i++) {
           result[i+32] = signature[63-i];
        }
        return result;
    }
    
    /**
     * Same dispatch as getPublicKey: MF first, then an exact algorithm match, and null for any
     * other name.
     */
    @Override
    public byte[] sign(String alg, byte[] digest, byte keyId) throws KalkanException {
        try {
            selectFile((byte) 0x0, false, MF);
            if (alg.equals("GOST")) {
                return signGOST(digest, keyId);    
            } else if (alg.equals("RSA")) {
                return signRSA(digest, keyId);
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
        return null;
    }
    
    /**
     * Maps an alias to a key id by prefix test, so any text after the prefix is accepted. For
     * example, "RSA1" followed by anything gives 0x87, and an alias matching no prefix throws
     * GENKEYPAIR_FAILURE.
     */
    private byte genKeyPairRSA(String alias, boolean isPermanent) throws KalkanException, CardException {
        debugOut("RSA key pair generation");
        final int keyId;
        if (alias.startsWith(RSAALIAS)) {
            alias.replaceFirst(RSAALIAS, "");
            keyId = 0x86;
        } else if (alias.startsWith(RSA2048ALIAS1)) {
            alias.replaceFirst(RSA2048ALIAS1, "");
            keyId = 0x87;
        } else if (alias.startsWith(RSA2048ALIAS2)) {
            alias.replaceFirst(RSA2048ALIAS2, "");
            keyId = 0x88;
        } else if (alias.startsWith(RSA2048ALIAS3)) {
            alias.replaceFirst(RSA2048ALIAS3, "");
            keyId = 0x89;
        } else if (alias.startsWith(RSA2048ALIAS4)) {
            alias.replaceFirst(RSA2048ALIAS4, "");
            keyId = 0x8A;
        } else {
            throw new KalkanException("Non-existent alias: " + alias, PCSCCode.GENKEYPAIR_FAILURE);
        }

        // This mirrors signRSA and getPublicKeyRSA: only the 0x86 slot stays at whatever selection
        // was current when generation started.
        if (keyId != 0x86) {
            selectFile((byte) 0x01, false, SDO_DF);
        }
        // The generate command carries no key id. The id returned comes only from the alias
        // mapping above.
        capdu = new CommandAPDU(0, 0x46, 0x02, 0x00, new byte[]{});
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {

            throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("", respApdu.getSW());
        }
        return (byte) keyId;
    }    
    
    /**
     * GOST1 maps to 1 and GOST2 to 2, by prefix test as in genKeyPairRSA. The card's stored values
     * are checked, and rewritten on any mismatch, before the generate command is sent.
     */
    private byte genKeyPairGOST(String alias) throws KalkanException, CardException {
        debugOut("GOST key pair generation");
        final int keyId;
        if (alias.startsWith(GOSTALIAS1)) {
            alias.replaceFirst(GOSTALIAS1, "");
            keyId = 1;
        } else if (alias.startsWith(GOSTALIAS2)) {
            alias.replaceFirst(GOSTALIAS2, "");
            keyId = 2;
        } else {
            throw new KalkanException("Non-existent alias: " + alias, PCSCCode.GENKEYPAIR_FAILURE);
        }

        if (!checkParameters((byte) keyId)) updateParameters((byte) keyId);

        capdu = new CommandAPDU(0, 0x46, 0x02, 0x00, new byte[]{});
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {

            throw new KalkanException(PCSCCode.GENKEYPAIR_FAILURE).set("", respApdu.getSW());
        }

        return (byte) keyId;
    }
    
    /**
     * Verifies the inherited pin first, so a bad or missing PIN fails before any key command. The
     * algorithm name must be exactly GOST or RSA, otherwise UNKNOWN_ALGORITHM is thrown.
     */
    @Override
    public byte generateKeyPair(String alg, String alias, boolean isPermanent, int keyLen) throws KalkanException {
        this.verifyPin(pin);
        try {
            byte keyIdx;
            if (alg.equals("GOST")) {
                keyIdx = genKeyPairGOST(alias);
            } else if (alg.equals("RSA")) {
                keyIdx = genKeyPairRSA(alias, isPermanent);
            } else {
                throw new KalkanException(PCSCCode.UNKNOWN_ALGORITHM);
            }
            return keyIdx;
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }
    
    /**
     * All trace output goes to standard output with a fixed prefix.
     */
    private void debugOut(String msg) {
        System.out.println("[KZ ID CARD]> " + msg);
    }

    /**
     * A CardException here is printed, not thrown, so the constructor's cleanup cannot replace the
     * exception it is about to rethrow.
     */
    @Override
    public void disconnect() {
        try {
            if (sc != null) {
                sc.disconnect(false);
            }
        } catch (CardException ex) {
            debugOut(ex.getMessage());
        }
    }
    
    /**
     * Selects MF and then IIN_EF, checking the second selection's status. It then reads 12 bytes
     * from offset 0 and requires exactly 12 back, and the bytes are decoded as a String in the
     * platform charset.
     */
    private String getIIN() throws KalkanException {
        try {
            selectFile((byte) 0x0, false, MF);
            respApdu = selectFile((byte) 0x2, false, IIN_EF);
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.SELECT).set("", respApdu.getSW());
            }

            capdu = new CommandAPDU(0, 0xB0, 0, 0, 0xC);
            respApdu = ch.transmit(capdu);

            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.READ_BINARY).set("", respApdu.getSW());
            }
            
            byte[] iin = respApdu.getData();
            if (iin != null && iin.length != 12) {
                throw new KalkanException(PCSCCode.INVALID_DATA).set("", respApdu.getSW());
            }
            return new String(iin);
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }
    
    /**
     * Selects DG11_EF with P1 4 without selecting MF first, so it relies on the selection already
     * in place. It then reads up to 256 bytes with P1 set to 139.
     */
    private String getFullName() throws KalkanException {
        try {
            respApdu = selectFile((byte) 0x4, false, DG11_EF);
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.SELECT).set("", respApdu.getSW());
            }

            capdu = new CommandAPDU(0, 0xB0, 139, 0, 256);
            respApdu = ch.transmit(capdu);
            byte[] data = respApdu.getData();

            // The read's status word is not checked here. Only null data is rejected; anything
            // else goes to DG11Parser.
            if (data == null) {
                throw new KalkanException(PCSCCode.INVALID_DATA).set("", respApdu.getSW());
            }

            DG11Parser parser = new DG11Parser(data);
            // Joined with single spaces in the order last name, first name, second name, and each
            // part is also stored separately in infoMap.
            String fullName = parser.getLastname() + " " + parser.getFirstname() + " " + parser.getSecondname();
            infoMap.put("LASTNAME", parser.getLastname());
            infoMap.put("FIRSTNAME", parser.getFirstname());
            infoMap.put("MIDDLENAME", parser.getSecondname());
            return fullName;
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }
    
    /**
     * Sends three commands in sequence and stops with UPDATE_GOSTPARAMS at the first non-success
     * status word.
     */
    private void updateParameters(final byte keyId) throws CardException, KalkanException {
        debugOut("Update GOST parameters");

        capdu = new CommandAPDU(new byte[]{});
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.UPDATE_GOSTPARAMS);
        }

        capdu = new CommandAPDU(new byte[]{});
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.UPDATE_GOSTPARAMS);
        }

        capdu = new CommandAPDU(new byte[]{});
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.UPDATE_GOSTPARAMS);
        }
    }
    
    /**
     * Returns the response data after its first 9 bytes. Data of 9 bytes or fewer counts as
     * missing and raises GET_GOSTPARAMS; for example, a 41-byte response yields a 32-byte value.
     */
    private byte[] getParameter(final byte keyId, final byte expTag) throws CardException, KalkanException {
        byte[] parameter = null;
        
        byte[] LOAD = new byte[] {};
        capdu = new CommandAPDU(LOAD);
        respApdu = ch.transmit(capdu);
        if (respApdu.getSW() != 0x9000) {
            throw new KalkanException(PCSCCode.GET_GOSTPARAMS);
        }
        byte[] data = respApdu.getData();
        if (data == null || data.length <= 9) {
            parameter = null;
        } else {
            parameter = new byte[data.length-9];
            System.arraycopy(data, 9, parameter, 0, parameter.length);
        }
        if (parameter == null) {
            throw new KalkanException(PCSCCode.GET_GOSTPARAMS);
        }
        return parameter;
    }

    /**
     * Each value costs its own card exchange, read in the order 0x85, 0x84, 0x83, 0x82, 0x81. The
     * && chain stops at the first mismatch, so later values are not read. Arrays.equals needs
     * equal length as well as equal contents, so an extra leading zero from the card counts as a
     * mismatch.
     */
    private boolean checkParameters(byte keyId) throws CardException, KalkanException {
        return Arrays.equals(subgroupOrder, getParameter(keyId, (byte) 0x85))
                && Arrays.equals(basePointCoordinates, getParameter(keyId, (byte) 0x84))
                && Arrays.equals(curveCoefficientB, getParameter(keyId, (byte) 0x83))
                && Arrays.equals(curveCoefficientA, getParameter(keyId, (byte) 0x82))
                && Arrays.equals(primeModulus, getParameter(keyId, (byte) 0x81));
    }
    
    /**
     * GZIP-compresses the certificate and refuses results over 2048 bytes. It stores a two-byte
     * big-endian length at offset 0 and then the compressed bytes from offset 2 through
     * writeBinary. For example, 1500 compressed bytes are preceded by 0x05 0xDC. getCertificate
     * reads back this same layout.
     */
    private void setCertificate(final byte keyId, final byte[] cert) throws KalkanException, CardException {
        debugOut("Set certificate");
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gzOutputStream = new GZIPOutputStream(baos);
            gzOutputStream.write(cert);
            gzOutputStream.close();
            baos.close();
            byte[] gzCert = baos.toByteArray();
            if (gzCert.length > 2048) {
                throw new KalkanException(PCSCCode.LARGE_GZCERT)
                        .set("MaxGZCertSize", 2048)
                        .set("CertSize", cert.length)
                        .set("GZCertSize", gzCert.length);
            }
            // The 2048-byte cap keeps the length positive when narrowed to a short.
            final short certLen = (short) gzCert.length;
            final ByteBuffer bb = ByteBuffer.allocate(2);
            bb.putShort(certLen);
            
            debugOut("Certificate has been GZipped");
            debugOut("was: " + cert.length + "; now: " + certLen);

            selectFile((byte) 0x0, false, MF);
            
            // For keys 0x87 to 0x8A, an extra selection with P1 1 comes before the certificate
            // file selection. Other ids select their file from the MF level.
            if (keyId == (byte) 0x87 || keyId == (byte) 0x88 || keyId == (byte) 0x89 || keyId == (byte) 0x8A) {
                selectFile((byte) 0x1, false, new byte[]{});
            }

            // For an id missing from certByKey, get yields null here.
            selectFile((byte) 0x2, false, certByKey.get(keyId));
            
            // the first two bytes of the file hold the compressed certificate length
            capdu = new CommandAPDU(0, 0xD6, 0x00, 0x00, new byte[]{bb.get(0), bb.get(1)});
            respApdu = ch.transmit(capdu);

            writeBinary(gzCert, (short) 0x2, certLen);
        } catch (IOException ex) {
            throw new KalkanException(ex, PCSCCode.IOEXCEPTION);
        }
    }

    @Override
    public void setCertificate(String alias, byte[] cert) throws KalkanException {
        try {
            // An unknown alias makes aliases.get return null, and unboxing that null to byte
            // throws NullPointerException.
            setCertificate(aliases.get(alias), cert);
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }    
    
    @Override
    public byte[] getCertificate(final String alias) throws KalkanException {
        // Unknown aliases return null without any card exchange.
        Byte keyId = aliases.get(alias);
        if (keyId != null) return getCertificate(keyId);
        return null;
    }
    
    /**
     * Reads the two-byte big-endian length at offset 0 and returns null if it is zero. Otherwise
     * it reads that many bytes from offset 2 and decompresses them, reversing the layout written
     * by setCertificate.
     */
    private byte[] getCertificate(final byte keyId) throws KalkanException {
        debugOut("Get certificate");
        try {
            selectFile((byte) 0x0, false, MF);
            
            if (keyId == (byte) 0x87 || keyId == (byte) 0x88 || keyId == (byte) 0x89 || keyId == (byte) 0x8A) {
                selectFile((byte) 0x1, false, new byte[]{});
            }
            
            selectFile((byte) 0x2, false, certByKey.get(keyId));
            
            capdu = new CommandAPDU(0, 0xB0, 0x00, 0x00, 2);
            respApdu = ch.transmit(capdu);
            
            System.out.println(respApdu);
            ByteBuffer bb = ByteBuffer.allocate(2);
            bb.put(respApdu.getData());
            final short certSize = bb.getShort(0);
            
            // A stored length of zero is reported as no certificate, with no further read.
            if (certSize == 0x0000) return null;
            
            debugOut("certsize = " + certSize);
            byte[] gzBytes = readBinary((short)2, certSize);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ByteArrayInputStream bais = new ByteArrayInputStream(gzBytes);
            try {
                debugOut("UnGZipping certificate");
                GZIPInputStream gzIn = new GZIPInputStream(bais);
                int i;
                // Copies one byte at a time until the stream reports end of data.
                while ((i = gzIn.read()) != -1) {
                    baos.write(i);
                }
                gzIn.close();
                bais.close();
                baos.close();
                return baos.toByteArray();
            } catch (IOException ex) {
                // not compressed: return the stored bytes as they are
                return gzBytes;
            }
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes affects later
     * alias lookups.
     */
    @Override
    public Map getAliases() throws KalkanException {
        return aliases;
    }
    
    /**
     * Verifies the inherited pin, then builds a key object for this card and a fixed id by exact
     * alias match, covering RSA0 to RSA4 and GOST1 and GOST2, each with tokenId appended.
     * Unmatched aliases throw INVALID_PRIVKEY.
     */
    @Override
    public PrivateKey getKey(String alias) throws KalkanException {
        this.verifyPin(pin);
        PrivateKey key = null; 
        if (alias.equals(RSAALIAS + tokenId)) {
            key = new AKRSAPrivateKey(this, (byte) 0x86);
        } else if (alias.equals(RSA2048ALIAS1 + tokenId)) {
            key = new AKRSAPrivateKey(this, (byte) 0x87);
        } else if (alias.equals(RSA2048ALIAS2 + tokenId)) {
            key = new AKRSAPrivateKey(this, (byte) 0x88);
        } else if (alias.equals(RSA2048ALIAS3 + tokenId)) {
            key = new AKRSAPrivateKey(this, (byte) 0x89);
        } else if (alias.equals(RSA2048ALIAS4 + tokenId)) {
            key = new AKRSAPrivateKey(this, (byte) 0x8A);    
        } else if (alias.equals(GOSTALIAS1 + tokenId)) {
            key = new AKGOST34310PrivateKey(this, (byte) 1);
        } else if (alias.equals(GOSTALIAS2 + tokenId)) {
            key = new AKGOST34310PrivateKey(this, (byte) 2);
        } else {
            throw new KalkanException(PCSCCode.INVALID_PRIVKEY);
        }
        return key;
    }

    /**
     * Caps the request at 256 bytes, so asking for 300 returns at most 256. A non-success status
     * or a card error returns null instead of throwing.
     */
    @Override
    public byte[] getRandom(int len) {
        byte[] random = null;
        try {
            capdu = new CommandAPDU(0, 0x84, 0x00, 0x00, len > 256 ? 256 : len);
            respApdu = ch.transmit(capdu);
            if (respApdu.getSW() == 0x9000) {
                random = respApdu.getData();
            }
        } catch (CardException ex) {
            // card errors yield null
        }
        return random;
    }    
    
    /**
     * P2 is 0x0C when no response data is wanted and 0 otherwise, and every call in this class
     * passes false. The response is returned so callers can check its status, but only getIIN and
     * getFullName do.
     */
    private ResponseAPDU selectFile(final int p1, final boolean hasResp, final byte[] file) throws CardException {
        capdu = new CommandAPDU(0, 0xA4, p1, (hasResp ? 0 : 0x0C), file);
        return ch.transmit(capdu);
    }

    @Override
    public void deleteEntry(String alias) throws KalkanException {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void changePin(byte id, String newpin) throws KalkanException {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
}
