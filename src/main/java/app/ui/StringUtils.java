package app.ui;

import android.os.Process;

public class StringUtils {
    public static boolean isMarkerIndex(int value) {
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
            GlyphCodec codec = GlyphCodec.of(codePoint);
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
            int first = KeySource.value() ^ 0xda14553c;
            int second = KeySource.value() ^ (0x47c929aa ^ 0x9ddd6149);
            short key = (short) (SaltSource.value() ^ first);
            short step = (short) (SaltSource.value() ^ second);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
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
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codePoints[i] = codec.fromOffset(((i * key2) ^ key1) + codec.toOffset(codePoint));
            i++;
        }
        return new String(codePoints, 0, i);
    }
}
