/*
 * Parses an 8-byte block into a header, a flag set and a kind code, and keeps a link to the owning
 * session. Byte 0 feeds the header, byte 6 the flags and byte 7 the kind; bytes 1 to 5 are not
 * read. The getters read these fields back through dispatch, which returns one of them or null
 * depending on the id's remainder by a seed-derived divisor.
 */
package app.ui;

public class DataBlock {
    public final SmartTapSession parent;
    public ByteFlags header;
    public FlagSet flags;
    public KindCode kind;

    public DataBlock(SmartTapSession parentTap, byte[] blockBytes) {
        parent = parentTap;
        // Any length other than exactly 8 reaches the else branch, which ends by throwing
        // IllegalArgumentException, so no half-filled DataBlock leaves the constructor.
        if (blockBytes.length == 8) {
            byte header = blockBytes[0];
            this.header = new ByteFlags(parentTap, header);
            this.flags = FlagSet.of(blockBytes[6]);
            this.kind = KindCode.of(blockBytes[7]);
        } else {
            short offset1 = (short) (RandomSource.nextInt2() ^ 0x176e);
            short offset2 = (short) (RandomSource.nextInt2() ^ 0x47a1);
            int[] arr2 = new int["".length()];
            CodePointReader charCursor = new CodePointReader("");
            int i = 0;
            while (charCursor.hasNext()) {
                int codePoint = charCursor.nextChar();
                CharCodec c = CharCodec.forCodePoint(codePoint);
                int v = c.encode(codePoint);
                int diff = offset1;
                int l = i;
                while (l != 0) {
                    int k = diff ^ l;
                    l = (diff & l) << 1;
                    diff = k;
                }
                int n = v - diff;
                arr2[i] = c.decode(n + offset2);
                i = (i & 1) + (i | 1);
            }
            throw new IllegalArgumentException(new String(arr2, 0, i));
        }
    }

    public KindCode getKind() {
        return (KindCode) dispatch(112049);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public FlagSet getFlags() {
        return (FlagSet) dispatch(121586);
    }

    public ByteFlags getHeader() {
        return (ByteFlags) dispatch(226483);
    }

    /**
     * Cases 1 to 3 return kind, flags and header. An id whose remainder matches none of them
     * yields null, and the getters' casts pass that null on unchanged.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return this.kind;
            case 2:
                return this.flags;
            case 3:
                return this.header;
            default:
                return null;
        }
    }
}
