package app.ui;

/**
 * The kind code of byte 7 of a SmartTap data block.
 */
public final class KindCode {

    public final int code;

    private KindCode(int code) {
        this.code = code;
    }

    public static KindCode of(byte value) {
        return new KindCode(value & 0xff);
    }
}
