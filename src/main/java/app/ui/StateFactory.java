/*
 * Maps a mode number and a flag to one of four shared PathFactory singletons. select boxes its
 * arguments and routes them through dispatchInternal, and the remainder of the code against a
 * seed-derived divisor picks the branch. Mode 0 and mode 1 choose between the two ARGB factories
 * with opposite flag senses; mode 2 and mode 3 ignore the flag; any other mode throws
 * IllegalArgumentException.
 */
package app.ui;

public class StateFactory {

    /**
     * Static final, so every caller of select shares these instances, and any state a factory
     * keeps is seen by all of them.
     */
    public static final PathFactory ALPHA_FACTORY = new AlphaCurveFactory();

    public static final PathFactory ARGB_FACTORY = new ArgbFactory();

    public static final PathFactory COLOR_FACTORY = new ColorInterpolator();

    public static final PathFactory REVERSE_ARGB_FACTORY = new ReverseArgbFactory();

    public static Object dispatchInternal(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            default:
                return null;
            case 3:
                code = ((Integer)args[0]).intValue();
                boolean flag = ((Boolean)args[1]).booleanValue();
                PathFactory factory;
                // Mode 0 with the flag set gives ARGB_FACTORY and without it gives
                // REVERSE_ARGB_FACTORY; mode 1 inverts that.
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                // Each unknown mode draws two fresh values from RandomSource,
                                // which key the message transform below.
                                short s1 = (short)(RandomSource.nextInt2() ^ 0xFFFFC4E4);
                                short s2 = (short)(RandomSource.nextInt2() ^ 0xFFFFEF6E);
                                int[] codes = new int["".length()];
                                CodePointReader cursor = new CodePointReader("");
                                int b = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec charCodec = CharCodec.forChar(c);
                                    int i = charCodec.toCode(c);
                                    // (a&b)+(a|b) equals a+b, so j is s1+b; for example s1=3 and
                                    // b=5 give 1+7=8.
                                    int j = (s1 & b) + (s1 | b);
                                    // By the same identity each code point becomes fromCode(i + s1
                                    // + b - s2).
                                    codes[b] = charCodec.fromCode((j & i) + (j | i) - s2);
                                    b++;
                                }
                                StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, b));
                                // The rejected mode is appended after the transformed text.
                                stringBuilder.append(code);
                                throw new IllegalArgumentException(stringBuilder.toString());
                            }
                            factory = COLOR_FACTORY;
                            return factory;
                        }
                        factory = ALPHA_FACTORY;
                        return factory;
                    }
                    if (flag) {
                        factory = REVERSE_ARGB_FACTORY;
                        return factory;
                    }
                    factory = ARGB_FACTORY;
                    return factory;
                }
                if (flag) {
                    factory = ARGB_FACTORY;
                    return factory;
                }
                factory = REVERSE_ARGB_FACTORY;
                return factory;
        }
    }

    public static PathFactory select(int mode, boolean flag) {
        return (PathFactory)dispatchInternal(207411, new Object[] { Integer.valueOf(mode), Boolean.valueOf(flag) });
    }
}
