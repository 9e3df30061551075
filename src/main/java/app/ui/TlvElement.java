package app.ui;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A BER-TLV element: a one- or two-byte tag, its length and its value. Built from its parts to be
 * encoded, or read from bytes at an offset.
 */
public class TlvElement {

    private final byte[] tag;
    private final byte[] value;
    private final int size;
    private final int length;

    public TlvElement(byte[] tag, int size, byte[] value) {
        this.tag = tag;
        this.size = size;
        this.value = value;
        this.length = tag.length + encodeLength(size).length + value.length;
    }

    public TlvElement(byte[] data, int offset) {
        int position = offset + ((data[offset] & 0x1f) == 0x1f ? 2 : 1);
        tag = Arrays.copyOfRange(data, offset, position);
        int size = data[position++] & 0xff;
        if (size > 0x80) {
            int count = size & 0x7f;
            size = 0;
            for (int i = 0; i < count; i++) {
                size = size << 8 | data[position++] & 0xff;
            }
        }
        this.size = size;
        value = Arrays.copyOfRange(data, position, position + size);
        length = position + size - offset;
    }

    /** The tag as a number, e.g. 0x9F27. */
    public int getTag() {
        int number = 0;
        for (byte b : tag) {
            number = number << 8 | b & 0xff;
        }
        return number;
    }

    public byte[] getValue() {
        return value;
    }

    /** The number of bytes that the whole element takes. */
    public int getLength() {
        return length;
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag, 0, tag.length);
        byte[] encodedSize = encodeLength(size);
        out.write(encodedSize, 0, encodedSize.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    /** The BER encoding of a length: one byte below 128, else 0x81 or 0x82 and the length. */
    public static byte[] encodeLength(int length) {
        if (length < 0x80) {
            return new byte[] {(byte) length};
        }
        if (length < 0x100) {
            return new byte[] {(byte) 0x81, (byte) length};
        }
        return new byte[] {(byte) 0x82, (byte) (length >> 8), (byte) length};
    }
}
