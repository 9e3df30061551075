/*
 * Builds one byte message when constructed: four prefix bytes, an encoded length, the payload if
 * there is one, and one trailing command byte, all kept in bytes. toBytes and dispatch go through
 * dispatchCall, which reduces the call id modulo a seed-derived divisor. Only case 1 returns
 * bytes; every other case returns null.
 */
package app.ui;

import java.io.ByteArrayOutputStream;

public class ByteMessage {
    public static final String TAG;
    public byte[] bytes;

    static {
        int i = ShiftSeed.getSeed() ^ (0x7990064e ^ 0x31e41d04);
        int i1 = RandomSource.nextInt2() ^ (0x1d0efc67 ^ 0x6c339f0b);
        short s = (short) (ShiftSeed.getSeed() ^ i);
        short s1 = (short) (ShiftSeed.getSeed() ^ i1);
        int[] codes = new int["".length()];
        CodePointReader charCursor = new CodePointReader("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.codecFor(nextChar);
            int rawValue = codec.rawValue(nextChar);
            short key = KeyTable.table[index % KeyTable.table.length];
            codes[index] = codec.encodeValue(rawValue - (key ^ (index * s1 + s)));
            // (index & 1) + (index | 1) equals index + 1 for any index; 4 gives 0 + 5 and 5 gives
            // 1 + 5.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    public byte[] toBytes() {
        return (byte[]) dispatchCall(133505);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    public ByteMessage(byte b0, byte b1, byte b2, byte b3, int length, byte[] payload, byte command) {
        byte[] prefix = {b0, b1, b2, b3};
        byte[] trailer = new byte[1];
        trailer[0] = command;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(prefix);
            // The length written is the length argument, not payload.length. With no payload a
            // zero length is written and the trailer follows it directly.
            if (payload != null) {
                out.write(TlvElement.encodeLength(length));
                out.write(payload);
            } else {
                out.write(TlvElement.encodeLength(0));
            }
            out.write(trailer);
            this.bytes = out.toByteArray();
        } catch (Exception e) {
            this.bytes = new byte[0];
        }
    }

    private Object dispatchCall(int i, Object... args) {
        int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 1:
                return this.bytes;
            default:
                return null;
        }
    }
}
