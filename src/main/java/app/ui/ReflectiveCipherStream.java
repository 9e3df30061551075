/*
 * Wraps a delegate BlockCipher with a working byte buffer whose length is read from the delegate
 * at construction. Each block operation resolves classes and methods by name, calls a
 * four-argument method on the delegate and a static five-argument helper over the buffer, and
 * returns a count from a no-argument method on this object. The buffer is state carried between
 * calls. encryptBlock overwrites it with the input block after processing, decryptBlock runs the
 * delegate over it in place, and reset scrambles it with SecureRandom bytes before resetting the
 * delegate.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

// Class and method names are decoded at runtime and resolved through reflection.
public class ReflectiveCipherStream implements BlockCipher {
    /**
     * Receives the reflective calls. The constructor reads the buffer length from it, and each
     * block operation runs one of its four-argument methods.
     */
    public final BlockCipher delegate;
    /**
     * Its length is fixed at construction. Encrypt and decrypt copy count bytes into or out of it,
     * so a count larger than this length makes System.arraycopy throw IndexOutOfBoundsException.
     */
    public final byte[] buffer;

    public ReflectiveCipherStream(byte[] dataBuffer, BlockCipher delegate) throws Throwable {
        this.delegate = delegate;
        // These keys and the shorts built from them give the per-position offset i * b ^ a used
        // below. By Java precedence that is (i * b) ^ a.
        int keyA = RandomSource.nextInt2() ^ (0x1e14b1c4 ^ 0xbc7a52c0);
        int keyB = RandomSource.nextInt2() ^ (0x556e0652 ^ 0xf700c371);
        short a = (short) (RandomSource.nextInt2() ^ keyA);
        short b = (short) (RandomSource.nextInt2() ^ keyB);
        int[] charArray = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;

        // Builds a class name from a literal's code points. Each code point loses a
        // position-dependent offset and is re-encoded with the codec chosen for it.
        while (reader.hasNext()) {
            int codepoint = reader.next();
            CharCodec codec = CharCodec.forChar(codepoint);
            charArray[i] = codec.encode(codec.decode(codepoint) - (i * b ^ a));
            int carry = 1;

            // Adds one to i by XOR and carry. For i = 3: sum 2 with carry 2, then sum 0 with carry
            // 4, then sum 4 with carry 0, leaving i = 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }

        Class<?> clazz = Class.forName(new String(charArray, 0, i));
        Class<?>[] noArgs = new Class[0];
        Object[] noValues = new Object[0];
        Method method = clazz.getMethod(StringDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ (0x234d8818 ^ 0x64b0ae50 ^ 0x47fd32d7))), noArgs);
        try {
            method.setAccessible(true);
            // The no-argument method is invoked on the delegate, not on this object, and must
            // return an Integer, which becomes the buffer length.
            Object result = method.invoke(delegate, noValues);
            // Arrays.copyOf truncates or zero-pads. An 8-byte dataBuffer with a result of 16
            // yields the 8 bytes followed by 8 zeros; a negative result throws
            // NegativeArraySizeException.
            byte[] resultBuffer = Arrays.copyOf(dataBuffer,
                    ((Integer) result).intValue());
            buffer = resultBuffer;
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the exception the invoked method
            // threw. The constructor declares Throwable to allow this.
            throw e.getCause();
        }
    }

    @Override
    public int getBufferSize() {
        return buffer.length;
    }

    @Override
    public int encryptBlock(byte[] input, int offset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> clazz = Class.forName(IoUtils.decodeString("",
                    (short) (RandomSource.nextInt2() ^ (0x60426286 ^ 0x604265aa))));
            Class<?>[] noArgs = new Class[0];
            Object[] noValues = new Object[0];
            int key = EntropySource.seed() ^ 0xd647cc7f;
            Method method = clazz.getMethod(StringUtils.decodeString("",
                    (short) (RandomSource.nextInt2() ^ key)), noArgs);
            Object value;
            try {
                method.setAccessible(true);
                // This call's block count comes from a no-argument method invoked on this object
                // and unboxed to count.
                value = method.invoke(this, noValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int count = (Integer) value;
            BlockCipher cipher = delegate;
            short a = (short) (RandomSource.nextInt2() ^ (0x10b4b324 ^ 0x74638a9e ^ 0x64d752bb));
            int[] charArray = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;

            while (reader.hasNext()) {
                int codepoint = reader.next();
                CharCodec codec = CharCodec.forChar(codepoint);
                short[] shortArray = KeyTable.table;
                // Because + binds tighter than ^, the subtracted amount is table[i % length] ^ ((a
                // & i) + (a | i)). The sum (a & i) + (a | i) equals a + i; for a = 5, i = 3 it is
                // 1 + 7 = 8.
                charArray[i] = codec.encode(codec.decode(codepoint)
                        - (shortArray[i % shortArray.length] ^ (a & i) + (a | i)));
                i++;
            }

            Class<?> delegateClazz = Class.forName(new String(charArray, 0, i));
            Class<?>[] paramTypes = new Class[4];
            paramTypes[0] = byte[].class;
            paramTypes[1] = int.class;
            paramTypes[2] = byte[].class;
            paramTypes[3] = int.class;
            Object[] paramValues = new Object[4];
            paramValues[0] = input;
            paramValues[1] = offset;
            paramValues[2] = output;
            paramValues[3] = outputOffset;
            short b = (short) (RandomSource.nextInt2() ^ (0x71ccbd27 ^ 0x6e13ca36 ^ 0xe020d0f7));
            short c = (short) (RandomSource.nextInt2() ^ (0x76613079 ^ 0x899e91aa));
            int[] charArray2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int j = 0;

            while (reader2.hasNext()) {
                int codepoint2 = reader2.next();
                CharCodec codec = CharCodec.forChar(codepoint2);
                int decoded2 = codec.decode(codepoint2);
                int k = b;
                int aa = j;

                // The carry loop gives k = b + j. The (total & c) + (total | c) step then equals
                // total + c, so each code point gains b + j + c.
                while (aa != 0) {
                    int sum = k ^ aa;
                    aa = (k & aa) << 1;
                    k = sum;
                }

                int total = k + decoded2;
                charArray2[j] = codec.encode((total & c) + (total | c));
                // (j & 1) + (j | 1) equals j + 1; for j = 2 it is 0 + 3 = 3.
                j = (j & 1) + (j | 1);
            }

            Method labeledMethod = delegateClazz.getMethod(new String(charArray2, 0, j), paramTypes);
            try {
                labeledMethod.setAccessible(true);
                // The delegate reads input at offset and writes output at outputOffset before the
                // static step touches output.
                labeledMethod.invoke(cipher, paramValues);
            } catch (InvocationTargetException e17) {
                throw e17.getCause();
            }

            byte[] buffer2 = buffer;
            Class<?> clazz2 = Class.forName(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x23fd2e9d ^ 0x234aaa0d ^ 0xb78299))));
            Class<?>[] clz = new Class[5];
            clz[0] = byte[].class;
            clz[1] = int.class;
            clz[2] = byte[].class;
            clz[3] = int.class;
            clz[4] = int.class;
            // Invoked with a null receiver, so the method found must be static. It gets output at
            // outputOffset, the buffer from index 0 and count.
            Object[] objects2 = new Object[5];
            objects2[0] = output;
            objects2[1] = outputOffset;
            objects2[2] = buffer2;
            objects2[3] = 0;
            objects2[4] = count;
            short a2 = (short) (EntropySource.seed() ^ (0x7c8c5710 ^ 0x64b58f19 ^ 0x183983cd));
            short b2 = (short) (EntropySource.seed() ^ (0x3d1636c2 ^ 0x9ab4bf8 ^ 0x34bd5b91));
            int[] chars = new int["".length()];
            CodePointReader reader3 = new CodePointReader("");
            int index = 0;

            while (reader3.hasNext()) {
                int charCode = reader3.next();
                CharCodec codec = CharCodec.forChar(charCode);
                int decoded = codec.decode(charCode);
                int sum = a2;
                int carry = index;

                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }

                chars[index] = codec.encode(decoded - sum - b2);
                index++;
            }

            Method staticMethod = clazz2.getDeclaredMethod(new String(chars, 0, index), clz);
            try {
                staticMethod.setAccessible(true);
                staticMethod.invoke(null, objects2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Copying the input block into the buffer comes last, so this call's static step sees
            // the buffer left by the previous call, the constructor or reset. Copying earlier
            // would hand it this block instead.
            System.arraycopy(input, offset, buffer, 0, count);
            return count;
        } catch (Throwable e9) {
            // rethrow never returns; the throw keyword only satisfies the compiler. Checked
            // exceptions from the lookups or invoked methods escape unwrapped.
            throw rethrow(e9);
        }
    }

    @Override
    public int decryptBlock(byte[] payload, int offset, byte[] target, int targetOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int first = RandomSource.nextInt2() ^ 0xb78bdd6c;
            int second = RandomSource.nextInt2() ^ (0x7c1659e8 ^ 0xcb9de459);
            short hexOne = (short) (RandomSource.nextInt2() ^ first);
            short hexTwo = (short) (RandomSource.nextInt2() ^ second);
            int[] charArray = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;

            while (reader.hasNext()) {
                int charCodeX = reader.next();
                CharCodec codec = CharCodec.forChar(charCodeX);
                int decoded = codec.decode(charCodeX);
                int sum = hexOne;
                int carry = i;

                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }

                // (sum & decoded) + (sum | decoded) equals sum + decoded, so each code point gains
                // hexOne + i and then loses hexTwo.
                charArray[i] = codec.encode((sum & decoded) + (sum | decoded) - hexTwo);
                i = (i & 1) + (i | 1);
            }

            Class<?> clazz = Class.forName(new String(charArray, 0, i));
            Class<?>[] noArgs = new Class[0];
            Object[] noValues = new Object[0];
            int keyA = RandomSource.nextInt2() ^ 0x8ec29bc8;
            int keyB = RandomSource.nextInt2() ^ 0x5d913b84;
            Method method = clazz.getMethod(StringDecoder.decode("",
                    (short) (SeedGenerator.getSeed() ^ keyA), (short) (SeedGenerator.getSeed() ^ keyB)), noArgs);
            Object value;
            try {
                method.setAccessible(true);
                value = method.invoke(this, noValues);
            } catch (InvocationTargetException e9) {
                throw e9.getCause();
            }

            int count = (Integer) value;
            byte[] buffer = this.buffer;
            short short3 = (short) (EntropySource.seed() ^
                    (0xbfbb7aa ^ 0xbfbb740));
            int[] charArray2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index = 0;

            while (reader2.hasNext()) {
                int charCode = reader2.next();
                CharCodec codec = CharCodec.forChar(charCode);
                int decoded = codec.decode(charCode);
                short[] shortArray = KeyTable.table;
                short shortResult = shortArray[index
                        % shortArray.length];
                // The offset per position is table[index % length] XOR (2 * short3 + index), added
                // to the code point.
                int sum = short3 + short3;
                int carry = index;

                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }

                int mixed = shortResult ^ sum;
                charArray2[index] = codec.encode((mixed & decoded) + (mixed | decoded));
                index++;
            }

            Class<?> utilClazz = Class.forName(new String(charArray2, 0, index));
            Class<?>[] clazz1 = new Class[5];
            clazz1[0] = byte[].class;
            clazz1[1] = int.class;
            clazz1[2] = byte[].class;
            clazz1[3] = int.class;
            clazz1[4] = int.class;
            Object[] values = new Object[5];
            // Unlike encryptBlock, the static step runs first here. It gets the buffer at 0 as its
            // first array and the payload at offset as its second, over count bytes.
            values[0] = buffer;
            values[1] = 0;
            values[2] = payload;
            values[3] = offset;
            values[4] = count;
            short s9 = (short) (RandomSource.nextInt2() ^
                    (0x73d1c7da ^ 0x43f74a8a ^ 0x3026bb53));
            short s10 = (short) (RandomSource.nextInt2() ^
                    (0x7d740c9d ^ 0x7d7468b1));
            int[] charArray3 = new int["".length()];
            CodePointReader reader3 = new CodePointReader("");
            int i2 = 0;

            while (reader3.hasNext()) {
                int charCode3 = reader3.next();
                CharCodec codec = CharCodec.forChar(charCode3);
                charArray3[i2] = codec.encode((i2 * s10 ^ s9) + codec.decode(charCode3));
                i2 = (i2 & 1) + (i2 | 1);
            }

            Method methodX = utilClazz.getDeclaredMethod(new String(charArray3, 0, i2), clazz1);
            try {
                methodX.setAccessible(true);
                methodX.invoke(null, values);
            } catch (InvocationTargetException e17) {
                throw e17.getCause();
            }

            BlockCipher cipher = delegate;
            byte[] buff = this.buffer;
            // buff and target2 are the same array, so the delegate transforms the buffer in place
            // starting at 0.
            byte[] target2 = this.buffer;
            Class<?> clazz2 = Class.forName(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x74353e40 ^ 0x2e1b92d0 ^ 0xa5d16f1c))));
            Class<?>[] paramTypes2 = new Class[4];
            paramTypes2[0] = byte[].class;
            paramTypes2[1] = int.class;
            paramTypes2[2] = byte[].class;
            paramTypes2[3] = int.class;
            Object[] paramValues2 = new Object[4];
            paramValues2[0] = buff;
            paramValues2[1] = 0;
            paramValues2[2] = target2;
            paramValues2[3] = 0;
            Method delegateMethod = clazz2.getMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x5fc81f03 ^ 0x5fc86410))), paramTypes2);
            try {
                delegateMethod.setAccessible(true);
                delegateMethod.invoke(cipher, paramValues2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Only after the delegate has run are count bytes copied from the buffer to target at
            // targetOffset.
            System.arraycopy(buffer, 0, target, targetOffset, count);
            return count;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // XORs the buffer with fresh random bytes of the same length, so its previous contents
            // are not carried into the next block.
            SecureRandom random = new SecureRandom();
            byte[] buffer = new byte[this.buffer.length];
            random.nextBytes(buffer);
            int b = 0;

            while (b < this.buffer.length) {
                this.buffer[b] = (byte) (this.buffer[b] ^ buffer[b]);
                int aa = 1;

                // Increments b by one with the same XOR-and-carry addition used above.
                while (aa != 0) {
                    int av = b ^ aa;
                    aa = (b & aa) << 1;
                    b = av;
                }
            }

            BlockCipher blockCi = delegate;
            int key = RandomSource.nextInt2() ^ (0x554f731c ^ 0xac119207);
            Class<?> cipherClazz = Class.forName(IoUtils.decodeWithKey("",
                    (short) (RandomSource.nextInt2() ^ key),
                    (short) (RandomSource.nextInt2() ^ (0x4e5247ad ^ 0x12489931 ^ 0xa3e50cac))));
            Class<?>[] paramTypes = new Class[0];
            Object[] objects2 = new Object[0];
            Method m1 = cipherClazz.getMethod(
                    StringDecoder.decode("",
                            (short) (SeedGenerator.getSeed() ^ (0x2831eacd ^ 0x19b52e44 ^ 0x3184f7d7))),
                    paramTypes
            );
            try {
                m1.setAccessible(true);
                // The delegate's no-argument method runs after the buffer has been scrambled. If
                // it throws, the buffer is already changed.
                m1.invoke(blockCi, objects2);
                return;
            } catch (InvocationTargetException e5) {
                throw e5.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Casts to the type variable T. At each call site T is inferred as RuntimeException, letting
     * any Throwable leave methods whose throws clauses do not list it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
