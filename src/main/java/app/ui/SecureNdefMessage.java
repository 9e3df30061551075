/*
 * Parses raw NDEF bytes into a payload and decrypts it. The constructor stores a string derived
 * from the bytes in text, checks it against a pattern, then unwraps two levels of records:
 * parseRecord takes the last empty-type record of the outer message and findRecord the first
 * empty-type record nested in its payload. The payload minus its first byte is kept, and
 * accumulate can append more chunks. decrypt then runs a key agreement, derives 48 bytes of key
 * material, checks the 32-byte MAC tag at the end of payload, and only then deciphers the middle
 * into plainText. Errors surface as DetailException, most carrying text.
 */
package app.ui;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureNdefMessage {
    /**
     * Set once by the static initializer below.
     */
    public static final String prefix;
    /**
     * After construction, the record payload minus its first byte, plus any accumulated chunks;
     * decrypt reads it as a 12-byte nonce, ciphertext and a 32-byte tag.
     */
    public byte[] payload = null;
    /**
     * Stays null until decrypt succeeds.
     */
    public byte[] plainText = null;
    /**
     * Assigned first in the constructor so the DetailExceptions thrown there, including the
     * wrapping one in the catch, carry it.
     */
    public String text;
    public boolean verified = false;

    // Embedded strings are stored encoded and decoded at run time.
    static {
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa61a);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            // Each code point is lowered by twice the key plus its index, so the same stored
            // character yields a different value at each position.
            codes[index] = mapper.encode(value - (key + key + index));
            index++;
        }
        prefix = new String(codes, 0, index);
    }

    public SecureNdefMessage(byte[] rawBytes) throws Exception {
        try {
            this.text = PayloadBlock.checksumHex(rawBytes);
            // Throws a DetailException before any parsing when text does not match the expected
            // pattern.
            validateRecord();
            // The outer message yields its last empty-type record, whose payload is parsed again
            // as a nested message for its first empty-type record.
            NdefRecord parseRecord = findRecord(parseRecord(PayloadBlock.copyBytes(rawBytes)));
            // A leading byte of 2 or 3 is rejected; an empty payload makes index 0 throw
            // ArrayIndexOutOfBoundsException, which the catch below wraps.
            if (parseRecord.getPayload()[0] == (byte) 2 || parseRecord.getPayload()[0] == (byte) 3) {
                short key = (short) (RandomSource.nextInt2() ^ 0xfffffeba);
                int[] codes = new int["".length()];
                CodePointReader cursor = new CodePointReader("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec mapper = CharCodec.forCode(code);
                    int value = mapper.decode(code);
                    codes[index] = mapper.encode(key + index + value);
                    index++;
                }
                throw new DetailException(new String(codes, 0, index), this.text);
            }
            // Drops the leading byte: a 45-byte record payload leaves 44 bytes.
            this.payload = Arrays.copyOfRange(parseRecord.getPayload(), 1, parseRecord.getPayload().length);
        } catch (Exception e) {
            short key = (short) (RandomSource.nextInt2() ^ 0x77a3);
            short step = (short) (RandomSource.nextInt2() ^ 0x4476);
            int[] codes = new int["".length()];
            CodePointReader cursor = new CodePointReader("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec mapper = CharCodec.forCode(code);
                int value = mapper.decode(code);
                codes[index] = mapper.encode(value - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (index * step + key)));
                index++;
            }
            StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, index));
            stringBuilder.append(e.toString());
            throw new DetailException(stringBuilder.toString(), this.text);
        }
    }

    // Routes a call id to the matching instance member.
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    public void accumulate(byte[] data) throws Exception {
        // Chunks are appended in call order, so they must arrive in sequence and before decrypt
        // reads payload.
        this.payload = ByteOps.concat(this.payload, data);
    }

    public void decrypt(byte[] rawKey, PrivateKey privateKey, byte[] salt, byte[] info, byte[] nonce, byte[] aad, byte[] scid) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, InvalidParameterSpecException, IOException, NoSuchPaddingException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException, DetailException {
        short agreementKey = (short) (RandomSource.nextInt2() ^ 0x3d4e);
        int[] agreementCodes = new int["".length()];
        CodePointReader agreementCursor = new CodePointReader("");
        int agreementIndex = 0;
        while (agreementCursor.hasNext()) {
            int code = agreementCursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            agreementCodes[agreementIndex] = mapper.encode((agreementKey ^ agreementIndex) + value);
            agreementIndex++;
        }
        // Algorithm name for KeyAgreement, built from an encoded string.
        String agreementAlgorithm = new String(agreementCodes, 0, agreementIndex);
        Exception failure;
        // Each stage's catch stores its exception in failure and leaves this block; only full
        // success returns, so every error reaches the shared message-building code after it.
        decryption:
        {
            byte[] deriveKeys;
            byte[] keyBytes;
            byte[] copyOfRange;
            byte[] copyOfRange2;
            try {
                KeyAgreement instance = KeyAgreement.getInstance(agreementAlgorithm);
                instance.init(privateKey);
                // The peer public key is decoded from rawKey and combined with privateKey in a
                // single final phase.
                instance.doPhase(EcKeyCodec.decodeRawPublicKey(rawKey), true);
                deriveKeys = deriveKeys(rawKey, salt, info, nonce, aad, scid, instance.generateSecret());
                // Of the 48 derived bytes, 0 to 15 form the cipher key and 16 to 47 the MAC key.
                keyBytes = Arrays.copyOfRange(deriveKeys, 0, 16);
                // For a 60-byte payload: nonce is bytes 0 to 11, ciphertext 12 to 27, tag 28 to
                // 59. Payloads under 44 bytes make copyOfRange throw IllegalArgumentException,
                // which lands in failure.
                copyOfRange = Arrays.copyOfRange(this.payload, 0, 12);
                copyOfRange2 = Arrays.copyOfRange(this.payload, 12, this.payload.length - 32);
            } catch (Exception e) {
                failure = e;
                break decryption;
            }
            short keySpecKey = (short) (RandomSource.nextInt2() ^ 0xffffd0a9);
            int[] keySpecCodes = new int["".length()];
            CodePointReader keySpecCursor = new CodePointReader("");
            int keySpecIndex = 0;
            while (keySpecCursor.hasNext()) {
                int code = keySpecCursor.next();
                CharCodec mapper = CharCodec.forCode(code);
                int value = mapper.decode(code);
                keySpecCodes[keySpecIndex] = mapper.encode(value - (KeyTable.VALUES[keySpecIndex % KeyTable.VALUES.length] ^ (keySpecKey + keySpecIndex)));
                keySpecIndex++;
            }
            String keyAlgorithm = new String(keySpecCodes, 0, keySpecIndex);
            SecretKeySpec secretKeySpec;
            try {
                secretKeySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
                byte[] copyOfRange3 = Arrays.copyOfRange(deriveKeys, 16, deriveKeys.length);
                // The tag is checked against the nonce and ciphertext before anything is
                // deciphered, so a bad tag stops decryption here.
                verifyTag(this.payload, copyOfRange3, copyOfRange, copyOfRange2);
            } catch (Exception e) {
                failure = e;
                break decryption;
            }
            String transformation = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb1b6),
                    (short) (RandomSource.nextInt2() ^ 0xffffd756));
            try {
                Cipher instance2 = Cipher.getInstance(transformation);
                // The IV is the 12-byte nonce followed by 4 zero bytes, 16 bytes in total.
                instance2.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ByteOps.concat(copyOfRange, new byte[4])));
                this.plainText = instance2.doFinal(copyOfRange2);
                // Returning here skips the error path below.
                return;
            } catch (Exception e) {
                failure = e;
            }
        }
        short messageKey = (short) (RandomSource.nextInt2() ^ 0x7160);
        int[] messageCodes = new int["".length()];
        CodePointReader messageCursor = new CodePointReader("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int code = messageCursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            messageCodes[messageIndex] = mapper.encode(value - (messageKey + messageIndex));
            messageIndex++;
        }
        // Shared error path: an encoded prefix plus the stored failure, thrown with text.
        StringBuilder stringBuilder = new StringBuilder(new String(messageCodes, 0, messageIndex));
        stringBuilder.append(failure.toString());
        throw new DetailException(stringBuilder.toString(), this.text);
    }

    private void validateRecord() throws Exception {
        String current = this.text;
        short first = (short) (RandomSource.nextInt2() ^ 0xffffa85c);
        short step = (short) (RandomSource.nextInt2() ^ 0xfffff88b);
        int[] patternCodes = new int["".length()];
        CodePointReader patternCursor = new CodePointReader("");
        int patternIndex = 0;
        while (patternCursor.hasNext()) {
            int code = patternCursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            // The regex is decoded with a key-table value mixed with a per-index step for each
            // code point.
            patternCodes[patternIndex] = mapper.encode(value + (KeyTable.VALUES[patternIndex % KeyTable.VALUES.length] ^ (first + first + patternIndex * step)));
            patternIndex++;
        }
        // String.matches needs the whole of text to fit the pattern, not just a part of it.
        if (!current.matches(new String(patternCodes, 0, patternIndex))) {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffbdfe);
            short factor = (short) (RandomSource.nextInt2() ^ 0xffff93e4);
            int[] messageCodes = new int["".length()];
            CodePointReader messageCursor = new CodePointReader("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CharCodec mapper = CharCodec.forCode(code);
                int value = mapper.decode(code);
                messageCodes[messageIndex] = mapper.encode(value - (messageIndex * factor ^ key));
                messageIndex++;
            }
            StringBuilder stringBuilder = new StringBuilder(new String(messageCodes, 0, messageIndex));
            // The mismatching text is appended to the message and also passed to the exception.
            stringBuilder.append(this.text);
            throw new DetailException(stringBuilder.toString(), this.text);
        }
    }

    public static byte[] deriveKeys(byte[] rawPublicKey, byte[] salt, byte[] info, byte[] nonce, byte[] aad, byte[] scid, byte[] sharedSecret) throws IOException, NoSuchAlgorithmException, InvalidKeyException {
        // sharedSecret and rawPublicKey go to hkdfExpand with salt, info, nonce, aad and scid
        // joined in that order as context, asking for 48 bytes; any change to that order changes
        // every derived key.
        return CryptoUtils.hkdfExpand(sharedSecret, rawPublicKey, ByteOps.concat(salt, info, nonce, aad, scid), 48);
    }

    public static void verifyTag(byte[] ciphertext, byte[] macKey, byte[] nonce, byte[] aad) throws NoSuchAlgorithmException, InvalidKeyException, IOException, DetailException {
        // The tag is the last 32 bytes of the first argument; decrypt passes the whole payload
        // here.
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - 32, ciphertext.length);
        short key = (short) (RandomSource.nextInt2() ^ 0xffffe75e);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            codes[index] = mapper.encode(value - (key + key + key + index));
            index++;
        }
        String algorithm = new String(codes, 0, index);
        // The same decoded algorithm name serves both the key spec and the Mac instance.
        SecretKeySpec secretKeySpec = new SecretKeySpec(macKey, algorithm);
        Mac instance = Mac.getInstance(algorithm);
        instance.init(secretKeySpec);
        // The MAC covers nonce followed by aad; a mismatch throws a DetailException that, unlike
        // the others, carries no text.
        if (!Arrays.equals(tag, instance.doFinal(ByteOps.concat(nonce, aad)))) {
            throw new DetailException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffda58)));
        }
    }

    public static NdefRecord findRecord(NdefRecord record) throws Exception {
        // The record's own payload is parsed as a nested NdefMessage.
        for (NdefRecord ndefRecord : new NdefMessage(record.getPayload()).getRecords()) {
            // Comparing with an empty array matches records whose type has zero length; the first
            // such record wins.
            if (Arrays.equals(ndefRecord.getType(), new byte[0])) {
                return ndefRecord;
            }
        }
        short key = (short) (RandomSource.nextInt2() ^ 0xffffb0ec);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            codes[index] = mapper.encode(value - (key ^ index));
            index++;
        }
        // No empty-type record inside the payload ends in a DetailException without text.
        throw new DetailException(new String(codes, 0, index));
    }

    // Returns the last record with a matching type.
    public static NdefRecord parseRecord(byte[] rawBytes) throws Exception {
        NdefRecord found = null;
        for (NdefRecord ndefRecord : new NdefMessage(rawBytes).getRecords()) {
            // A match means a zero-length type; each later match overwrites found, so a null found
            // after the loop means none matched.
            if (Arrays.equals(ndefRecord.getType(), new byte[0])) {
                found = ndefRecord;
            }
        }
        if (found != null) {
            return found;
        }
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa6fc);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec mapper = CharCodec.forCode(code);
            int value = mapper.decode(code);
            codes[index] = mapper.encode(key + key + index + value);
            index++;
        }
        throw new DetailException(new String(codes, 0, index));
    }

    // Routes a call id to the matching static member.
    public static Object invokeStatic(int id, Object... args) {
        try {
            // Remainders 5, 7, 8 and 9 reach verifyTag, deriveKeys, findRecord and parseRecord;
            // any other remainder returns null.
            switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 5:
                    verifyTag((byte[]) args[0], (byte[]) args[1], (byte[]) args[2], (byte[]) args[3]);
                    return null;
                case 7:
                    return deriveKeys((byte[]) args[0], (byte[]) args[1], (byte[]) args[2], (byte[]) args[3],
                            (byte[]) args[4], (byte[]) args[5], (byte[]) args[6]);
                case 8:
                    return findRecord((NdefRecord) args[0]);
                case 9:
                    return parseRecord((byte[]) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    private Object invoke(int id, Object... args) {
        try {
            // Remainders 1, 2 and 6 reach accumulate, decrypt and validateRecord; any other
            // remainder returns null without a call.
            switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    accumulate((byte[]) args[0]);
                    break;
                case 2:
                    decrypt((byte[]) args[0], (PrivateKey) args[1], (byte[]) args[2], (byte[]) args[3],
                            (byte[]) args[4], (byte[]) args[5], (byte[]) args[6]);
                    break;
                case 6:
                    validateRecord();
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
