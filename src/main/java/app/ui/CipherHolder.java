/*
 * Builds a string label and a byte array once, when the class loads, and hands the bytes out after
 * ByteOps processes them. Each label character is made by shifting its code point's code by
 * seed-derived amounts plus its position.
 */
package app.ui;

public class CipherHolder {
    public static final String label;
    public static final byte[] data;

    static {
        short base = (short) (SeedGenerator.getSeed() ^ 0x1602);
        short offset = (short) (SeedGenerator.getSeed() ^ 0x77f6);
        // Sized by char count; code points never outnumber chars, so index stays in bounds and the
        // String below uses only the filled part.
        int[] codes = new int["".length()];
        CodePointReader chars = new CodePointReader("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code moves by base plus its own index minus offset, so equal characters at
            // different positions map differently.
            codes[index] = codec.fromCode(codec.toCode(ch) + base + index - offset);
            index++;
        }
        label = new String(codes, 0, index);
        data = new byte[]{};
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                try {
                    // Checked exceptions from loadBytes pass through rethrow unwrapped.
                    return loadBytes();
                } catch (Exception e) {
                    throw rethrow(e);
                }
            default:
                return null;
        }
    }

    public byte[] loadBytes() throws Exception {
        try {
            // Any exception from ByteOps is turned into a DetailException below.
            return ByteOps.apply(data, new byte[]{0});
        } catch (Exception e) {
            short base = (short) (RandomSource.nextInt2() ^ 0xffffeb5c);
            short offset = (short) (RandomSource.nextInt2() ^ 0xffffa8c6);
            int[] codes = new int["".length()];
            CodePointReader chars = new CodePointReader("");
            int index = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The per-position shift runs the other way here: base plus index is subtracted
                // and offset added.
                codes[index] = codec.fromCode(codec.toCode(ch) - (base + index) + offset);
                index++;
            }
            String prefix = new String(codes, 0, index);
            // The message is the built prefix followed by the caught exception's text.
            throw new DetailException(prefix + e);
        }
    }

    // Rethrows a checked exception unchanged from a method without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
