/*
 * Compares the device manufacturer, lowercased with Locale.ENGLISH, against strings rebuilt at
 * runtime from stored text and seed-derived keys. The static block builds three token fields once
 * at class load, using three different routines. The public checks go through dispatch, whose
 * seed-reduced remainder picks a branch. Branches 4 and 5 rebuild their comparison string on every
 * call with a per-character loop, branch 6 uses StringDecoder, and branch 3 combines two other
 * checks.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;

/**
 * Utility class for identifying the device manufacturer at runtime.
 * Each check compares {@link Build#MANUFACTURER} (lowercased) against an
 * encoded constant string.
 */
public class DeviceChecks {

    // Encoded token constants, decoded at class-init time.
    public static final String checkTokenA;
    public static final String checkTokenB;
    public static final String checkTokenC;

    static {
        {
            int seedX = ShiftSeed.getSeed() ^ (0x5792e9fd ^ 0x1fe69925);
            int seedY = ShiftSeed.getSeed() ^ (0x8784605 ^ 0x400c7cd8);
            // The short casts keep only the low 16 bits, and the values are sign-extended again
            // when added to the int character codes.
            short kx = (short) (ShiftSeed.getSeed() ^ seedX);
            short ky = (short) (ShiftSeed.getSeed() ^ seedY);
            // Sized to the input's char count; each code point fills one slot and spans at least
            // one char, so len can never outrun the array.
            int[] chars = new int["".length()];
            CodePointReader cursor = new CodePointReader("");
            int len = 0;
            while (cursor.hasNext()) {
                int rawIdx = cursor.next();
                CharCodec codec = CharCodec.forChar(rawIdx);
                // Each code is lowered by kx plus its position and raised by ky, so the same input
                // character gives different results at different positions.
                chars[len] = codec.fromCode(codec.toCode(rawIdx) - (kx + len) + ky);
                len++;
            }
            checkTokenA = new String(chars, 0, len);
        }
        {
            int seed = ConfigSeedE.getSeed() ^ 0xa7b7fc7;
            // Builds the second token with a single 16-bit key taken from
            // RandomSource2.cachedInt() XOR a seed.
            checkTokenB = StringDecoder.decode("", (short) (RandomSource2.cachedInt() ^ seed));
        }
        {
            int seedB = RandomSource.nextInt2() ^ (0x44fd7904 ^ 0xe693eefd);
            short keyA = (short) (RandomSource.nextInt2() ^ (0x754e63be ^ 0x8ab1c1d3));
            short deltaB = (short) (RandomSource.nextInt2() ^ seedB);
            // Builds the third token from two 16-bit values, each taken from its own
            // RandomSource.nextInt2() call.
            checkTokenC = StringUtils.decodeStringWithKeys("", keyA, deltaB);
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    /** Returns true when either the vendor B or the vendor D check matches. */
    public static boolean isVendorA() {
        // Unboxes the Boolean from dispatch; a code that reduces to no case returns null, and
        // unboxing it throws NullPointerException.
        return (Boolean) dispatch(166883);
    }

    /** Returns true when the device manufacturer matches the vendor B token. */
    public static boolean isVendorB() {
        return (Boolean) dispatch(112052);
    }

    /** Returns true when the device manufacturer matches the vendor C token. */
    public static boolean isVendorC() {
        return (Boolean) dispatch(88213);
    }

    /** Returns true when the device manufacturer matches the vendor D token. */
    public static boolean isVendorD() {
        return (Boolean) dispatch(133510);
    }

    // ── Internal dispatch ────────────────────────────────────────────────────

    public static Object dispatch(int operation, Object... args) {
        // Same seed-derived divisor as the other classes, so the codes here are reduced the same
        // way.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                // Short-circuit OR: the second check runs only when the first returns false, and
                // each re-enters dispatch with its own code.
                return isVendorB() || isVendorD();
            case 4: {
                String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
                short xk = (short) (ShiftSeed.getSeed() ^ 0xffff8880);
                int[] chars = new int["".length()];
                CodePointReader cursor = new CodePointReader("");
                int len = 0;
                while (cursor.hasNext()) {
                    int rawIdx = cursor.next();
                    CharCodec codec = CharCodec.forChar(rawIdx);
                    // Lowers each code by twice xk plus the character's position.
                    chars[len] = codec.fromCode(codec.toCode(rawIdx) - (xk + xk + len));
                    len++;
                }
                return manufacturer.equals(new String(chars, 0, len));
            }
            case 5: {
                String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
                short xk = (short) (RandomSource2.cachedInt() ^ 0xffff97ec);
                int[] chars = new int["".length()];
                CodePointReader cursor = new CodePointReader("");
                int len = 0;
                while (cursor.hasNext()) {
                    int rawIdx = cursor.next();
                    CharCodec codec = CharCodec.forChar(rawIdx);
                    // Adds xk plus the position instead of subtracting, so this branch uses the
                    // opposite shift to branch 4.
                    chars[len] = codec.fromCode(xk + len + codec.toCode(rawIdx));
                    len++;
                }
                return manufacturer.equals(new String(chars, 0, len));
            }
            case 6:
                // Same comparison, but the target string comes from StringDecoder.decode using two
                // 16-bit keys, each from its own nextInt2 call.
                return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH)
                        .equals(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xb45), (short) (RandomSource.nextInt2() ^ 0xf41)));
            default:
                return null;
        }
    }

}
