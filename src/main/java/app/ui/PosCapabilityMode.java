package app.ui;

/**
 * The mode byte of the SmartTap terminal's capabilities; DEFAULT is zero.
 */
public enum PosCapabilityMode {
    DEFAULT;

    public byte toByte() {
        return (byte) ordinal();
    }
}
