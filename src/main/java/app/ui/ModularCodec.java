/*
 * CharCodec that maps any int into 1..127 by remainder and a +1 shift, reports a period of 127,
 * and complements a code point by subtracting one.
 */
package app.ui;

public final class ModularCodec extends CharCodec {
  public static final int MODULUS = 127;
  public static final int LIMIT = MODULUS + 1;
  public static final int MIN_VALUE = 1;

  @Override
  public int getPeriod() {
    return LIMIT - MIN_VALUE;
  }

  @Override public int encode(int codePoint) {
    // For example, 130 gives 3 and then 4, and -1 gives -1 + 127 = 126 and then 127.
    int i = codePoint % MODULUS;
    if (i < 0) {
      i += MODULUS;
    }
    i += MIN_VALUE;
    return i;
  }

  @Override public boolean isValid(int i) {
    return (MIN_VALUE <= i && i < (RandomSource.nextInt2() ^ 0x6a114c0));
  }

  @Override public int complement(int codePoint) {
    return codePoint - 1;
  }
}
