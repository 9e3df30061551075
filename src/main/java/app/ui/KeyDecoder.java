package app.ui;

/**
 * Static helpers. Each decrypt method passes every value through CharCodec and builds a String
 * from the results.
 */
public class KeyDecoder {
  /**
   * Decodes a string by shifting each character value by its index and two masks.
   * @param encoded   The encoded string.
   * @param mask2     Added to the character index.
   * @param mask3     Added to the shifted value.
   * @return          The decoded string.
   */
  public static String decryptChars(String encoded, short mask2, short mask3) {
    // Sized to the char count. index counts the values actually written, and only that many go
    // into the result.
    int[] codePoints = new int[encoded.length()];
    CodePointReader cursor = new CodePointReader(encoded);
    int index = 0;

    while(cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      // (a & b) + (a | b) equals a + b, so this adds mask2 + index + mask3 to the value. For
      // example, mask2 3, index 2 and mask3 5 add 10.
      codePoints[index] = codec.fromValue((mask2 & index) + (mask2 | index) + codec.toValue(codePoint) + mask3);
      // By the same identity, index becomes index + 1.
      index = (index & 1) + (index | 1);
    }

    return new String(codePoints, 0, index);
  }

  /**
   * Writes the lowest {@code length} bytes of a value, least significant first.
   *
   * @param value The value to write.
   * @param bytes The target array.
   * @param offset The index of the first byte to write.
   * @param length The number of bytes to write.
   */
  public static void writeIntBytes(int value, byte[] bytes, int offset, int length) {
    int remaining = length;
    int borrow = -1;

    // adds -1 to the length
    while(borrow != 0) {
      int previous = remaining;
      remaining = previous ^ borrow;
      borrow = (previous & borrow) << 1;
    }

    // A length of 0 or below writes nothing. Each call writes one byte and recurses with length -
    // 1, so 0x1234 with length 2 stores 0x34, then 0x12. The shift is signed, so a negative value
    // fills bytes past the fourth with 0xFF. bytes must have room for length entries from offset.
    if (length > 0) {
      bytes[offset] = (byte)value;
      offset++;
      value >>= 8;
      writeIntBytes(value, bytes, offset, remaining);
    }
  }

  /**
   * Decodes a string using a shared key table mixed with the character index.
   *
   * @param encoded The encoded string.
   * @param shift Doubled and mixed into every key.
   * @param seed Multiplied by the character index.
   * @return The decoded string.
   */
  public static String decryptWithRotation(String encoded, short shift, short seed) {
    int[] codePoints = new int[encoded.length()];
    CodePointReader cursor = new CodePointReader(encoded);
    int index = 0;

    while(cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      // The table index wraps at the table length, so the table must not be empty. shift + shift
      // is twice shift, and index * seed is int arithmetic.
      int mixed = KeyTable.table[index % KeyTable.table.length] ^ (shift + shift + index * seed);
      // By the same identity, this is value + mixed.
      value = (value & mixed) + (value | mixed);
      codePoints[index] = codec.fromValue(value);
      index++;
    }

    return new String(codePoints, 0, index);
  }

  /**
   * Checks if the given float value exceeds the shared scale.
   *
   * @param value The float value to compare.
   * @return True if the value is greater than the shared scale, false otherwise.
   */
  public static boolean isAboveThreshold(float value) {
    // NaN is never greater, so it returns false.
    return value > GlobalState.sharedScale;
  }

  /**
   * Decodes a string by subtracting the offset plus index and adding a key to each character value.
   * @param encoded    The encoded string.
   * @param offset     Added to the character index before subtracting.
   * @param key        Added after subtracting.
   * @return           The decoded string.
   */
  public static String decryptWithOffset(String encoded, short offset, short key) {
    int[] codePoints = new int[encoded.length()];
    CodePointReader cursor = new CodePointReader(encoded);
    int index = 0;

    while(cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      // By the same identity, this subtracts offset + index.
      int value = codec.toValue(codePoint) - ((offset & index) + (offset | index));
      int carry = key;

      // Adds key through XOR with carry propagation. It ends for any key, negative ones included,
      // because carry shifts out within 32 rounds. Value 10 with key 3 gives 13.
      while(carry != 0) {
        int previous = value;
        value = previous ^ carry;
        carry = (previous & carry) << 1;
      }

      codePoints[index] = codec.fromValue(value);
      index++;
    }

    return new String(codePoints, 0, index);
  }

  /**
   * Stores the limit if it is above the frame count, otherwise resets the counter to its default.
   *
   * @param limit The new limit.
   */
  public static void updateLimit(int limit) {
    // The comparison is strict, so a limit equal to frameCount resets the counter.
    if (limit > MetricsHolder.frameCount) {
      StatsHolder.count = limit;
    } else {
      CounterState.counter = DefaultValues.counter;
    }
  }

  /**
   * Decodes a string by subtracting twice the key plus the index from each character value.
   *
   * @param encrypted The encoded string to decode.
   * @param key The key used for decoding.
   * @return The decoded string.
   */
  public static String decryptSimple(String encrypted, short key) {
    int[] codePoints = new int[encrypted.length()];
    CodePointReader cursor = new CodePointReader(encrypted);
    int index = 0;

    while(cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      // This is key + key, and the loop below adds index. Key 4 at index 3 subtracts 11.
      int shift = (key & key) + (key | key);
      int carry = index;

      while(carry != 0) {
        int previous = shift;
        shift = previous ^ carry;
        carry = (previous & carry) << 1;
      }

      codePoints[index] = codec.fromValue(value - shift);
      // index + 1.
      index = (index & 1) + (index | 1);
    }

    return new String(codePoints, 0, index);
  }

  /**
   * Returns true when the first check passes and the second does not.
   */
  public static boolean isEnabled() {
    // Short-circuit: matchesStaticField runs only when isAppProcess returns true.
    return StringUtils.isAppProcess() && !FieldMatcher.matchesStaticField();
  }

  /**
   * Adds a negative value to the shared scale, wrapped by a fixed modulus.
   *
   * @param value The value to add.
   */
  public static void normalizeFloat(float value) {
    // Zero, -0.0F and NaN leave the scale unchanged. Float % keeps the sign of the sum, so the
    // result stays negative or zero.
    if (value < 0.0F) {
      GlobalState.sharedScale = (GlobalState.sharedScale + value) % Float.intBitsToFloat(0x5b5908cb ^ 0x4f8d8e38 ^ 0x57d486f3);
    }
  }

  /**
   * Builds the label from a decoded prefix and the current counter value.
   */
  public static void setLabel(String key) {
    int first = RandomSource.nextInt2() ^ (0x4e46e7c ^ 0xa68aa59b);
    int second = RandomSource.nextInt2() ^ (0x6b66a1fb ^ 0x611d97cf);
    // Each operand is XORed with a further ConstantProviderG.get() result and narrowed to short,
    // so only the low 16 bits reach decode.
    LabelHolder.label = StringDecoder.decode("utsr:(44).,i", (short)(ShiftSeed.getSeed() ^ first), (short)(ShiftSeed.getSeed() ^ second)) + (new Integer(DefaultValues.counter)).toString();
  }
}
