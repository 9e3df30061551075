/*
 * Static helpers for code-point string transforms and a process UID check. decodeString and
 * decodeStringWithKeys shift each code point through CharCodec by an offset that depends on its
 * index. When the text's hash equals ExpectedHash.value, verifyChecksum builds keyed code points
 * and stores the hash of BaseText.value in ComputedHash.value.
 */
package app.ui;

import android.os.Process;

public class StringUtils {
    public static boolean isMarkerIndex(int value) {
        // i steps 0, 4, 8 while below value % 10, so values whose remainder is zero or negative
        // skip the loop and return false; for value 5, only i = 0 and 4 are checked.
        for (int i = 0; i < value % 10; i += 4) {
            if (i == value || value == SharedText.value.length()) {
                return true;
            }
        }
        return false;
    }

    public static String decodeString(String in, short key) {
        int[] codePoints = new int[in.length()];
        CodePointReader reader = new CodePointReader(in);
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is XORed with the index, so key 3 shifts positions 0, 1 and 2 by 3, 2 and 1.
            int mixedKey = key ^ i;
            codePoints[i] = codec.fromOffset(mixedKey + codec.toOffset(codePoint));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    public static boolean isAppProcess() {
        return Process.myUid() >= 90000;
    }

    public static void verifyChecksum(String text) {
        if (text != null && text.hashCode() == ExpectedHash.value) {
            String base = BaseText.value;
            int first = RandomSource.nextInt2() ^ 0xda14553c;
            int second = RandomSource.nextInt2() ^ (0x47c929aa ^ 0x9ddd6149);
            short key = (short) (RandomSource.nextInt2() ^ first);
            short step = (short) (RandomSource.nextInt2() ^ second);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Table entries repeat cyclically, with i taken modulo the KeyTable length.
                short tableKey = KeyTable.values[i % KeyTable.values.length];
                int mixed = tableKey ^ (key + key + i * step);
                codePoints[i] = codec.fromOffset(mixed + codec.toOffset(codePoint));
                i++;
            }
            // The joined text is not kept; only the hash of the base text is stored
            base.concat(new String(codePoints, 0, i));
            ComputedHash.value = base.hashCode();
        }
    }

    public static String decodeStringWithKeys(String in, short key1, short key2) {
        int[] codePoints = new int[in.length()];
        CodePointReader reader = new CodePointReader(in);
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift for index i is (i * key2) ^ key1; key1 5 and key2 2 give shifts of 5, 7
            // and 1 for i = 0, 1 and 2.
            codePoints[i] = codec.fromOffset(((i * key2) ^ key1) + codec.toOffset(codePoint));
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
