package app.ui;

import java.util.Arrays;

/**
 * The parts of a card's answer to a command: its data and its two status bytes.
 */
public final class PayloadBlock {

    private PayloadBlock() {
    }

    /** The status bytes (the last two) in hex, as StatusCode.hex() gives them. */
    public static String checksumHex(byte[] response) {
        return HexCodec.toHex(Arrays.copyOfRange(response, response.length - 2, response.length));
    }

    /** The data, without the status bytes. */
    public static byte[] copyBytes(byte[] response) {
        return Arrays.copyOf(response, response.length - 2);
    }
}
