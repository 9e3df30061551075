/*
 * Converts elliptic-curve keys between byte arrays and Java key objects. It builds a key pair from
 * private-key bytes, compresses a public key to a one-byte prefix plus a 32-byte X, rebuilds
 * public keys from raw X‖Y or compressed bytes, looks up named curve parameters and makes a 4-byte
 * fingerprint. Each public method passes an opcode and its arguments to dispatch and casts the
 * Object it returns. Several dispatch branches call back into getCurveParams, encodePoint and
 * decodePublicKey, so all of them share one curve lookup. Any exception thrown inside dispatch
 * reaches the caller unchanged, without wrapping.
 */
package app.ui;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

public class EcKeyCodec {

    /**
     * Assigned once in the static block below, which builds it from a code-point string one code
     * point at a time.
     */
    public static final String label;

    static {
        // Decode the label string
        short seed = (short) (RandomSource.nextInt2() ^ (0x3992d6ed ^ 0x19885633 ^ 0xdfe54f27));
        // Sized by the source's char count; each pass writes one code point, and a string never
        // has more code points than chars, so the array cannot overflow.
        int[] codePoints = new int["".length()];
        CodePointReader iterator = new CodePointReader("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Indexing modulo the table length reuses table entries for strings longer than
            // KeyTable.VALUES.
            short shift = KeyTable.VALUES[index % KeyTable.VALUES.length];
            // The carry loop adds seed to itself, leaving doubled = 2 * seed; for seed 5, the
            // first pass gives partial 0 and carry 10, and the second gives doubled 10.
            int doubled = seed;
            int carry = seed;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (d & i) + (d | i) equals d + i, and + binds tighter than ^, so sum = shift ^
            // (doubled + index); with doubled 10 and index 3 the sum is 2 + 11 = 13 before the
            // XOR.
            int sum = shift ^ (doubled & index) + (doubled | index);
            // Adds value to sum by XOR and carry, so each output is value + (shift ^ (2 * seed +
            // index)).
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(sum);
            index++;
        }
        // Uses index as the count, so only the filled entries of codePoints become characters.
        label = new String(codePoints, 0, index);
    }

    /**
     * The cast turns a wrongly typed dispatch result into a ClassCastException, while a null from
     * the default branch is returned as is.
     */
    public static KeyPair keyPairFromBytes(byte[] rawPrivateKey) throws InvalidKeySpecException, NoSuchAlgorithmException, InvalidParameterSpecException, IllegalArgumentException {
        return (KeyPair) dispatch(23849, rawPrivateKey);
    }

    /**
     * Same call as keyPairFromBytes; the IllegalArgumentException dropped from the throws clause
     * is unchecked either way.
     */
    public static KeyPair decodeKeyPair(byte[] rawPrivateKey) throws InvalidKeySpecException, NoSuchAlgorithmException, InvalidParameterSpecException {
        return keyPairFromBytes(rawPrivateKey);
    }

    // Encode PublicKey -> byte[]
    public static byte[] compressPublicKey(PublicKey publicKey) throws NoSuchAlgorithmException {
        return (byte[]) dispatch(64376, publicKey);
    }

    public static PublicKey decodeRawPublicKey(byte[] rawPublicKey) throws InvalidKeySpecException, NoSuchAlgorithmException, InvalidParameterSpecException, IOException {
        return (PublicKey) dispatch(73911, rawPublicKey);
    }

    public static PublicKey decodePublicKey(byte[] compressedPublicKey) throws NoSuchAlgorithmException, InvalidParameterSpecException, InvalidKeySpecException {
        return (PublicKey) dispatch(104900, compressedPublicKey);
    }

