package app.ui;

import java.util.Comparator;

/** Little-endian encoding for resource table chunks, the colour type id and the entry order. */
public final class ResourceMapEncoder {
    /** Type id of the colour resources being written. */
    public static byte lastId;

    public static byte getLastId() {
        return lastId;
    }

    public static byte[] toBytes(short value) {
        return new byte[] {(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    public static byte[] toBytes(int value) {
        return new byte[] {
            (byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF), (byte) ((value >> 16) & 0xFF), (byte) ((value >> 24) & 0xFF)
        };
    }

    public static byte[] encodeIntValue(int value) {
        return toBytes(value);
    }

    /** Orders items by entry id. */
    public static Comparator<Item> getEntryOrder() {
        return new SizeComparator();
    }
}
