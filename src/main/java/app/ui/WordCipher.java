/*
 * Transforms fixed blocks of two words with a round loop driven by an int[] of round keys. Every
 * word load, word store and rotation on the block and key paths goes through Class.forName and
 * getDeclaredMethod or getMethod, on names rebuilt at run time from string literals combined with
 * values from RandomSource.nextInt2. The constructor stores params first, then runs a
 * byte[]-taking schedule method reflectively on this and keeps its int[] result as subkeys.
 * encryptBlock and decryptBlock both read subkeys, and reset changes them in place. Exceptions
 * thrown inside the reflected helpers are unwrapped from InvocationTargetException and passed on
 * through rethrow, so callers see the helper's own exception.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Block cipher engine that works on blocks of two words. Its word helpers and
 * rotations are resolved by reflection through encoded names.
 */
public class WordCipher implements BlockCipher {

    /**
     * Supplies wordSize, blockSize, alpha, beta and extraWords, plus the key-size list that
     * getKeySchedule reads through a getter; the block methods read it again on every block rather
     * than keeping copies.
     */
    public final CipherParams params;
    /**
     * Round keys set once by the constructor. encryptBlock reads them from the highest index down,
     * decryptBlock from index 0 up, and reset XORs them in place; the reference is final but the
     * contents are not.
     */
    public final int[] subkeys;

