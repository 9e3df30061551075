/*
 * Static helpers that decrypt with an authenticated cipher, derive a key-agreement secret, expand
 * key material with an HMAC extract-and-expand, and hash a seed and context into a SecretKeySpec.
 * Each public method packs its arguments into an Object array and calls dispatchCrypto, which
 * reduces the opcode by a seed-derived modulus and runs the matching case. Algorithm names are
 * rebuilt at run time from encoded strings, one code point at a time, through CodePointReader and
 * CharCodec. Any throwable from a case, checked or not, leaves through sneakyThrow unchanged.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static byte[] decryptGcm(Key key, byte[] ciphertext, byte[] tag) {
        return (byte[]) dispatchCrypto(0x17DD2, key, ciphertext, tag);
    }

    public static byte[] deriveSharedSecret(Key privateKey, Key publicKey) throws NoSuchAlgorithmException, InvalidKeyException {
        return (byte[]) dispatchCrypto(0x6FC3, privateKey, publicKey);
    }

    public static byte[] hkdfExpand(byte[] ikm, byte[] salt, byte[] info, int length) throws NoSuchAlgorithmException, InvalidKeyException {
        return (byte[]) dispatchCrypto(0x25D54, ikm, salt, info, length);
    }

    public static Key deriveKey(byte[] seed, byte[] context) {
        return (Key) dispatchCrypto(0x22EC5, seed, context);
    }

    public static Object dispatchCrypto(int opcode, Object... args) {
        try {
            // The try around the whole switch lets checked exceptions from the JCA calls escape
            // undeclared; an opcode that reduces to no case returns null.
            switch (opcode % (0xDA144913 ^ SeedGenerator.getSeed())) {
                default:
                    return null;
                case 2: {
                    Key k = (Key) args[0];
                    byte[] ciphertext = (byte[]) args[1];
                    byte[] tag = (byte[]) args[2];
                    byte[] nonce = new byte[16];
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // n and j key a position-dependent shift: each code point value becomes (count
                    // * j) ^ n plus the encoded value, and the same codec turns it back into a
                    // code point.
                    short n = (short) (RandomSource.nextInt2() ^ 0xa07);
                    short j = (short) (RandomSource.nextInt2() ^ 0x65c8);
                    // decode the obfuscated name
                    int[] chars = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        int h = count * j ^ n;
                        chars[count] = codec.toCodePoint(h + value);
                        count++;
                    }
                    String transformation = new String(chars, 0, count);
                    try {
                        Cipher cipher = Cipher.getInstance(transformation);
                        // GCMParameterSpec takes the tag length in bits, so 16 * 8 means a 128-bit
                        // tag.
                        cipher.init(Cipher.DECRYPT_MODE, k, new GCMParameterSpec(16 * 8, nonce));
                        // update may return null when it buffers all of its input, hence the
                        // check; in decrypt mode GCM commonly holds output back until the tag is
                        // checked.
                        byte[] part = cipher.update(ciphertext);
                        if (part != null) {
                            out.write(part);
                        }
                        // The tag is the last input to doFinal, which verifies it over everything
                        // fed in; on a mismatch it throws AEADBadTagException and out is never
                        // returned.
                        out.write(cipher.doFinal(tag));
                    } catch (Exception ex) {
                        throw ex;
                    }
                    return out.toByteArray();
                }
                case 3: {
                    Key privateKey = (Key) args[0];
                    Key publicKey = (Key)args[1];
                    short j = (short) (RandomSource.nextInt2() ^ 0x2411);
                    // decode the obfuscated name
                    int[] chars = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        // The subtracted amount is 2 * j plus the position, so it grows by one per
                        // code point: with j = 3, position 2 is reduced by 8.
                        int shift = j + j;
                        chars[count] = codec.toCodePoint(value - (shift + count));
                        count++;
                    }
                    // The private key initialises the agreement and the peer key is given as the
                    // last phase (true), so generateSecret returns the raw shared secret in one
                    // step.
                    KeyAgreement ka = KeyAgreement.getInstance(new String(chars, 0, count));
                    ka.init(privateKey);
                    ka.doPhase(publicKey, true);
                    return ka.generateSecret();
                }
                case 4: {
                    byte[] ikm = (byte[]) args[0];
                    byte[] salt = (byte[]) args[1];
                    byte[] info = (byte[]) args[2];
                    int length = (Integer) args[3];
                    // A null or empty salt is replaced by 32 zero bytes before the extract step.
                    if (salt == null || salt.length == 0) {
                        salt = new byte[32];
                        Arrays.fill(salt, (byte) 0);
                    }
                    String algorithm = StringDecoder.decode("", (short) (RandomSource2.cachedInt() ^ 0xffffe328));
                    SecretKeySpec saltKey = new SecretKeySpec(salt, algorithm);
                    Mac mac = Mac.getInstance(algorithm);
                    mac.init(saltKey);
                    // Extract step: the pseudorandom key is the MAC of ikm keyed with the salt.
                    byte[] prk = mac.doFinal(ikm);
                    byte[] result = new byte[0];
                    try {
                        SecretKeySpec prkKey = new SecretKeySpec(prk, algorithm);
                        // Counts 32-byte output blocks, rounded up: length 40 gives 1 plus 1 for
                        // the remainder 8, so 2 blocks and 64 bytes before truncation; length 64
                        // gives exactly 2.
                        int n_iterations = length / 32 + (length % 32 == 0 ? 0 : 1);
                        byte[] t = result;
                        for (int i = 1; i <= n_iterations; i++) {
                            mac.init(prkKey);
                            // Each block is MAC(prk, previous block || info || i), where the first
                            // previous block is empty and i is a one-byte counter starting at 1.
                            t = mac.doFinal(ByteOps.concat(t, info, new byte[]{(byte) i}));
                            result = ByteOps.concat(result, t);
                        }
                    } catch (Exception ex) {
                        // ignore
                    }
                    // Cuts the concatenated blocks down to the requested length.
                    return Arrays.copyOfRange(result, 0, length);
                }
                case 5: {
                    byte[] seed = (byte[]) args[0];
                    byte[] context = (byte[]) args[1];
                    // These four bytes are the big-endian value 1, hashed between seed and context
                    // to give digest(seed || 00000001 || context).
                    byte[] one = new byte[]{0, 0, 0, 1};
                    MessageDigest digest = null;
                    short v = (short) (EntropySource.seed() ^ 0x7b43);
                    short u = (short) (EntropySource.seed() ^ 0x5848);
                    // decode the obfuscated digest name
                    int[] chars = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        // The mask cycles through KeyTable.table by position, and each code point
                        // is reduced by mask ^ (count * u + v).
                        short mask = KeyTable.table[count % KeyTable.table.length];
                        int key = count * u + v;
                        chars[count] = codec.toCodePoint(value - (mask ^ key));
                        count++;
                    }
                    String digestName = new String(chars, 0, count);
                    try {
                        digest = MessageDigest.getInstance(digestName);
                        digest.reset();
                        digest.update(seed);
                        digest.update(one);
                        digest.update(context);
                    } catch (Exception ex2) {
                        // ignore
                    }
                    // The digest output is used directly as key bytes, so the key is as long as
                    // the digest.
                    byte[] keyBytes = digest.digest();
                    short w = (short) (SeedGenerator.getSeed() ^ 0x7c6f);
                    // decode the obfuscated key algorithm name
                    int[] algChars = new int["".length()];
                    CodePointReader algCursor = new CodePointReader("");
                    int algCount = 0;
                    while (algCursor.hasNext()) {
                        int cp = algCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        // Same scheme as the agreement name but with 3 * w: each code point drops
                        // by 3w plus its position.
                        int shift = w + w + w;
                        algChars[algCount] = codec.toCodePoint(value - (shift + algCount));
                        algCount++;
                    }
                    return new SecretKeySpec(keyBytes, new String(algChars, 0, algCount));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast is unchecked and the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
