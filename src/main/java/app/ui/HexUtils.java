/*
 * Hex conversion helpers. fromHex turns each pair of characters into one byte by calling two
 * static char-to-int methods found by reflection, and toHex maps each byte's high and low nibble
 * through the HEX_CHARS table. hexValue gives a character's digit value from three seed-bounded
 * ranges. encodeToString hands a byte array to another static method found by reflection and wraps
 * the returned bytes in a String. HEX_CHARS is filled once in the static initializer, and toHex
 * needs at least 16 entries in it.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexUtils {
    /**
     * Indexed by nibble value 0 to 15; filled in the static block below.
     */
    public static final byte[] HEX_CHARS;

    public static byte[] fromHex(String str) throws Throwable {
        int length = str.length();
        // Two characters make one byte, so an odd-length string sizes the array down and then
        // fails on str.charAt(i_ + 1) with StringIndexOutOfBoundsException at the last character.
        byte[] data = new byte[length / 2];
        int i_ = 0;
        while (i_ < length) {
            char c = str.charAt(i_);
            // The class and method names are rebuilt on every pass of the outer loop, once per
            // output byte; here each code point is shifted by 2 * s + n.
            short s = (short) (ShiftSeed.getSeed() ^ (0x4f23dfbe ^ 0x4ccb1c7b ^ 0xfc17603e));
            // decode the obfuscated class name
            int[] constants = new int["".length()];
            CodePointReader cursor = new CodePointReader("");
            int n = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                int value = codec.toValue(cp);
                constants[n] = codec.toCodePoint(s + s + n + value);
                n++;
            }
            Class<?> s1 = Class.forName(new String(constants, 0, n));
            Class[] params = new Class[]{char.class};
            Object[] args = new Object[]{c};
            short s2 = (short) (SeedGenerator.getSeed() ^ (0x6351633d ^ 0x635178fa));
            // decode the obfuscated method name
            int[] k = new int["".length()];
            CodePointReader cursor2 = new CodePointReader("");
            n = 0;
            while (cursor2.hasNext()) {
                int cp = cursor2.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                int value = codec.toValue(cp);
                int key = s2 ^ n;
                k[n] = codec.toCodePoint(key + value);
                n++;
            }
            Method m1 = s1.getDeclaredMethod(new String(k, 0, n), params);
            Object high;
            try {
                // setAccessible allows invoking a non-public method; invoke wraps anything the
                // method throws in InvocationTargetException, which is unwrapped so the caller
                // sees the original throwable.
                m1.setAccessible(true);
                high = m1.invoke(null, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // The first character of the pair supplies the high nibble.
            int seedIndex = (Integer) high;
            c = str.charAt(i_ + 1);
            short s3 = (short) (ShiftSeed.getSeed() ^ (0x36d545ce ^ 0x6a75301f ^ 0xa35fae8f));
            // decode the obfuscated class name
            int[] e = new int["".length()];
            CodePointReader cursor3 = new CodePointReader("");
            n = 0;
            while (cursor3.hasNext()) {
                int cp = cursor3.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                // Because + binds tighter than ^, the amount subtracted is table[n % length] ^ (s3
                // + n).
                e[n] = codec.toCodePoint(codec.toValue(cp) - (KeyTable.table[n % KeyTable.table.length] ^ s3 + n));
                n++;
            }
            Class<?> s12 = Class.forName(new String(e, 0, n));
            params = new Class[]{char.class};
            args = new Object[]{c};
            short s4 = (short) (EntropySource.seed() ^ (0x4390fa66 ^ 0x4390babf));
            short s5 = (short) (EntropySource.seed() ^ (0x2e95e2dd ^ 0x2e95a4a4));
            // decode the obfuscated method name
            int[] f = new int["".length()];
            CodePointReader cursor4 = new CodePointReader("");
            n = 0;
            while (cursor4.hasNext()) {
                int cp = cursor4.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                // Each code point is shifted by s4 + s5 + n.
                f[n] = codec.toCodePoint(s4 + n + codec.toValue(cp) + s5);
                n++;
            }
            Method m2 = s12.getDeclaredMethod(new String(f, 0, n), params);
            Object low;
            try {
                m2.setAccessible(true);
                low = m2.invoke(null, args);
            } catch (InvocationTargetException ite2) {
                throw ite2.getCause();
            }
            int c2 = (Integer) low;
            // Combined as high * 16 + low and narrowed to a byte: high 10 and low 15 give 175,
            // stored as -81.
            data[i_ / 2] = (byte) (seedIndex * 16 + c2);
            i_ += 2;
        }
        return data;
    }

    public static byte[] toHex(byte[] bytes) {
        // The output holds two table entries per input byte.
        byte[] out = new byte[(bytes.length * 2)];
        int i = 0;
        while (i < bytes.length) {
            // The & 255 turns the signed byte unsigned, so -81 becomes 175 and indexes entry 10
            // (175 >>> 4) then entry 15 (175 & 15).
            int m = bytes[i] & 255;
            out[i * 2] = HEX_CHARS[m >>> 4];
            out[(i * 2) + 1] = HEX_CHARS[m & 15];
            i++;
        }
        return out;
    }

    public static int hexValue(char c) {
        // Which seed-derived range c falls in selects the formula: c - 48, c - 65 + 10, or c - 97
        // + 10.
        if ((SeedGenerator.getSeed() ^ 0xda144073) <= c && c <= (0x78a864fc ^ 0x78a864c5)) {
            return c - 48;
        }
        if ((0x7f1d315 ^ 0x7f1d354) <= c && c <= (SeedGenerator.getSeed() ^ 0xda144005)) {
            return c - 65 + 10;
        }
        if ((ShiftSeed.getSeed() ^ 0xb78bbfc2) <= c && c <= (0x79b2c148 ^ 0x2d1dc817 ^ 0x54af0939)) {
            int i = c - 97;
            return i + 10;
        }
        // A character in none of the ranges gets a seed-derived value instead of an exception.
        return ShiftSeed.getSeed() ^ 0x4874405c;
    }

    public static String encodeToString(byte[] bytes) throws Throwable {
        int classKey = RandomSource.nextInt2() ^ 0x8ec28d19;
        int classKey2 = RandomSource.nextInt2() ^ 0x6a16901;
        // Class and method names come from StringDecoder with seed-derived keys; the method must
        // be static and take a byte array, since it is invoked with a null receiver.
        Class<?> target = Class.forName(StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ classKey), (short) (SeedGenerator.getSeed() ^ classKey2)));
        Class[] params = {byte[].class};
        Object[] args = {bytes};
        int methodKey = RandomSource.nextInt2() ^ (0x29de36ec ^ 0xdc5ad5ee);
        Method method = target.getDeclaredMethod(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ methodKey)), params);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, args);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        byte[] encoded = (byte[]) result;
        // new String(byte[]) decodes with the platform default charset.
        return new String(encoded);
    }

    static {
        int seed = ShiftSeed.getSeed() ^ 0xb78ba8b7;
        short s = (short) (SeedGenerator.getSeed() ^ (0x6f319ad ^ 0x45d58832 ^ 0x4326b4f8));
        short step = (short) (SeedGenerator.getSeed() ^ seed);
        // decode the obfuscated character table
        int[] chars = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toValue(cp);
            short mask = KeyTable.table[count % KeyTable.table.length];
            // Each code point is shifted by the table mask XORed with 2 * s plus count * step.
            int key = mask ^ (s + s + count * step);
            chars[count] = codec.toCodePoint(key + value);
            count++;
        }
        // The characters are stored as UTF-8 bytes, so each table entry matches one character only
        // when every character encodes to a single byte.
        HEX_CHARS = new String(chars, 0, count).getBytes(StandardCharsets.UTF_8);
    }

}