    /**
     * No field of this class stores the result, so nothing here caches the curve parameters
     * between calls.
     */
    public static ECParameterSpec getCurveParams() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        return (ECParameterSpec) dispatch(228870);
    }

    public static byte[] encodePoint(byte[] rawPublicKey) throws NoSuchAlgorithmException, InvalidParameterSpecException {
        return (byte[]) dispatch(128739, rawPublicKey);
    }

    public static byte[] fingerprint(ECPublicKey publicKey) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        return (byte[]) dispatch(207413, publicKey);
    }

    /**
     * The branch is opcode modulo a value built from a constant and SeedGenerator.getSeed(); with
     * a positive opcode the remainder is never negative, a zero divisor throws
     * ArithmeticException, and any remainder without a branch returns null.
     */
    public static Object dispatch(int opcode, Object... args) {
        try {
            switch ((opcode) % ((0xda144913) ^ SeedGenerator.getSeed())) {
                case 8: {
                    ECPublicKey publicKey = (ECPublicKey) args[0];

                    // toByteArray is two's complement and may carry a leading zero sign byte; new
                    // BigInteger(1, ...) reads the bytes back as unsigned, so the rebuilt point
                    // has the same coordinates as W.
                    byte[] x = publicKey.getW().getAffineX().toByteArray();
                    byte[] y = publicKey.getW().getAffineY().toByteArray();

                    ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
                    ECParameterSpec params = getCurveParams();
                    point = EcPointCodec.normalizePoint(params.getCurve(), point);

                    // One prefix byte plus 32 bytes of X; an X needing more than 32 bytes makes
                    // the copy below throw, because the destination index goes negative.
                    byte[] compressed = new byte[1 + 32];
                    // 0x03 for odd Y and 0x02 for even Y follow the SEC 1 compressed-point prefix.
                    compressed[0] = (byte) (point.getAffineY().testBit(0) ? 0x03 : 0x02); // prefix
                    byte[] stripped = point.getAffineX().toByteArray();

                    // Skip leading zero if present; shorter values are right-aligned
                    int offset = (stripped[0] == 0) ? 1 : 0;
                    // A 33-byte array with a sign byte gives offset 1 and length 32, copied to
                    // index 1; a 31-byte X gives offset 0 and length 31, copied to index 2,
                    // leaving index 1 zero.
                    int length = stripped.length - offset;

                    System.arraycopy(stripped, offset, compressed, compressed.length - length, length);

                    String message = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x454f));
                    // append(byte) goes through append(int), so the prefix is logged as the
                    // decimal 2 or 3.
                    String logMessage = new StringBuilder(message).append(compressed[0]).toString();

                    // Decode the log tag
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x6e25);
                    int[] codePoints = new int["".length()];
                    CodePointReader iterator = new CodePointReader("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The carry loop gives doubled = 2 * seed, so tripled = 3 * seed and sum =
                        // 3 * seed + index; for seed 4 and index 2 the sum is 14, before value is
                        // added.
                        int doubled = seed;
                        int carry = seed;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int tripled = (doubled & seed) + (doubled | seed);
                        int sum = (tripled & index) + (tripled | index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(sum);
                        // Adds 1 to index by carry propagation, the same as index++.
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }

                    // Logged at verbose level with the decoded tag; the compressed bytes are
                    // returned whether or not the log line is shown.
                    Log.v(new String(codePoints, 0, index), logMessage);
                    return compressed;
                }

                case 3: {
                    byte[] point = (byte[]) args[0];
                    // An uncompressed point (prefix 0x04) yields an empty array instead of an
                    // exception; an empty input fails on point[0] with an index exception.
                    if ((point[0] == (byte) 0x04)) { // not compressed mode
                        return new byte[0];
                    }
                    ECParameterSpec curve = getCurveParams();
                    ECPoint ecpoint = EcPointCodec.decodePoint(curve.getCurve(), point);
                    // Everything after the prefix byte is compared as an unsigned number with the
                    // decoded X, so leading zero bytes don't affect the match.
                    byte[] xBytes = Arrays.copyOfRange(point, 1, point.length);
                    ecpoint.getAffineX().toByteArray();
                    if(ecpoint.getAffineX().compareTo(new BigInteger(1, xBytes)) != 0) {
                        // Decode the exception message
                        short seed = (short) (RandomSource.nextInt2() ^ 0xffffa738);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffe2ab);
                        int[] codePoints = new int["".length()];
                        CodePointReader iterator = new CodePointReader("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // * binds tighter than ^, so sum starts at (index * step) ^ seed
                            // before value is added.
                            int sum = index * step ^ seed;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.encode(sum);
                            // (i & 1) + (i | 1) equals i + 1, so this steps index by one.
                            index = (index & 1) + (index | 1);
                        }
                        String message = new String(codePoints, 0, index);
                        // Thrown when the decoded X differs from the input X; the catch in
                        // dispatch rethrows it unchanged.
                        throw new IllegalArgumentException(message);
                    }

                    // The point is normalized before re-encoding, which keeps the output
                    // consistent with the compression branch.
                    ECPoint normalized = EcPointCodec.normalizePoint(curve.getCurve(), ecpoint);
                    return EcPointCodec.encodePoint(curve.getCurve(), normalized);
                }

                case 4: {
                    byte[] key = (byte[]) args[0];
                    // For 64 bytes X is bytes 0–31 and Y is bytes 32–63; for an odd length such as
                    // 65, X gets 32 bytes and Y gets 33.
                    int half = key.length / 2;

                    byte[] xBytes = Arrays.copyOfRange(key, 0, half);
                    BigInteger x = new BigInteger(1, xBytes);

                    byte[] yBytes = Arrays.copyOfRange(key, half, key.length);
                    BigInteger y = new BigInteger(1, yBytes);

                    ECPoint pubPoint = new ECPoint(x, y);
                    ECParameterSpec ecParams = getCurveParams();
                    ECPublicKeySpec pubSpec = new ECPublicKeySpec(pubPoint, ecParams);

                    // Decode the key factory algorithm name
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x7f98);
                    int[] codePoints = new int["".length()];
                    CodePointReader iterator = new CodePointReader("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int doubled = seed + seed;
                        // doubled is 2 * seed, so each output is value − (2 * seed + index),
                        // because (d & i) + (d | i) equals d + i.
                        codePoints[index] = codec.encode(value - ((doubled & index) + (doubled | index)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }

                    // An unsupported algorithm name throws NoSuchAlgorithmException, which reaches
                    // the caller through the catch below.
                    KeyFactory keyFactory = KeyFactory.getInstance(new String(codePoints, 0, index));
                    PublicKey pubKey = keyFactory.generatePublic(pubSpec);
                    return pubKey;
                }

                case 5: {
                    ECPublicKey publicKey = (ECPublicKey) args[0];

                    byte[] publicKeyBytes = publicKey.getW().getAffineX().toByteArray();
                    // Only a non-32-byte X with a leading zero is trimmed: 33 bytes become 32,
                    // while a shorter X such as 31 bytes is hashed without padding.
                    if((publicKeyBytes.length == 32) == false && publicKeyBytes[0] == 0x00) {
                            publicKeyBytes = Arrays.copyOfRange(publicKeyBytes, 1, publicKeyBytes.length);
                    }

                    byte[] fullFingerprint = DigestUtil.digest(publicKeyBytes);
                    // Keeps the first 4 digest bytes; copyOfRange would pad with zeros if the
                    // digest were shorter than 4.
                    return Arrays.copyOfRange(fullFingerprint, 0, 4);
                }
                case 6: {
                    // Decode the algorithm parameters name
                    short seed = (short) (ShiftSeed.getSeed() ^ 0xffffab05);
                    int[] codePoints = new int["".length()];
                    CodePointReader iterator = new CodePointReader("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The first loop gives seed + index and the second adds value, so each
                        // output is seed + index + value.
                        int sum = seed;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    AlgorithmParameters parameters = AlgorithmParameters.getInstance(new String(codePoints, 0, index));

                    // Decode the curve name
                    short mask = (short) (ConfigSeedE.getSeed() ^ 0xffffab78);
                    short step = (short) (ConfigSeedE.getSeed() ^ 0xffffc663);
                    int[] curveCodePoints = new int["".length()];
                    CodePointReader curveIterator = new CodePointReader("");
                    int curveIndex = 0;
                    while (curveIterator.hasNext()) {
                        int codePoint = curveIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short shift = KeyTable.VALUES[curveIndex % KeyTable.VALUES.length];
                        // + binds tighter than ^, so the subtracted amount is shift ^ (scaled +
                        // mask); with scaled 6 and mask 1 that is shift ^ 7.
                        int scaled = curveIndex * step;
                        curveCodePoints[curveIndex] = codec.encode(value - (shift ^ (scaled & mask) + (scaled | mask)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = curveIndex ^ increment;
                            increment = (curveIndex & increment) << 1;
                            curveIndex = next;
                        }
                    }
                    String curveName = new String(curveCodePoints, 0, curveIndex);

                    // The curve is chosen by name, and getParameterSpec returns it as the explicit
                    // field, generator and order form that key specs take.
                    parameters.init(new ECGenParameterSpec(curveName));
                    ECParameterSpec parameterSpec = parameters.getParameterSpec(ECParameterSpec.class);
                    return parameterSpec;
                }
                case 7: {
                    byte[] rawPublicKey = (byte[]) args[0];
                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    // A bare 32-byte X gets the 0x02 prefix, so it is read as compressed with even
                    // Y; inputs of any other length pass through as they are.
                    if (rawPublicKey.length == 32) {
                        out.write(0x02);
                    }

                    // write(byte[]) comes from OutputStream and declares IOException, though
                    // writing to a ByteArrayOutputStream stores in memory.
                    out.write(rawPublicKey);

                    // Round-trips through encodePoint and then decodePublicKey, so this branch
                    // inherits both the 0x04 empty-array case and the X mismatch check.
                    return decodePublicKey(encodePoint(out.toByteArray()));
                }
                case 9: {

                    byte[] rawUncompressedPrivateKey = (byte[]) args[0];

                    // Reads the scalar from bytes 7–38; shorter input is zero-padded by
                    // copyOfRange, and input under 7 bytes throws an index exception.
                    byte[] sBytes = Arrays.copyOfRange(rawUncompressedPrivateKey, 7, 7 + 32);
                    BigInteger s = new BigInteger(1, sBytes);

                    ECParameterSpec ecSpec = getCurveParams();

                    ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(s, ecSpec);

                    String ecAlgorithm = KeyDecoder.decryptWithRotation("", (short) (RandomSource.nextInt2() ^ 0xffffa6f5), (short) (RandomSource.nextInt2() ^ 0xffff8611));
                    KeyFactory keyFactory = KeyFactory.getInstance(ecAlgorithm);

                    // The public point is derived from the private scalar and the curve generator,
                    // so the pair needs only the private bytes.
                    ECPoint ecPoint = EcMath.multiplyPoint(ecSpec.getGenerator(), privateKeySpec.getS());
                    ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(ecPoint, ecSpec); // same curve
                    PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);
                    PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

                    // KeyPair takes the public key first, then the private key.
                    return new KeyPair(publicKey, privateKey);
                }
                default: {
                    // unknown opcode
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable also sends Errors through sneakyThrow; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure T is Throwable, so the cast has no check at run time and the original
        // object is thrown unchanged.
        throw (T) thrown;
    }

}
