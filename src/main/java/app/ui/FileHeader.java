package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** One entry of a type chunk: entry header (key index) followed by an ARGB colour value. */
public class FileHeader {
    public static final short ENTRY_SIZE = 8;
    public static final short VALUE_SIZE = 8;
    public static final byte TYPE_INT_COLOR_ARGB8 = 0x1c;

    public final int keyIndex;
    public final int value;

    public FileHeader(int keyIndex, int value) {
        this.keyIndex = keyIndex;
        this.value = value;
    }

    public void writeTo(ByteArrayOutputStream out) throws IOException {
        out.write(ResourceMapEncoder.toBytes(ENTRY_SIZE));
        out.write(ResourceMapEncoder.toBytes((short) 0));
        out.write(ResourceMapEncoder.toBytes(keyIndex));
        out.write(ResourceMapEncoder.toBytes(VALUE_SIZE));
        out.write(new byte[] {0, TYPE_INT_COLOR_ARGB8});
        out.write(ResourceMapEncoder.toBytes(value));
    }
}
