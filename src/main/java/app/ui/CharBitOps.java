/*
 * Maps units to and from a shifted range: unmask subtracts 2048, and encodeUnit folds any int into
 * 0..63487 and adds 2048. The result lies in 2048..65535, just under BMP_LIMIT.
 */
package app.ui;

public final class CharBitOps extends CharCodec {
    @Override
    public int encodeUnit(int value) {
        return modulo(value, RANGE) + BIT_11;
    }

    @Override
    public int unmask(int unit) {
        return unit + HIGH_MASK;
    }

    @Override
    public boolean isInRange(int unit) {
        return (unit >= BIT_11) && (unit < (RandomSource.nextInt2() ^ 0x8ec3be20));
    }

    @Override
    public int getKeyMask() {
        return RandomSource.nextInt2() ^ (0x111964a7 ^ 0x4c888595);
    }

    public static final int BMP_LIMIT = 65536;
    public static final int RANGE = 63488;
    public static final int BIT_11 = 2048;
    private static final int HIGH_MASK = -2048;

    /**
     * For positive mod, (r & mod) + (r | mod) equals r + mod, which lifts a negative remainder
     * into range, so modulo(-1, 63488) gives 63487.
     */
    public static int modulo(int n, int mod) {
        int result = n % mod;
        return result < 0 ? (result & mod) + (result | mod) : result;
    }
}
