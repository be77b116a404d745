package kz.gov.quaberex.kalkan.pcsc.tokens;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;
import javax.smartcardio.TerminalFactory;

import kz.gov.quaberex.kalkan.exception.KalkanException;
import kz.gov.quaberex.kalkan.exception.PCSCCode;

public abstract class AKToken {
    public static final String GOST = "GOST";
    public static final String RSA = "RSA";
    public static final String RETRY_COUNT = "RetryCount";
    public static final String SW = "";
    static final int MAX_GZCERT_SIZE = 2048;
    protected ResponseAPDU respApdu;
    protected CommandAPDU capdu;
    protected CardChannel ch;
    protected Card sc;
    protected Map<String, String> infoMap = new HashMap<String, String>();
    protected String tokenId;
    protected String tName;
    protected String pin;

    public AKToken(String terminalName, String pin) throws KalkanException {
        this.tName = terminalName;
        this.pin = pin;
    }

    /**
     * Verifies user pin
     */
    protected abstract void verifyPin(String pin) throws KalkanException;

    protected void connect() throws KalkanException {
        CardTerminals tt = TerminalFactory.getDefault().terminals();
        CardTerminal t = tt.getTerminal(tName);
        try {
            if (t == null) {
                throw new CardException(tName + " not found!");
            }
            if (!t.isCardPresent()) {
                throw new CardException("Card not found!");
            }
            try {
                sc = t.connect("");
            } catch (CardException ex) {
                sc = t.connect("");
            }
            ch = sc.getBasicChannel();
        } catch (CardException ex) {
            throw new KalkanException(ex, PCSCCode.CARD_EXCEPTION);
        }
    }

    /**
     * Returns card info
     * @param extId - data item id
     */
    public String getPublicPartInfo(String extId) {
        return infoMap.get(extId);
    }

    /**
     * Returns card id
     */
    public String getTokenId() {
        return tokenId;
    }

    /**
     * Returns PC/SC name
     */
    public String getTName() {
        return tName;
    }

    /**
     * Sets user pin
     * @param pin - user pin
     */
    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Writes data into PC/SC token
     * @param dataBuff - the input data
     * @param offset - the offset in the card file
     * @param len - the byte length of data
     */
    protected void writeBinary(byte[] dataBuff, short offset, short len) throws CardException, KalkanException {
        int bytesToWrite = -1;
        int bytesWritten = 0;
        ByteBuffer buffer = ByteBuffer.allocate(2);
        while (bytesWritten <= len - 1) {
            ((Buffer) buffer).clear();
            buffer.putShort(offset);
            byte hex1 = buffer.get(0);
            byte hex2 = buffer.get(1);

            byte apduByteArray[];
            if (bytesWritten + 255 <= len) {
                bytesToWrite = 255;
                apduByteArray = new byte[bytesToWrite + 5];
                apduByteArray[4] = (byte) bytesToWrite;
                System.arraycopy(dataBuff, bytesWritten, apduByteArray, 5, bytesToWrite);
                bytesWritten += bytesToWrite;
                offset += (short) bytesToWrite;

            } else {
                bytesToWrite = len - bytesWritten;
                apduByteArray = new byte[bytesToWrite + 5];
                apduByteArray[4] = (byte) bytesToWrite;
                System.arraycopy(dataBuff, bytesWritten, apduByteArray, 5, bytesToWrite);
                bytesWritten += bytesToWrite;
            }

            apduByteArray[0] = (byte) 0x00;
            apduByteArray[1] = (byte) 0xD6;
            apduByteArray[2] = hex1;
            apduByteArray[3] = hex2;
            capdu = new CommandAPDU(apduByteArray);
            respApdu = ch.transmit(capdu);
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.WRITE_BINARY).set(SW, respApdu.getSW());
            }
        }
    }

    /**
     * Reads bytes from hardware cards
     * @param offset - the position of the last read bytes
     * @param len - bytes length of reading data
     */
    protected byte[] readBinary(short offset, short len) throws CardException, KalkanException {

        short startRead = offset;
        short lengthToRead = 0;
        byte[] binaryBytes = new byte[len];
        ByteBuffer buffer = ByteBuffer.allocate(2);
        byte apduDataBuff[] = new byte[]{};
        short bytesRead = 0;
        while (bytesRead < len) {
            ((Buffer) buffer).clear();
            buffer.putShort(startRead);
            apduDataBuff[2] = buffer.get(0);
            apduDataBuff[3] = buffer.get(1);

            if (bytesRead + 255 <= len) {
                lengthToRead = 255;
                apduDataBuff[4] = (byte) lengthToRead;
                startRead += lengthToRead;
            } else {
                lengthToRead = (short) (len - bytesRead);
                apduDataBuff[4] = (byte) lengthToRead;
            }
            respApdu = ch.transmit(new CommandAPDU(apduDataBuff));
            if (respApdu.getSW() != 0x9000) {
                throw new KalkanException(PCSCCode.READ_BINARY).set(SW, respApdu.getSW());
            }
            byte[] tmp = respApdu.getData();
            if (tmp != null) {
                int nwRead = tmp.length;
                System.arraycopy(tmp, 0, binaryBytes, bytesRead, nwRead);
                bytesRead += nwRead;
            }
        }
        return binaryBytes;
    }

    /**
     * Returns PublicKey
     * @param algo - signing algorithm
     * @param id - key id
     */
    public abstract byte[] getPublicKey(String algo, byte id) throws KalkanException;

    /**
     * Returns random bytes
     * @param n - n-bytes of random array
     */
    public abstract byte[] getRandom(int n);

    /**
     * Gets array of aliases
     */
    public abstract Map<String, Byte> getAliases() throws KalkanException;

    /**
     * Generates keys pair on hardware device
     * @param algo - keys algorithm
     * @param size - keys size
     * @param sign - generates key as [true] signing/verify or [false] symmetric cipher key
     */
    public abstract byte generateKeyPair(String algo, String size, boolean sign, int certSize)
            throws KalkanException;

    /**
     * Sets certificate
     * @param alias - X509 public key alias
     * @param cert - X509 PKIX certificate
     */
    public abstract void setCertificate(String alias, byte[] cert)
            throws KalkanException;

    /**
     * Returns certificate
     * @param alias - X509 public key alias
     */
    public abstract byte[] getCertificate(String alias) throws KalkanException;

    /**
     * Return PrivateKey
     * @param alias - private key alias
     */
    public abstract PrivateKey getKey(String alias) throws KalkanException;

    /**
     * Signs bytes
     * @param alias - private key
     * @param data - bytes to be signed
     */
    public abstract byte[] sign(String alias, byte[] data, byte mode)
            throws KalkanException;

    /**
     * Deletes data from cards
     * @param alias - public key alias
     */
    public abstract void deleteEntry(String alias) throws KalkanException;

    /**
     * Frees card allocated memory
     */
    public abstract void disconnect();

    /**
     * Change user pin
     * @param ref - pin identifier
     * @param pin - the new pin
     */
    public abstract void changePin(byte ref, String pin) throws KalkanException;
}
