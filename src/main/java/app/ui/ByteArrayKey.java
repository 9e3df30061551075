/*
 * Wraps a byte array as a key whose equality and hash follow the array's contents and whose
 * ordering compares length first, then the bytes one by one.
 */
package app.ui;

import java.util.Arrays;

/** Data structure for a byte array key. */
public class ByteArrayKey implements Comparable {
    /**
     * The array is stored without copying, so later changes to it change equals, hashCode and
     * ordering.
     */
    public final byte[] bytes;

    public ByteArrayKey(byte[] data) {
        this.bytes = data;
    }

    /** Compares this to another {@link ByteArrayKey}. */
    public int compareBytes(ByteArrayKey that) {
        // A shorter array sorts first whatever its content; lengths 2 and 3 give −1.
        final int lengthDiff = this.bytes.length - that.bytes.length;
        if (lengthDiff != 0) {
            return lengthDiff;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            // Bytes subtract as signed values, so 0x80 (−128) sorts before 0x01, giving −129.
            final int diff = this.bytes[i] - that.bytes[i];
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        return compareBytes((ByteArrayKey) o);
    }

    @Override
    public boolean equals(Object o) {
        return Arrays.equals(bytes, ((ByteArrayKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Each byte is formatted with String.format using a pattern from StringDecoder, and the
        // builder is presized for two characters per byte.
        final StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            final int mask = ShiftSeed.getSeed() ^ (0x321339c0 ^ 0x7a675154);
            buf.append(String.format(StringDecoder.decode("", (short) (ShiftSeed.getSeed() ^ mask)), new Object[]{b}));
        }
        return buf.toString();
    }
}
