package androidx.startup;

import android.util.Log;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.ShiftSeed;
import app.ui.EntropySource;
import app.ui.RandomSource;
import app.ui.KeyTable;
import app.ui.KeyDecoder;

public final class StartupLogger {
    public static final boolean DEBUG = false;
    public static final String TAG;

    static {
        // decodes the log tag
        short key = (short) (EntropySource.seed() ^ (0x3282bc1c ^ 0x2f1f9830 ^ 0x1d9d6670));
        int[] chars = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short entry = KeyTable.values[i % KeyTable.values.length];
            chars[i] = codec.encode((entry ^ (key + key + i)) + code);
            i++;
        }
        TAG = new String(chars, 0, i);
    }

    public static void i(String message) {
        Log.i(KeyDecoder.decryptSimple("", (short) (ShiftSeed.getSeed() ^ 0xfffff1b7)), message);
    }

    public static void w(String message) {
        short key = (short) (EntropySource.seed() ^ 0xdca);
        int[] chars = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            chars[i] = codec.encode(key + i + code);
            i++;
        }
        Log.w(new String(chars, 0, i), message);
    }

    public static void e(String message, Throwable throwable) {
        short key = (short) (RandomSource.nextInt2() ^ 0x3f7b);
        short step = (short) (RandomSource.nextInt2() ^ 0x6c52);
        int[] chars = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            chars[i] = codec.encode((i * step ^ key) + code);
            i++;
        }
        Log.e(new String(chars, 0, i), message, throwable);
    }
}
