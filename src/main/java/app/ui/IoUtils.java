package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Gathers static helpers that are unrelated to one another. They cover byte array concatenation,
 * two per-code-point string transforms using CharCodec, and copying a stream into a file. A few
 * setters and updaters write to static fields held by other classes, so calling them changes
 * shared state.
 */
public class IoUtils {

    public static void resetTimer(int scaleFactor) {
        float f = CounterState.counter;

        // The cast truncates toward zero. For example, an offset of 12.7 with flags 23 gives 12.7
        // - 3 = 9.7, which becomes 9, and that is what StringDecoder.update receives.
        int scaledResult = (int) (OffsetState.offset - Flags2.flags % 10);

        StringDecoder.update(scaledResult);
    }

    /**
     * Returns false for every input.
     */
    public static boolean defaultAdvcheck(int value) {
        return false;
    }

    /**
     * Clears the shared label when the threshold is below the length of the status label.
     * @param threshold The value to check.
     */
    public static void clearLabel(float threshold) {
        // The && group binds tighter than ||, so the label is cleared either when the whole first
        // group holds or when the threshold is below the label length.
        if (threshold < 0f && Math.log(threshold) > 0.0 && new Float(threshold).shortValue() <= ShortLimit.max
                || threshold < StatusHolder.label.length()) {
            Defaults.label = "";
        }
    }

    /**
     * The result holds a followed by b. For example, lengths 2 and 3 give a 5-element array, with
     * b starting at index 2. A null argument throws when its length is read.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * Each code point is converted to its codec value, shifted by 2*key + index, and converted
     * back with the same codec. With key 3, index 0 adds 6 and index 1 adds 7.
     */
    public static String decodeString(String input, short key) {
        int[] codePoints = new int[input.length()];
        CodePointReader reader = new CodePointReader(input);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + value);
            index++;
        }
        // Only the filled part of the array is used, since index counts code points and the array
        // was sized from char length.
        return new String(codePoints, 0, index);
    }

    public static void setMode(int d) {
        // Writes the shared static divisor, so it affects every later user of ReflectiveInvoker.
        ReflectiveInvoker.divisor = d;
    }

    /**
     * Opening a FileOutputStream without append truncates any existing content. The input stream
     * is read to the end but never closed here, so the caller keeps ownership of it.
     */
    public static void copyStreamToFile(InputStream input, File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buff = new byte[RandomSource.nextInt2() ^ (0x7d19f0d3 ^ 0x54a1ce85)];
            int len;
            // Chunks are copied until read returns the sentinel value computed from these
            // constants, and only the len bytes actually read are written each time.
            while ((len = input.read(buff)) != (0x4e73ec18 ^ 0x39e8f2f ^ 0xb2129cc8)) {
                out.write(buff, 0, len);
            }
            // flush and close handled by try-with-resources
        }
    }

    /**
     * Reverses a per-position offset: each value has KeyTable.table[index % length] XOR
     * (index*pairShift + seed) subtracted from it. The table index wraps around, so inputs longer
     * than the table reuse its entries.
     */
    public static String decodeWithKey(String s, short seed, short pairShift) {
        int[] codePoints = new int[s.length()];
        CodePointReader reader = new CodePointReader(s);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableValue = KeyTable.table[index % KeyTable.table.length];
            codePoints[index] = codec.fromValue(value - (tableValue ^ (index * pairShift + seed)));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
