package kz.gov.quaberex.kalkan.pcsc.parsers;

import java.nio.ByteBuffer;

/**
 * It implements TLV structure (Tag,Length,Value)
 *
 */
public class TLVParser {

    private short fileLen = -1;

    // reads the file length from a 0x62 template with a 0x80 tag
    public TLVParser(byte[] tlv) {
        if (tlv != null && tlv.length > 2 && tlv[0] == 0x62 && tlv.length == (tlv[1] + 2)) {
            if (tlv[2] == (byte) 0x80) {
                ByteBuffer buffer = ByteBuffer.allocate(2);
                buffer.put(tlv[4]);
                buffer.put(tlv[5]);
                fileLen = buffer.getShort(0);
            }
        }
    }

    /**
     * Returns file\key-object length
     *
     * @return fileLen
     */
    public short getFileLen() {
        return fileLen;
    }
}
