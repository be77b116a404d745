/*
 * Stand-in for the crypto provider's ByteUtils (the original is not available).
 */
package kz.gov.quaberex.kalkan.util;

/**
 * Byte array helpers.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Returns a copy of {@code length} bytes of {@code src} from {@code offset}, in reverse order.
     */
    public static byte[] inverseCopyByte(byte[] src, int offset, int length) {
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = src[offset + length - 1 - i];
        }
        return result;
    }

    /**
     * Index of the first occurrence of {@code pattern} in {@code data} at or after {@code from}, or -1.
     */
    public static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
