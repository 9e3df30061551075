package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Byte array helpers of the SmartTap messages: concat joins the arrays in order (IoUtils.concat
 * joins two); apply appends the second array to the first, as a trailing zero byte is appended.
 */
public final class ByteOps {

    private ByteOps() {
    }

    public static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            joined.write(part);
        }
        return joined.toByteArray();
    }

    public static byte[] apply(byte[] data, byte[] tail) throws IOException {
        return concat(data, tail);
    }
}
