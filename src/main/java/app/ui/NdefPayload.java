/*
 * Reads a two-part NDEF structure from a byte array after a check on the raw bytes. The
 * constructor stores PayloadBlock.checksumHex of the input in text and verifies it. It then takes
 * the container record that findRecord returns and parses that record's payload as a second
 * NdefMessage, from whose records it reads a version pair and a raw payload. Verification and
 * lookup run in switches keyed on a selector modulo a value from SeedGenerator.getSeed(). Failures
 * surface as DetailException, or as the NDEF parser's own exception, and sneakyThrow rethrows them
 * unchanged.
 */
package app.ui;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.util.Arrays;

public class NdefPayload {
    /**
     * Filled from bytes 8 and 9 of a matching inner record's payload; as Java bytes they
     * sign-extend, so a stored 200 reads as -56.
     */
    public int versionMajor;
    public int versionMinor;
    public String text;
    public byte[] rawPayload;

    public Object dispatch(int i, Object... args) {
        return verifyText(i, args);
    }

    public NdefPayload(byte[] parcelableData) throws Exception {
        // text is taken from the array exactly as passed in and must be set before verify, which
        // compares against it.
        text = PayloadBlock.checksumHex(parcelableData);
        verify();
        parcelableData = PayloadBlock.copyBytes(parcelableData);
        NdefRecord paylodCotainerNdefRecord = findRecord(parcelableData);
        // The container record's payload must itself be a serialized NDEF message; otherwise the
        // NdefMessage constructor throws FormatException.
        NdefMessage ndefPayloadMessage = new NdefMessage(paylodCotainerNdefRecord.getPayload());
        // Later matching records overwrite earlier ones, so the last match wins; with no match,
        // the version fields stay 0 and rawPayload stays null.
        for (NdefRecord nr : ndefPayloadMessage.getRecords()) {
            if (Arrays.equals(nr.getType(), new byte[]{})) {
                // A matching record's payload needs at least 10 bytes, or this indexing throws
                // ArrayIndexOutOfBoundsException.
                versionMajor = nr.getPayload()[8];
                versionMinor = nr.getPayload()[9];
            }

            if (Arrays.equals(nr.getType(), new byte[]{})) {
                rawPayload = nr.getPayload();
            }
        }
    }

    private Object verifyText(int i, Object... args) {
        try {
            switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 2: {
                    // Decodes the expected text one code point at a time.
                    short key = (short) (ShiftSeed.getSeed() ^ 0xffffa160);
                    int[] codes = new int["".length()];
                    CodePointReader iterator = new CodePointReader("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromOffset(key + length + codec.toOffset(ch));
                        length++;
                    }
                    // A match returns null; a mismatch always throws DetailException, and the
                    // second comparison only chooses between its two messages.
                    if (!text.equals(new String(codes, 0, length))) {
                        if (text.equals(IoUtils.decodeWithKey("", (short) (SeedGenerator.getSeed() ^ 0x1056), (short) (SeedGenerator.getSeed() ^ 0xebe)))) {
                            throw new DetailException(StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x68c1)), text);
                        }
                        short prefixKey = (short) (ShiftSeed.getSeed() ^ 0xffffacc1);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixIterator = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int ch = prefixIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            prefixCodes[prefixLength] = codec.fromOffset(prefixKey + prefixKey + prefixKey + prefixLength + codec.toOffset(ch));
                            prefixLength++;
                        }
                        // The message is text with a derived prefix, and text is also passed as
                        // the exception's detail.
                        throw new DetailException(new String(prefixCodes, 0, prefixLength) + text, text);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown unchanged, so checked exceptions from the branch escape
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private void verify() throws Exception {
        this.verifyText(135890);
    }

    public static NdefRecord findRecord(byte[] parcelableData) throws Exception {
        return (NdefRecord) dispatchStatic(100131, new Object[]{parcelableData});
    }

    public static Object dispatchStatic(int i, Object... args) {
        try {
            switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 3:
                    byte[] parcelableData = (byte[]) args[0];
                    NdefMessage ndefPayloadMessage = new NdefMessage(parcelableData);
                    // Returns the first record whose type matches, and later ones are ignored.
                    for (NdefRecord nr : ndefPayloadMessage.getRecords()) {
                        if (Arrays.equals(nr.getType(), new byte[]{})) {
                            return nr;
                        }
                    }
                    // An NDEF message with no matching record fails here rather than returning
                    // null.
                    throw new DetailException(KeyDecoder.decryptWithRotation("", (short) (RandomSource2.cachedInt() ^ 0xffffb80e), (short) (RandomSource2.cachedInt() ^ 0xffffaa0c)));
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erases to Throwable, so any exception is
     * thrown as-is; the RuntimeException return type only lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
