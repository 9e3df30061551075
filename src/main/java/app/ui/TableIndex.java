package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** String pool chunk of a resource table: UTF-8 strings, their offsets, padded to 4 bytes. */
public class TableIndex {
    public static final short HEADER_SIZE = 28;
    public static final int FLAG_UTF8 = 1 << 8;

    public final List<byte[]> strings = new ArrayList<>();
    public final int[] offsets;
    public final int stringsSize;
    public final int padding;

    public TableIndex(String... values) {
        offsets = new int[values.length];
        int offset = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] encoded = encode(values[i]);
            strings.add(encoded);
            offsets[i] = offset;
            offset += encoded.length;
        }
        stringsSize = offset;
        padding = (4 - offset % 4) % 4;
    }

    /** Character count, byte count, the UTF-8 bytes and a terminating zero. */
    private static byte[] encode(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        byte[] encoded = new byte[bytes.length + 3];
        encoded[0] = (byte) value.length();
        encoded[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, encoded, 2, bytes.length);
        return encoded;
    }

    public int size() {
        return HEADER_SIZE + offsets.length * 4 + stringsSize + padding;
    }

    public void writeTo(ByteArrayOutputStream out) throws IOException {
        new StreamHeader((short) 0x0001, HEADER_SIZE, size()).writeTo(out);
        out.write(ResourceMapEncoder.toBytes(offsets.length));
        out.write(ResourceMapEncoder.toBytes(0));
        out.write(ResourceMapEncoder.toBytes(FLAG_UTF8));
        out.write(ResourceMapEncoder.toBytes(offsets.length == 0 ? 0 : HEADER_SIZE + offsets.length * 4));
        out.write(ResourceMapEncoder.toBytes(0));
        for (int offset : offsets) {
            out.write(ResourceMapEncoder.toBytes(offset));
        }
        for (byte[] value : strings) {
            out.write(value);
        }
        out.write(new byte[padding]);
    }
}