    /**
     * params is assigned before the reflective schedule call because that call runs on this while
     * the object is still being built, and a schedule method such as getKeySchedule reads params
     * for wordSize, alpha, beta and extraWords; in the other order it would see null. Any failure,
     * including the target's own exception, leaves the constructor as the declared Throwable, so
     * no object is produced for a rejected key.
     */
    public WordCipher(byte[] key, CipherParams params) throws Throwable {
        this.params = params;
        int classMask = RandomSource.nextInt2() ^ 0x8ec2aeaf;
        // classBase is derived from classMask, so the mask has to be computed first; classStep has
        // its own constant.
        short classBase = (short) (RandomSource.nextInt2() ^ classMask);
        short classStep = (short) (RandomSource.nextInt2() ^ (0x7d57599c ^ 0x72d988df ^ 0xf8ee013));
        // Sized by the literal's char count. The loop stores one int per value the reader yields,
        // and new String later takes only the first classLength entries, so any unused trailing
        // slots are ignored.
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        // Each code point is turned into a number by its codec, a position-dependent offset is
        // subtracted, and the codec turns the result back into a code point. The offset is a
        // KeyTable.VALUES entry, cycled with %, XORed with classLength * classStep + classBase.
        // The same position index feeds both the table lookup and the step, so the characters must
        // be handled in order.
        while (classReader.hasNext()) {
            int codePoint = classReader.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short tableValue = KeyTable.VALUES[classLength % KeyTable.VALUES.length];
            classChars[classLength] = codec.fromValue(value - (tableValue ^ (classLength * classStep + classBase)));
            classLength++;
        }
        // Class.forName loads and initializes the named class, and throws ClassNotFoundException
        // when the rebuilt name matches none.
        Class<?> decrypterClass = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] scheduleTypes = {byte[].class};
        Object[] scheduleArgs = {key};
        // The amount subtracted at position n is three times methodSeed plus n, so it grows by one
        // per character.
        short methodSeed = (short) (RandomSource.nextInt2() ^ (0x6771f45c ^ 0x5ae1b5cd ^ 0x3d903eb6));
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.nextCodePoint();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            methodChars[methodLength] = codec.fromValue(value - (methodSeed + methodSeed + methodSeed + methodLength));
            methodLength++;
        }
        // getDeclaredMethod sees only methods declared directly on decrypterClass, private ones
        // included, and needs an exact parameter list of one byte[].
        Method getKeySchedule = decrypterClass.getDeclaredMethod(new String(methodChars, 0, methodLength), scheduleTypes);
        Object ret;
        try {
            // Lets the call go through even when the resolved method is not accessible to this
            // caller, for example when it is private.
            getKeySchedule.setAccessible(true);
            // Invoked with this as receiver, so the target must be an instance method of a type
            // this object belongs to. Method.invoke rejects any other receiver with
            // IllegalArgumentException, and it ignores the receiver for a static target.
            ret = getKeySchedule.invoke(this, scheduleArgs);
        } catch (InvocationTargetException e) {
            // Unwraps the exception the target threw, so a key the schedule rejects surfaces as
            // that exception rather than as InvocationTargetException.
            throw e.getCause();
        }
        // The cast requires the target to return int[]; any other return type fails here with
        // ClassCastException before the final field is set.
        this.subkeys = (int[]) ret;
    }

    @Override
    public int getBlockSize() { return params.blockSize; }

    /**
     * Loads word a from input at off and word b from the next w bytes. It runs one round per
     * subkey and stores a at outOff and b at outOff + w, returning 2 * wordSize.
     */
    @Override
    public int encryptBlock(byte[] input, int off, byte[] output, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // The whole body sits in one try so that any Throwable, including checked ones absent from
        // the throws clause, reaches rethrow and leaves unchanged.
        try {
            // w is the byte width of one word; it sets the second word's offset, the second output
            // offset and the return value.
            int w = params.wordSize;

            int readClassMask = RandomSource.nextInt2() ^ (0x796769b8 ^ 0x311372ce);
            // readClassSeed is derived from readClassMask, so the mask line must come first.
            short readClassSeed = (short) (RandomSource.nextInt2() ^ readClassMask);
            int[] readClassChars = new int["".length()];
            CodePointReader readClassReader = new CodePointReader("");
            int readClassLength = 0;
            while (readClassReader.hasNext()) {
                int codePoint = readClassReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short tableValue = KeyTable.VALUES[readClassLength % KeyTable.VALUES.length];
                // This loop adds its offset instead of subtracting it, and it XORs the table value
                // with seed + seed + n. Each loop's formula and direction belong to its own
                // literal.
                readClassChars[readClassLength] = codec.fromValue((tableValue ^ (readClassSeed + readClassSeed + readClassLength)) + value);
                readClassLength++;
            }
            Class<?> helperClass = Class.forName(new String(readClassChars, 0, readClassLength));
            Class<?>[] readTypes = new Class<?>[]{byte[].class, int.class, int.class};
            // the index of the word size argument is only known at run time
            Object[] readArgs = new Object[3];
            readArgs[0] = input;
            readArgs[1] = off;
            // Slots 0 and 1 are set just above, so the computed index has to be 2 for readArgs to
            // match readTypes and leave no null slot.
            readArgs[RandomSource.nextInt2() ^ 0x6a11442] = w;
            int readNameMask = RandomSource.nextInt2() ^ 0x5d917f78;
            short readNameBase = (short) (RandomSource.nextInt2() ^ readNameMask);
            short readNameStep = (short) (RandomSource.nextInt2() ^ (0x516d4d8 ^ 0x5ade1937 ^ 0x5fc8a30b));
            int[] readNameChars = new int["".length()];
            CodePointReader readNameReader = new CodePointReader("");
            int readNameLength = 0;
            while (readNameReader.hasNext()) {
                int codePoint = readNameReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication binds before XOR, so position n adds (n * readNameStep) ^
                // readNameBase to the codec value.
                readNameChars[readNameLength] = codec.fromValue((readNameLength * readNameStep ^ readNameBase) + value);
                readNameLength++;
            }
            // Looked up by the exact types (byte[], int, int). The result is unboxed to int below,
            // so the helper must return an int-compatible value.
            Method loadWord = helperClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
            Object ret;
            try {
                loadWord.setAccessible(true);
                // A null receiver means the load helper must be static; Method.invoke throws
                // NullPointerException if an instance method is called this way.
                ret = loadWord.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int a = (Integer) ret;
            // Moves past the first word. off is this method's own copy of the argument, so the
            // caller's value is unchanged, and the second load reads at off + w.
            off += w;

            short readClassSeed2 = (short) (RandomSource.nextInt2() ^ (0x5db97ab2 ^ 0x4c61459b ^ 0xee27a1bd));
            int[] readClassChars2 = new int["".length()];
            CodePointReader readClassReader2 = new CodePointReader("");
            int readClassLength2 = 0;
            while (readClassReader2.hasNext()) {
                int codePoint = readClassReader2.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The amount subtracted at position n is twice readClassSeed2 plus n.
                readClassChars2[readClassLength2] = codec.fromValue(value - (readClassSeed2 + readClassSeed2 + readClassLength2));
                readClassLength2++;
            }
            Class<?> loadClass2 = Class.forName(new String(readClassChars2, 0, readClassLength2));
            // This method name comes from StringDecoder.decode with one key instead of an inline
            // loop; the parameter list must again be exactly (byte[], int, int).
            Method loadWord2 = loadClass2.getDeclaredMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x17fe3804 ^ 0x59be2cb1 ^ 0xb1bf97dd))),
                    new Class<?>[]{byte[].class, int.class, int.class});
            Object ret2;
            try {
                loadWord2.setAccessible(true);
                ret2 = loadWord2.invoke(null, new Object[]{input, off, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int b = (Integer) ret2;

            // Rounds run from the highest subkey index down to 0, the reverse of decryptBlock.
            // Each round sets a to a rotation by beta of b ^ a, then sets b to a rotation by alpha
            // of (subkeys[i] ^ b) - a, using the new a. With a = 0x3 and b = 0xF the XOR gives 0xC
            // before rotation. An empty subkeys array runs no rounds, and the loaded words go
            // straight to the store helpers.
            for (int i = subkeys.length - 1; i >= 0; i--) {
                int mixed = b ^ a;
                int beta = params.beta;
                // The rotation class and method names are rebuilt and looked up again on every
                // round, so each round costs several reflective lookups.
                short rotateSeed = (short) (RandomSource.nextInt2() ^ (0x29b94b26 ^ 0x27228e57 ^ 0xf164629f));
                short rotateStep = (short) (RandomSource.nextInt2() ^ (0x299d802b ^ 0xd6625a01));
                int[] rotateClassChars = new int["".length()];
                CodePointReader rotateClassReader = new CodePointReader("");
                int rotateClassLength = 0;
                while (rotateClassReader.hasNext()) {
                    int codePoint = rotateClassReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableValue = KeyTable.VALUES[rotateClassLength % KeyTable.VALUES.length];
                    rotateClassChars[rotateClassLength] = codec.fromValue(value - (tableValue ^ (rotateClassLength * rotateStep + rotateSeed)));
                    rotateClassLength++;
                }
                Class<?> wh2 = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
                Method rotate = wh2.getDeclaredMethod(StringDecoder.decode("",
                        (short) (RandomSource.nextInt2() ^ (0x57f69246 ^ 0xa8093671))), new Class<?>[]{int.class, int.class});
                Object rotated;
                try {
                    rotate.setAccessible(true);
                    // Invoked on this with boxed ints, so the target is an instance method taking
                    // (int, int), the same shape as rotl and rotr; setAccessible allows a private
                    // one like those.
                    rotated = rotate.invoke(this, new Object[]{mixed, beta});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                a = (Integer) rotated;

                // Uses the a produced just above, so the two halves of the round must stay in this
                // order. The subtraction wraps modulo 2^32, like all Java int arithmetic.
                int diff = (subkeys[i] ^ b) - a;
                int alpha = params.alpha;
                Class<?> wh3 = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ (0x12122fa6 ^ 0xededad1b))));
                short rotateNameSeed = (short) (RandomSource.nextInt2() ^ (0x21297f7b ^ 0x39fd4ca ^ 0xdd494899));
                short rotateNameStep = (short) (RandomSource.nextInt2() ^ (0x2b646fae ^ 0xd49bbb3c));
                int[] rotateNameChars = new int["".length()];
                CodePointReader rotateNameReader = new CodePointReader("");
                int rotateNameLength = 0;
                while (rotateNameReader.hasNext()) {
                    int codePoint = rotateNameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // + binds tighter than ^, so the table value is XORed with the whole sum
                    // rotateNameSeed + rotateNameSeed + n * rotateNameStep, not with the seed
                    // alone.
                    int shifted = KeyTable.VALUES[rotateNameLength % KeyTable.VALUES.length]
                            ^ rotateNameSeed + rotateNameSeed + rotateNameLength * rotateNameStep;
                    rotateNameChars[rotateNameLength] = codec.fromValue(shifted + value);
                    rotateNameLength++;
                }
                Method rotate2 = wh3.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), new Class<?>[]{int.class, int.class});
                Object rotated2;
                try {
                    rotate2.setAccessible(true);
                    rotated2 = rotate2.invoke(this, new Object[]{diff, alpha});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // b now holds the rotated difference and feeds the next round's XOR with a.
                b = (Integer) rotated2;
            }

            short writeClassSeed = (short) (RandomSource.nextInt2() ^ (0x24495456 ^ 0xdbb6af6a));
            short writeClassStep = (short) (RandomSource.nextInt2() ^ (0x5309ab13 ^ 0xacf6115a));
            int[] writeClassChars = new int["".length()];
            CodePointReader writeClassReader = new CodePointReader("");
            int writeClassLength = 0;
            while (writeClassReader.hasNext()) {
                int codePoint = writeClassReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                // The amount subtracted at position n is (n * writeClassStep) ^ writeClassSeed.
                writeClassChars[writeClassLength] = codec.fromValue(codec.toValue(codePoint) - (writeClassLength * writeClassStep ^ writeClassSeed));
                writeClassLength++;
            }
            Class<?> helperClass2 = Class.forName(new String(writeClassChars, 0, writeClassLength));
            short writeNameSeed = (short) (RandomSource.nextInt2() ^ (0x75493ab4 ^ 0x4dba2029 ^ 0xc70c9ff4));
            int[] writeNameChars = new int["".length()];
            CodePointReader writeNameReader = new CodePointReader("");
            int writeNameLength = 0;
            while (writeNameReader.hasNext()) {
                int codePoint = writeNameReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                writeNameChars[writeNameLength] = codec.fromValue(codec.toValue(codePoint) - (writeNameSeed ^ writeNameLength));
                writeNameLength++;
            }
            // The store helpers take (int value, byte[] out, int offset, int width) and are
            // invoked as static. Their result is discarded, so output is filled only as a side
            // effect of these calls.
            Method writeWord1 = helperClass2.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength),
                    new Class<?>[]{int.class, byte[].class, int.class, int.class});
            try {
                writeWord1.setAccessible(true);
                // a is stored first, at outOff.
                writeWord1.invoke(null, new Object[]{a, output, outOff, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The second store starts w bytes after the first.
            int secondOff = outOff + w;
            short writeClassSeed2 = (short) (RandomSource.nextInt2() ^ (0x205968c9 ^ 0xdfa690eb));
            int[] writeClassChars2 = new int["".length()];
            CodePointReader writeClassReader2 = new CodePointReader("");
            int writeClassLength2 = 0;
            while (writeClassReader2.hasNext()) {
                int codePoint = writeClassReader2.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Offset here is added: twice writeClassSeed2 plus the position.
                writeClassChars2[writeClassLength2] = codec.fromValue(writeClassSeed2 + writeClassSeed2 + writeClassLength2 + value);
                writeClassLength2++;
            }
            Class<?> wh4 = Class.forName(new String(writeClassChars2, 0, writeClassLength2));
            Method writeWord2 = wh4.getDeclaredMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x43a94642 ^ 0x48015846 ^ 0xf4579683))),
                    new Class<?>[]{int.class, byte[].class, int.class, int.class});
            try {
                writeWord2.setAccessible(true);
                writeWord2.invoke(null, new Object[]{b, output, secondOff, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // The byte count callers can advance by; it comes from params.wordSize, not from
            // getBlockSize.
            return w * 2;
        } catch (Throwable undeclared) {
            // The throw in front of rethrow marks the end of this path for the compiler. rethrow
            // never returns and throws the original Throwable unchanged, whether or not its type
            // is declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same framing as encryptBlock (two word loads, rounds, two stores, returns 2 * wordSize), but
     * the rounds run from subkeys[0] upward with a different round body.
     */
    @Override
    public int decryptBlock(byte[] input, int off, byte[] output, int outOff) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int w = params.wordSize;

            int readClassMask = RandomSource.nextInt2() ^ (0x6078d9b8 ^ 0x49c0c636);
            // This class name comes from StringDecoder.decode with one key derived from
            // readClassMask.
            Class<?> helperClass = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ readClassMask)));
            // the index of the word size type is only known at run time
            Class<?>[] readTypes = new Class<?>[3];
            readTypes[0] = byte[].class;
            readTypes[1] = int.class;
            // Slots 0 and 1 are filled above, so only index 2 leaves no null entry and matches the
            // (byte[], int, int) helper.
            readTypes[RandomSource.nextInt2() ^ (0x2e080727 ^ 0xf41c4766)] = int.class;
            Object[] readArgs = new Object[]{input, off, w};
            int readNameMask = RandomSource.nextInt2() ^ 0xf584b6b8;
            short readNameSeed = (short) (RandomSource.nextInt2() ^ (0x1f969019 ^ 0x1f96ddb8));
            short readNameBias = (short) (RandomSource.nextInt2() ^ readNameMask);
            int[] readNameChars = new int["".length()];
            CodePointReader readNameReader = new CodePointReader("");
            int readNameLength = 0;
            while (readNameReader.hasNext()) {
                int codePoint = readNameReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Position n gets readNameSeed + n + readNameBias added to its codec value.
                int shifted = readNameSeed + readNameLength + value;
                readNameChars[readNameLength] = codec.fromValue(shifted + readNameBias);
                readNameLength++;
            }
            Method loadWord = helperClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
            Object ret;
            try {
                loadWord.setAccessible(true);
                ret = loadWord.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int a = (Integer) ret;
            off += w;

            short readClassSeed2 = (short) (RandomSource.nextInt2() ^ (0x2d87d348 ^ 0x50e1d64b ^ 0x8299f0cb));
            int[] readClassChars2 = new int["".length()];
            CodePointReader readClassReader2 = new CodePointReader("");
            int readClassLength2 = 0;
            while (readClassReader2.hasNext()) {
                int codePoint = readClassReader2.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                // The amount subtracted at position n is readClassSeed2 + n.
                readClassChars2[readClassLength2] = codec.fromValue(codec.toValue(codePoint) - (readClassSeed2 + readClassLength2));
                readClassLength2++;
            }
            Class<?> loadClass2 = Class.forName(new String(readClassChars2, 0, readClassLength2));
            // decode takes two keys at this call site; each call site's key count belongs to its
            // literal.
            Method loadWord2 = loadClass2.getDeclaredMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x635ffbc5 ^ 0x9ca01ec3)),
                    (short) (RandomSource.nextInt2() ^ (0x1b2808f0 ^ 0x5361cbed ^ 0xb7b666c6))),
                    new Class<?>[]{byte[].class, int.class, int.class});
            Object ret2;
            try {
                loadWord2.setAccessible(true);
                ret2 = loadWord2.invoke(null, new Object[]{input, off, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int b = (Integer) ret2;

            // Caches the field and its length so each round avoids re-reading them; the array
            // itself is shared, not copied.
            int[] subkeys = this.subkeys;
            int length = subkeys.length;
            // Rounds run from index 0 upward. Each round sets b = (rotate(b, alpha) + a) ^
            // subkeys[i], then a = rotate(a, beta) ^ b with the new b. For example, if the
            // rotation returned 0x10 with a = 0x2 and subkeys[i] = 0x5, b becomes (0x10 + 0x2) ^
            // 0x5 = 0x17.
            for (int i = 0; i < length; i++) {
                int roundKey = subkeys[i];
                int alpha = params.alpha;
                // The rotation class comes from decode with two keys and is looked up afresh in
                // every round.
                Class<?> wh = Class.forName(StringDecoder.decode("",
                        (short) (RandomSource.nextInt2() ^ (0x424cee2b ^ 0xbdb33a2d)),
                        (short) (RandomSource.nextInt2() ^ (0x6e62479 ^ 0x60748a76 ^ 0x996d683c))));
                short rotateNameSeed = (short) (RandomSource.nextInt2() ^ (0x609f3a0b ^ 0x609f3a08));
                short rotateNameBias = (short) (RandomSource.nextInt2() ^ (0x3517ca0d ^ 0x3517aea1));
                int[] rotateNameChars = new int["".length()];
                CodePointReader rotateNameReader = new CodePointReader("");
                int rotateNameLength = 0;
                while (rotateNameReader.hasNext()) {
                    int codePoint = rotateNameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts rotateNameSeed + n and then adds rotateNameBias, so the net offset
                    // at position n is the bias minus the seed minus n.
                    int shifted = codec.toValue(codePoint) - (rotateNameSeed + rotateNameLength);
                    rotateNameChars[rotateNameLength] = codec.fromValue(shifted + rotateNameBias);
                    rotateNameLength++;
                }
                Method rotate = wh.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLength), new Class<?>[]{int.class, int.class});
                Object rotated;
                try {
                    rotate.setAccessible(true);
                    rotated = rotate.invoke(this, new Object[]{b, alpha});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // b must be updated before a, because the step below XORs with this new b.
                b = ((Integer) rotated + a) ^ roundKey;

                int beta = params.beta;
                short rotateClassSeed = (short) (RandomSource.nextInt2() ^ (0x7735948a ^ 0x88ca592c));
                int[] rotateClassChars = new int["".length()];
                CodePointReader rotateClassReader = new CodePointReader("");
                int rotateClassLength = 0;
                while (rotateClassReader.hasNext()) {
                    int codePoint = rotateClassReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    rotateClassChars[rotateClassLength] = codec.fromValue(
                            (KeyTable.VALUES[rotateClassLength % KeyTable.VALUES.length] ^ rotateClassSeed + rotateClassSeed + rotateClassLength) + value);
                    rotateClassLength++;
                }
                Class<?> wh2 = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
                short rotateNameSeed2 = (short) (RandomSource.nextInt2() ^ (0x7a4910c7 ^ 0x79c104f7 ^ 0x3887fe9));
                short rotateNameStep2 = (short) (RandomSource.nextInt2() ^ (0x696050ef ^ 0x211defc2 ^ 0x487db170));
                int[] rotateNameChars2 = new int["".length()];
                CodePointReader rotateNameReader2 = new CodePointReader("");
                int rotateNameLength2 = 0;
                while (rotateNameReader2.hasNext()) {
                    int codePoint = rotateNameReader2.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    rotateNameChars2[rotateNameLength2] = codec.fromValue((rotateNameLength2 * rotateNameStep2 ^ rotateNameSeed2) + value);
                    rotateNameLength2++;
                }
                Method rotate2 = wh2.getDeclaredMethod(new String(rotateNameChars2, 0, rotateNameLength2), new Class<?>[]{int.class, int.class});
                Object rotated2;
                try {
                    rotate2.setAccessible(true);
                    rotated2 = rotate2.invoke(this, new Object[]{a, beta});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // a ends the round tied to the new b; swapping the two updates would change every
                // later round.
                a = ((Integer) rotated2).intValue() ^ b;
            }

            short writeClassSeed = (short) (RandomSource.nextInt2() ^ (0x5c0a16d4 ^ 0xa3f5b013));
            int[] writeClassChars = new int["".length()];
            CodePointReader writeClassReader = new CodePointReader("");
            int writeClassLength = 0;
            while (writeClassReader.hasNext()) {
                int codePoint = writeClassReader.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The amount subtracted at position n is twice writeClassSeed + n.
                writeClassChars[writeClassLength] = codec.fromValue(value - (writeClassSeed + writeClassSeed + writeClassLength));
                writeClassLength++;
            }
            Class<?> helperClass2 = Class.forName(new String(writeClassChars, 0, writeClassLength));
            Method writeWord1 = helperClass2.getDeclaredMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x2c35e29d ^ 0x69886bba ^ 0xba424a7c))),
                    new Class<?>[]{int.class, byte[].class, int.class, int.class});
            try {
                writeWord1.setAccessible(true);
                // a is stored first, at outOff.
                writeWord1.invoke(null, new Object[]{a, output, outOff, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // b goes w bytes after a.
            int secondOff = outOff + w;
            short writeClassSeed2 = (short) (RandomSource.nextInt2() ^ (0x67edba16 ^ 0x48004192 ^ 0xd01211df));
            short writeClassStep2 = (short) (RandomSource.nextInt2() ^ (0x67e18ef8 ^ 0x3f2ba6aa ^ 0xa7358332));
            int[] writeClassChars2 = new int["".length()];
            CodePointReader writeClassReader2 = new CodePointReader("");
            int writeClassLength2 = 0;
            while (writeClassReader2.hasNext()) {
                int codePoint = writeClassReader2.nextCodePoint();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short tableValue = KeyTable.VALUES[writeClassLength2 % KeyTable.VALUES.length];
                // Same offset shape as the constructor's class loop: a table value XORed with n *
                // step + seed, then subtracted.
                writeClassChars2[writeClassLength2] = codec.fromValue(value - (tableValue ^ (writeClassLength2 * writeClassStep2 + writeClassSeed2)));
                writeClassLength2++;
            }
            Class<?> wh3 = Class.forName(new String(writeClassChars2, 0, writeClassLength2));
            Method writeWord2 = wh3.getDeclaredMethod(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ (0x2bfba6b4 ^ 0x19ab8071 ^ 0x32501c7e))),
                    new Class<?>[]{int.class, byte[].class, int.class, int.class});
            try {
                writeWord2.setAccessible(true);
                writeWord2.invoke(null, new Object[]{b, output, secondOff, w});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Byte count of the block, 2 * wordSize.
            return w * 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void reset() {
        // XORs each round key with a fresh SecureRandom int. The random values are not kept, so
        // the original schedule cannot be rebuilt from this object, and later encryptBlock or
        // decryptBlock calls use the altered keys. The array keeps its length, and a zero-length
        // array leaves nothing to change.
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < subkeys.length; i++) {
            subkeys[i] ^= random.nextInt();
        }
    }

    // --- Internal helpers ---

    private int rotl(int val, int count) {
        // Shifts left by count and ORs in the bits shifted out at the top, taking the width as
        // params.wordSize * 8. Java masks int shift distances to 5 bits, so with wordSize 4 a
        // count of 0 gives val >>> 32 = val >>> 0 and returns val. With wordSize 4,
        // rotl(0x80000001, 1) = 0x00000002 | 0x00000001 = 0x00000003.
        return (val << count) | (val >>> (params.wordSize * 8 - count));
    }

    private int rotr(int val, int count) {
        // Right-rotation counterpart with the same width rule: with wordSize 4, rotr(0x00000003,
        // 1) = 0x00000001 | 0x80000000 = 0x80000001, which undoes the rotl example.
        return (val >>> count) | (val << (params.wordSize * 8 - count));
    }

    // --- Key Schedule ---
    private int[] getKeySchedule(byte[] keyBytes) throws Throwable {
        // Fetches the accepted key sizes by calling a public no-argument getter on params
        // reflectively, and builds the schedule only when keyBytes.length equals one of them.
        // Otherwise it throws IllegalArgumentException whose message includes Arrays.toString of
        // the accepted sizes.
        CipherParams cipherParams = params;
        int paramsClassMask = RandomSource.nextInt2() ^ 0xa7b7083;
        Class<?> paramsClass = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ paramsClassMask)));
        Class<?>[] noTypes = new Class<?>[0];
        Object[] noArgs = new Object[0];
        int getterMask = RandomSource.nextInt2() ^ (0xc7e9c4e ^ 0xf9fa1613);
        // getMethod, unlike getDeclaredMethod elsewhere, finds only public methods but includes
        // inherited ones; its result must be an int[] of byte lengths.
        Method keySizesGetter = paramsClass.getMethod(StringDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ (0x6873d935 ^ 0x6873f1ff)), (short) (RandomSource.nextInt2() ^ getterMask)), noTypes);
        Object ret;
        try {
            keySizesGetter.setAccessible(true);
            ret = keySizesGetter.invoke(cipherParams, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] keySizes = (int[]) ret;
        int sizeCount = keySizes.length;
        // The first matching size returns at once, so duplicate sizes change nothing; an empty
        // list goes straight to the exception.
        for (int s = 0; s < sizeCount; s++) {
            int keySize = keySizes[s];
            if (keyBytes.length == keySize) {
                int w = params.wordSize;
                // Integer division: for a key length that is not a multiple of w, the trailing
                // bytes are never read.
                int keyWords = keyBytes.length / w;
                // Needs extraWords + keyWords - 2 of at least 1. A length of 0 makes the
                // roundKeys[0] store throw ArrayIndexOutOfBoundsException, and a negative length
                // throws NegativeArraySizeException here.
                int[] roundKeys = new int[params.extraWords + keyWords - 2];
                // the key words are read from the end of the key
                int firstOffset = (keyWords - 1) * w;

                short readClassSeed = (short) (RandomSource.nextInt2() ^ (0x430dee0b ^ 0x46042306 ^ 0xfaf676dd));
                short readClassStep = (short) (RandomSource.nextInt2() ^ (0x64dc49a6 ^ 0x5ece80f ^ 0x9ecf247d));
                int[] readClassChars = new int["".length()];
                CodePointReader readClassReader = new CodePointReader("");
                int readClassLength = 0;
                while (readClassReader.hasNext()) {
                    int codePoint = readClassReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    readClassChars[readClassLength] = codec.fromValue(codec.toValue(codePoint) - (readClassLength * readClassStep ^ readClassSeed));
                    readClassLength++;
                }
                Class<?> loadClass = Class.forName(new String(readClassChars, 0, readClassLength));
                Class<?>[] readTypes = new Class<?>[]{byte[].class, int.class, int.class};
                Object[] readArgs = new Object[]{keyBytes, firstOffset, w};
                short readNameSeed = (short) (RandomSource.nextInt2() ^ (0x2ce97c9c ^ 0x3afcedb1 ^ 0xe9ea08b7));
                int[] readNameChars = new int["".length()];
                CodePointReader readNameReader = new CodePointReader("");
                int readNameLength = 0;
                while (readNameReader.hasNext()) {
                    int codePoint = readNameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    readNameChars[readNameLength] = codec.fromValue(codec.toValue(codePoint) - (readNameSeed ^ readNameLength));
                    readNameLength++;
                }
                Method loadWord = loadClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
                Object firstWord;
                try {
                    loadWord.setAccessible(true);
                    firstWord = loadWord.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Round key 0 is the key word at firstOffset.
                roundKeys[0] = (Integer) firstWord;

                // keyState has keyWords slots, but only the first keyWords - 1 are filled from the
                // key. Slot keyWords - 1 starts at 0 and is written by step 0 of the loop below
                // before any step reads it.
                int[] keyState = new int[keyWords];
                for (int k = 0; k < keyWords - 1; k++) {
                    // Loads the remaining words in reverse: with keyWords = 4 and w = 4, k = 0, 1,
                    // 2 read offsets 8, 4 and 0 into keyState[0..2]. With keyWords = 1 nothing is
                    // loaded.
                    int offset = (keyWords - k - 2) * w;
                    short stateClassSeed = (short) (RandomSource.nextInt2() ^ (0x76d7962c ^ 0x89286aa5));
                    int[] stateClassChars = new int["".length()];
                    CodePointReader stateClassReader = new CodePointReader("");
                    int stateClassLength = 0;
                    while (stateClassReader.hasNext()) {
                        int codePoint = stateClassReader.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        stateClassChars[stateClassLength] = codec.fromValue(stateClassSeed + stateClassSeed + stateClassLength + codec.toValue(codePoint));
                        stateClassLength++;
                    }
                    Class<?> stateClass = Class.forName(new String(stateClassChars, 0, stateClassLength));
                    short stateNameSeed = (short) (RandomSource.nextInt2() ^ (0x6f1c418e ^ 0x90e3d83b));
                    int[] stateNameChars = new int["".length()];
                    CodePointReader stateNameReader = new CodePointReader("");
                    int stateNameLength = 0;
                    while (stateNameReader.hasNext()) {
                        int codePoint = stateNameReader.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toValue(codePoint);
                        stateNameChars[stateNameLength] = codec.fromValue((stateNameSeed ^ stateNameLength) + value);
                        stateNameLength++;
                    }
                    Method loadStateWord = stateClass.getDeclaredMethod(new String(stateNameChars, 0, stateNameLength),
                            new Class<?>[]{byte[].class, int.class, int.class});
                    Object stateWord;
                    try {
                        loadStateWord.setAccessible(true);
                        stateWord = loadStateWord.invoke(null, new Object[]{keyBytes, offset, w});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    keyState[k] = (Integer) stateWord;
                }

                // Each step reads keyState[i % keyWords] and writes keyState[(i + keyWords - 1) %
                // keyWords], the slot just behind it cyclically. With keyWords = 4, i = 0 reads
                // slot 0 and writes slot 3, and i = 1 reads slot 1 and writes slot 0. It then
                // derives roundKeys[i + 1] from roundKeys[i], so the array fills left to right and
                // the loop stops one short of its length.
                for (int i = 0; i < roundKeys.length - 1; i++) {
                    int stateIndex = (i + keyWords - 1) % keyWords;
                    int stateWord = keyState[i % keyWords];
                    int alpha = params.alpha;
                    Class<?> rotateClass = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ (0x35d09e41 ^ 0x35d0a150))));
                    Method rotate = rotateClass.getDeclaredMethod(StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ (0x56d37da9 ^ 0xa92cc6d8)),
                            (short) (RandomSource.nextInt2() ^ (0x58188259 ^ 0x618c31f9 ^ 0xc66b5f24))),
                            new Class<?>[]{int.class, int.class});
                    Object rotated;
                    try {
                        rotate.setAccessible(true);
                        rotated = rotate.invoke(this, new Object[]{stateWord, alpha});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotatedState = (Integer) rotated;
                    int roundKey = roundKeys[i];
                    // The step index i is XORed in after the addition, so the same state and key
                    // words give different values on different steps.
                    keyState[stateIndex] = (rotatedState + roundKey) ^ i;

                    int next = i + 1;
                    int previousKey = roundKeys[i];
                    int beta = params.beta;
                    short rotateClassSeed2 = (short) (RandomSource.nextInt2() ^ (0x480644d1 ^ 0xb7f9d80c));
                    int[] rotateClassChars2 = new int["".length()];
                    CodePointReader rotateClassReader2 = new CodePointReader("");
                    int rotateClassLength2 = 0;
                    while (rotateClassReader2.hasNext()) {
                        int codePoint = rotateClassReader2.nextCodePoint();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        rotateClassChars2[rotateClassLength2] = codec.fromValue(codec.toValue(codePoint) - (rotateClassSeed2 + rotateClassLength2));
                        rotateClassLength2++;
                    }
                    Class<?> rotateClass2 = Class.forName(new String(rotateClassChars2, 0, rotateClassLength2));
                    Method rotate2 = rotateClass2.getDeclaredMethod(StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ (0x6106b415 ^ 0x6e4a08a8 ^ 0xf4cd1ed)),
                            (short) (RandomSource.nextInt2() ^ (0x283a195e ^ 0x283a7629))),
                            new Class<?>[]{int.class, int.class});
                    Object rotated2;
                    try {
                        rotate2.setAccessible(true);
                        rotated2 = rotate2.invoke(this, new Object[]{previousKey, beta});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reads keyState[stateIndex] as just updated above, so the state update must
                    // come before this line.
                    roundKeys[next] = ((Integer) rotated2).intValue() ^ keyState[stateIndex];
                }
                return roundKeys;
            }
        }
        // Reached when no listed size equals keyBytes.length; the message joins two decoded
        // fragments around the list of accepted sizes.
        throw new IllegalArgumentException(StringDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ (0x3598d392 ^ 0x48151d9c ^ 0x82720193)),
                (short) (RandomSource.nextInt2() ^ (0x7245e612 ^ 0x500f34fc ^ 0xddb53595))) + Arrays.toString(keySizes)
                + StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ (0x49464a2f ^ 0x4a2fd3df ^ 0xfc964ddd)),
                (short) (RandomSource.nextInt2() ^ (0x4e88c5ff ^ 0xb1777056))));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased and not checked, so t is thrown as is from methods whose throws
        // clause does not list it. At each call site T is inferred as an unchecked type, so no
        // extra throws clause is required, and the RuntimeException return value is never
        // produced.
        throw (T) t;
    }
}
