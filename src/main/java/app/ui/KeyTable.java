package app.ui;

/**
 * The key table that the hidden-string loops index. It holds one neutral key, so a key taken
 * from it leaves the value as it is.
 */
public final class KeyTable {

    public static final short[] VALUES = {0};
    public static final short[] KEYS = VALUES;
    public static final short[] KEY = VALUES;
    public static final short[] keys = VALUES;
    public static final short[] ENTRIES = VALUES;
    public static final short[] values = VALUES;
    public static final short[] table = VALUES;

    private KeyTable() {
    }
}
