/*
 * Hashes a byte array with a block compression function and returns the final state as bytes.
 * digest turns the input into ints, then handles each full block in turn. For each block it
 * extends the words into a longer schedule, runs one round per schedule word on a copy of the
 * state, and adds the result back into the state. Several rotation amounts, array sizes and
 * indices come from seed sources at runtime, so the helper functions depend on those sources.
 */
package app.ui;

import java.nio.ByteBuffer;

public class Sha256 {
    public static final int BLOCK_BITS = 512;
    public static final int BLOCK_BYTES = 64;
    public static final int BYTES_PER_WORD = 4;
    /**
     * Round t adds roundConstants[t], so the schedule length must not exceed these 64 entries.
     */
    public static final int[] roundConstants = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};

    public static int bigSigma0(int i) {
        return Integer.rotateRight(i, RandomSource.nextInt2() ^ (0x702c3a17 ^ 0x768d2e55)) ^ Integer.rotateRight(i, ShiftSeed.getSeed() ^ 0xb78bbfae) ^ Integer.rotateRight(i, ConfigSeedE.getSeed() ^ 0xf584cf8c);
    }

    public static int bigSigma1(int i) {
        return Integer.rotateRight(i, RandomSource.nextInt2() ^ 0x5d911934) ^ Integer.rotateRight(i, RandomSource.nextInt2() ^ (0x6fb0aebc ^ 0x6911baf7)) ^ Integer.rotateRight(i, 0x6dca443c ^ 0x6dca4425);
    }

    /**
     * Each result bit comes from i2 where i has a 1 and from i3 where i has a 0: choose(0b1100,
     * 0b1010, 0b0110) = 0b1000 | 0b0010 = 0b1010.
     */
    public static int choose(int i, int i2, int i3) {
        return (i & i2) | ((~i) & i3);
    }

    /**
     * Each result bit is set when at least two inputs have it set: majority(0b1100, 0b1010,
     * 0b0110) = 0b1110.
     */
    public static int majority(int i, int i2, int i3) {
        return ((i & i2) | (i & i3)) | (i2 & i3);
    }

    /**
     * ByteBuffer writes big-endian by default, so {1} becomes 00 00 00 01 and the output is four
     * times the input length.
     */
    public static byte[] toBytes(int[] iArr) {
        int i = 0;
        ByteBuffer allocate = ByteBuffer.allocate(iArr.length * BYTES_PER_WORD);
        int length = iArr.length;
        while (i < length) {
            allocate.putInt(iArr[i]);
            i++;
        }
        return allocate.array();
    }

    public static int smallSigma0(int i) {
        return Integer.rotateRight(i, EntropySource.seed() ^ (0x776742e5 ^ 0x5edf5cb4)) ^ Integer.rotateRight(i, RandomSource.nextInt2() ^ 0x6a11452) ^ (i >>> 3);
    }

    public static int smallSigma1(int i) {
        return Integer.rotateRight(i, ShiftSeed.getSeed() ^ 0xb78bbfb2) ^ Integer.rotateRight(i, 0xfbaae08 ^ 0xfbaae1b) ^ (i >>> 10);
    }

    public static byte[] digest(byte[] bArr) {
        int[] words = new int[RandomSource.nextInt2() ^ 0x8ec2be60];
        int stateLength = ConfigSeedE.getSeed() ^ (0x7c9c63e9 ^ 0x8918ac7b);
        int[] working = new int[stateLength];
        int[] state = new int[stateLength];
        state[0] = 1779033703;
        state[1] = -1150833019;
        state[2] = 1013904242;
        state[3] = -1521486534;
        state[4] = 1359893119;
        state[5] = -1694144372;
        state[6] = 528734635;
        state[7] = 1541459225;
        int[] bWords = ClassNameSource.toWords(bArr);
        int wordsPerBlock = ShiftSeed.getSeed() ^ 0xb78bbfb3;
        // Integer division counts only complete blocks.
        int blockCount = bWords.length / wordsPerBlock;
        for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
            System.arraycopy(bWords, blockIndex * 16, words, 0, wordsPerBlock);
            // Each extended word is built from the words 2, 7, 15 and 16 places earlier, so the
            // copied block must already fill the first slots the loop reads.
            for (int t = ConfigSeedE.getSeed() ^ 0xf584cf8a; t < words.length; t++) {
                words[t] = smallSigma1(words[t - 2]) + words[t - 7] + smallSigma0(words[t - 15]) + words[t - 16];
            }
            System.arraycopy(state, 0, working, 0, state.length);
            for (int t = 0; t < words.length; t++) {
                // Both temporaries are computed from the working values before the shift below
                // moves them.
                int roundTemp1 = working[7] + bigSigma1(working[4]) + choose(working[4], working[EntropySource.seed() ^ (0x6d6847e8 ^ 0x44d059bb)], working[ConfigSeedE.getSeed() ^ (0x72686911 ^ 0x87eca68d)]) + roundConstants[t] + words[t];
                int roundTemp2 = bigSigma0(working[0]) + majority(working[0], working[1], working[2]);
                // Shift the working variables down by one position
                System.arraycopy(working, 0, working, 1, working.length - 1);
                // After the shift, slot 4 holds the previous slot 3, so slot 4 becomes that old
                // value plus roundTemp1.
                working[4] = working[4] + roundTemp1;
                working[0] = roundTemp1 + roundTemp2;
            }
            // Adds each block's result into the running state, so later blocks build on earlier
            // ones.
            for (int t = 0; t < state.length; t++) {
                state[t] = state[t] + working[t];
            }
        }
        return toBytes(state);
    }
}
