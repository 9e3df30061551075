package app.ui;

/**
 * Byte and word helpers of the hash and byte-swap code.
 */
public final class ClassNameSource {

    private ClassNameSource() {
    }

    /** Reads the bytes as big-endian 32-bit words; a trailing part of a word is left out. */
    public static int[] toWords(byte[] bytes) {
        int[] words = new int[bytes.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = (bytes[4 * i] & 0xff) << 24 | (bytes[4 * i + 1] & 0xff) << 16
                    | (bytes[4 * i + 2] & 0xff) << 8 | (bytes[4 * i + 3] & 0xff);
        }
        return words;
    }

    /** Swaps the two bytes of the value. */
    public static short reverseShort(short value) {
        return Short.reverseBytes(value);
    }
}
