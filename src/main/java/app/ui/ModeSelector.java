/*
 * Maps a mode number and a flag to one of four shared PathFactory instances. select boxes its
 * arguments and hands them to dispatch, and the mode branch there returns the instance. The four
 * instances are created once when the class loads, so repeated calls with the same inputs return
 * the same object.
 */
package app.ui;

public class ModeSelector {
    public static final PathFactory modeFirst = new ArgbFactory();
    public static final PathFactory modeSecond = new ReverseArgbFactory();
    public static final PathFactory modeThird = new AlphaCurveFactory();
    public static final PathFactory modeFourth = new ColorInterpolator();

    // Selects the operation by the remainder of the call code.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                // Only modes 0 and 1 read the flag, and it swaps which of the first two factories
                // comes back: mode 0 with true gives modeFirst, mode 1 with true gives modeSecond,
                // and false reverses both.
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                switch (((Integer) objArr[0]).intValue()) {
                    case 0:
                        return booleanValue ? modeFirst : modeSecond;
                    case 1:
                        return booleanValue ? modeSecond : modeFirst;
                    case 2:
                        return modeThird;
                    case 3:
                        return modeFourth;
                    default:
                        // Any other mode, such as 4 or -1, ends in an IllegalArgumentException
                        // whose message ends with the rejected mode value.
                        short base = (short) (EntropySource.seed() ^ 0x43b);
                        short step = (short) (EntropySource.seed() ^ 0x51f6);
                        int[] iArr = new int["".length()];
                        CodePointReader charCursor = new CodePointReader("");
                        int i2 = 0;
                        while (charCursor.hasNext()) {
                            int codePoint = charCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            iArr[i2] = codec.fromOffset((((base + base) + (i2 * step)) ^ KeyTable.table[i2 % KeyTable.table.length]) + codec.toOffset(codePoint));
                            i2++;
                        }
                        throw new IllegalArgumentException(new String(iArr, 0, i2) + objArr[0]);
                }
            default:
                return null;
        }
    }

    /**
     * i is the mode and z the flag, both passed to the mode branch as its first and second
     * arguments.
     */
    public static PathFactory select(int i, boolean z) {
        return (PathFactory) dispatch(116819, Integer.valueOf(i), Boolean.valueOf(z));
    }
}
