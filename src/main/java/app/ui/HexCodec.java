package app.ui;

/**
 * Hex text of bytes and back, on HexUtils' digit values.
 */
public final class HexCodec {

    private HexCodec() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (HexUtils.hexValue(hex.charAt(2 * i)) * 16 + HexUtils.hexValue(hex.charAt(2 * i + 1)));
        }
        return bytes;
    }
}
