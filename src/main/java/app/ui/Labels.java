/*
 * Seven constant strings are built once in the static initializer, in field order, from string
 * literals combined with keys from RandomSource, ShiftSeed, EntropySource and KeyTable. Three come
 * from inline code point loops and the rest from StringDecoder or KeyDecoder. Because the fields
 * are static and final, this runs on first use of Labels, and a failure here fails class
 * initialization.
 */
package app.ui;

public class Labels {
    public static final String firstText;

    public static final String secondText;

    public static final String thirdText;

    public static final String fourthText;

    public static final String fifthText;

    public static final String sixthText;

    public static final String seventhText;

    static {
        short key = (short) (RandomSource.nextInt2() ^ (0x7a49f03a ^ 0x4b30cb88 ^ 0xce8696f4));
        // The array is sized to the source length, and the String uses only the first i entries
        // written.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each decoded code point is lowered by a KeyTable entry chosen cyclically by index,
            // XORed with key plus the index, then re-encoded by the same CharCodec.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (KeyTable.table[i % KeyTable.table.length] ^ (key + i)));
            i++;
        }
        firstText=new String(codePoints, 0, i);
        secondText=KeyDecoder.decryptChars("", (short) (0x2fd82e78 ^ 0x4e9ba796 ^ 0x9ebc22d9 ^ ShiftSeed.getSeed()), (short) (0x49e94ab8 ^ 0x3c7b4ffc ^ 0x8a6dfcd5 ^ ShiftSeed.getSeed()));

        thirdText=StringDecoder.decode("", (short) (0x3b84ac5e ^ 0x7fd3b4ee ^ 0xbba8d0a1 ^ RandomSource.nextInt2()));

        int key1 = 0x4ad97223 ^ 0x17480277 ^ RandomSource.nextInt2();
        int key2 = 0xb78bc004 ^ ShiftSeed.getSeed();
        short a = (short) (key1 ^ RandomSource.nextInt2());
        short b = (short) (key2 ^ RandomSource.nextInt2());
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int j = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts a plus the index, then b, from each decoded code point before re-encoding
            // it.
            codePoints2[j] = codec.encode(codec.decode(codePoint) - (a + j) - b);
            j++;
        }
        fourthText=new String(codePoints2, 0, j);

        int key4 = 0xd647dfab ^ EntropySource.seed();
        fifthText=StringDecoder.decode("", (short) (key4 ^ RandomSource.nextInt2()), (short) (0x3ca936ee ^ 0x44f1498b ^ 0x87a7b01c ^ RandomSource.nextInt2()));

        short key5 = (short) (0x351111cc ^ 0xcaeec7b3 ^ ShiftSeed.getSeed());
        short key6 = (short) (0x7a8d3197 ^ 0x40703624 ^ 0xc502a289 ^ ShiftSeed.getSeed());
        int[] codePoints5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int k = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts key5 plus the index and adds key6 to each decoded code point.
            codePoints5[k] = codec.encode(codec.decode(codePoint) - (key5 + k) + key6);
            k++;
        }
        sixthText=new String(codePoints5, 0, k);

        seventhText=StringDecoder.decode("", (short) (0x48260ed5 ^ 0x48265dec ^ RandomSource.nextInt2()));
    }
}
