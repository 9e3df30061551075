package app.ui;

/**
 * The seed that Sha256's block size and HexUtils.hexValue are computed from.
 */
public final class ShiftSeed {

    private ShiftSeed() {
    }

    public static int getSeed() {
        return 0xb78bbfa3;
    }
}
