package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    public static String digestHex(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return (String) dispatch(135892, text);
    }

    public static byte[] digest(byte[] bytes) throws NoSuchAlgorithmException {
        return (byte[]) dispatch(50067, new Object[]{bytes});
    }

    public static byte[] digestBytes(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return (byte[]) dispatch(157346, text);
    }

    // routes an encoded call id to its implementation
    public static Object dispatch(int i, Object... args) {
        try {
            int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
            if (caseId == 2) {
                String text = (String) args[0];
                short mask = (short) (SeedGenerator.getSeed() ^ 0x2d28);
                int[] codes = new int["\f\u007fwbfhh".length()];
                CodePointReader reader = new CodePointReader("\f\u007fwbfhh");
                int length = 0;
                // decode the obfuscated algorithm string; the bitwise forms add and increment
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = (mask & length) + (mask | length);
                    codes[length] = mapper.fromIndex((offset & index) + (offset | index));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                MessageDigest instance = MessageDigest.getInstance(new String(codes, 0, length));
                instance.reset();
                return instance.digest((text == null ? "" : text)
                        .getBytes(IoUtils.decodeWithKey("oD\u0002bI", (short) (RandomSource.nextInt2() ^ 0xffffe948),
                        (short) (RandomSource.nextInt2() ^ 0xffffee41))));
            } else if (caseId == 3) {
                byte[] bytes = (byte[]) args[0];
                short mask = (short) (RandomSource.nextInt2() ^ 0xffffc855);
                int[] codes = new int["\n\u007fyflpr".length()];
                CodePointReader reader = new CodePointReader("\n\u007fyflpr");
                int length = 0;
                // decode the obfuscated algorithm string; the bitwise forms add and increment
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = mask;
                    int carry = mask;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int secondCarry = mask;
                    while (secondCarry != 0) {
                        int sum = offset ^ secondCarry;
                        secondCarry = (offset & secondCarry) << 1;
                        offset = sum;
                    }
                    codes[length] = mapper.fromIndex(index - ((offset & length) + (offset | length)));
                    int step = 1;
                    while (step != 0) {
                        int sum = length ^ step;
                        step = (length & step) << 1;
                        length = sum;
                    }
                }
                MessageDigest instance = MessageDigest.getInstance(new String(codes, 0, length));
                instance.reset();
                return instance.digest(bytes == null ? new byte[0] : bytes);
            } else if (caseId != 4) {
                return null;
            } else {
                return HexCodec.toHex(digestBytes((String) args[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
