package app.ui;

public class ByteSwap {
  /**
   * Converts both 16-bit halves with {@link ClassNameSource#reverseShort(short)}
   * and swaps their places.
   */
  public static int reverseInt(final int value) {
    final int lower = ClassNameSource.reverseShort((short) value);
    final int upper = ClassNameSource.reverseShort((short) (value >>> 16));
    return (lower << 16) | (upper & 0xFFFF);
  }

  /**
   * Converts both 32-bit halves with {@link #reverseInt(int)} and swaps their places.
   */
  public static long reverseLong(final long value) {
    final long lower = reverseInt((int) value);
    final long upper = reverseInt((int) (value >>> 32));
    return (lower << 32) | (upper & 0xffffffffL);
  }
}
