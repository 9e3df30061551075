package app.ui;

/**
 * The flag bits of byte 6 of a SmartTap data block.
 */
public final class FlagSet {

    public final int bits;

    private FlagSet(int bits) {
        this.bits = bits;
    }

    public static FlagSet of(byte value) {
        return new FlagSet(value & 0xff);
    }
}
