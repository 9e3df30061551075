package app.ui;

import java.util.Arrays;

/**
 * A card's answer to a command: its last two bytes are the status, the bytes before them the data.
 */
public final class PayloadBlock {

    private PayloadBlock() {
    }

    /** The status of the answer in lower-case hex, e.g. "9000". */
    public static String checksumHex(byte[] response) {
        return HexCodec.toHex(Arrays.copyOfRange(response, response.length - 2, response.length));
    }

    /** The data of the answer, without its status. */
    public static byte[] copyBytes(byte[] response) {
        return Arrays.copyOf(response, response.length - 2);
    }
}
