/*
 * Builds a signed NDEF record and serializes it into a length-prefixed byte payload. The
 * constructor encodes idx as four big-endian bytes, then calls buildIdRecord, createDataRecord,
 * generateKeys, wrapRecord and buildPayloadRecord in that order. getPayload turns the resulting
 * payloadRecord into bytes. updateCounter repeats the id, generateKeys, wrap and payload steps for
 * a new counter, reusing the data record made at construction. Every step runs through dispatch,
 * whose cases share state through the public fields, so a case must run after the cases that set
 * the fields it reads.
 */
package app.ui;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

public class NdefSigningRecord {
  /**
   * These are the raw key bytes from the caller. The signing case decodes them with
   * EcKeyCodec.decodeKeyPair and signs with that private key, not with the privateKey field.
   */
  public byte[] keyData;
  public NdefRecord wrapperRecord;
  public NdefRecord payloadRecord;

  /**
   * Set once by the constructor and reused as it stands by updateCounter, so a counter update does
   * not sign the data again.
   */
  public NdefRecord encryptedRecord;

  public ECPublicKey publicKey;

  public PrivateKey privateKey;
  /**
   * The counter-record case fills this with 8 new random bytes. The variant that reuses the salt
   * needs that case to have run first, because salt starts out null.
   */
  public byte[] salt;
  public byte[] nonce;
  public byte[] publicKeyBytes;
  public byte[] intBytes;
  public byte[] tagBytes;
  public byte[] signatureBytes;
  public byte[] extraBytes;
  /**
   * This empty array is the leading part passed to ByteOps.concat when the payload bytes are
   * assembled.
   */
  public static final byte[] EMPTY_BYTES = new byte[]{};

  private byte[] hashPayload(byte[] magic) throws NoSuchAlgorithmException, InvalidKeySpecException,
          InvalidParameterSpecException, IOException, InvalidKeyException, SignatureException {
    Object message =
    dispatch(190730, magic);
    return ((byte[]) message);
  }

  private void initRandom() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
    dispatch(95371);
  }

  private void initSigner() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException,
          InvalidParameterSpecException {
    dispatch(31004);
  }

  private NdefRecord buildCounterRecord(int index) throws IOException {
    Object message =
    dispatch(209805, index);
    return ((NdefRecord) message);
  }

  public NdefSigningRecord(byte[] magic, int idx, byte[] rawKey, int id, int key) throws Exception {
    keyData = rawKey;
    // For example, idx 1 becomes 00 00 00 01, because ByteBuffer writes big-endian by default.
    intBytes = ByteBuffer.allocate(4).putInt(idx).array();
    // tagBytes stays empty, so it adds no bytes where the wrapping case concatenates it.
    tagBytes = new byte[]{};
    try {

      NdefRecord idRecord = buildIdRecord(key);
      // The data record is created before generateKeys runs and is later reused unchanged; the id,
      // wrap and payload steps are the ones that updateCounter redoes.
      encryptedRecord = createDataRecord(magic);
      generateKeys();
      NdefRecord dataRecord = wrapRecord(encryptedRecord);
      buildPayloadRecord(idRecord, dataRecord);
    } catch (Exception exception) {
      // Any failure in the build steps is rethrown as a DetailException whose message ends with
      // the original exception's toString.
      throw new DetailException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x7cb9)) + exception.toString());
    }
  }

  public void updateCounter(int start) throws Exception {
    dispatch(183570, start);
  }

  public byte[] getPayload() throws Exception {
    Object message =
    dispatch(143041);
    return ((byte[]) message);
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  private NdefRecord wrapRecord(NdefRecord packet) throws IOException {
    Object message =
    dispatch(100134, packet);
    return ((NdefRecord) message);
  }

  private void buildPayloadRecord(NdefRecord id, NdefRecord packet) throws IOException {
    dispatch(69143, id, packet);
  }

  private NdefRecord buildIdRecord(int id) throws IOException {
    Object message =
    dispatch(131128, id);
    return ((NdefRecord) message);
  }

  private void generateKeys() throws IOException {
    dispatch(121589);
  }

  private NdefRecord createDataRecord(byte[] data) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException,
          InvalidParameterSpecException, IOException, InvalidKeyException, InvalidKeySpecException,
          SignatureException {
    Object message =
    dispatch(23849, data);
    return ((NdefRecord) message);
  }

    private Object dispatch(int _dispatch_id, Object... _dispatch_args) {
        try {
          // The case comes from the id modulo a value mixed with SeedGenerator.getSeed(), so the
          // mapping from method to case is computed at run time.
          switch (_dispatch_id % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1: {
              try {
                NdefMessage cryptoMessage = new NdefMessage(payloadRecord, new NdefRecord[0]);
                int headerLen = cryptoMessage.getByteArrayLength();
                // The first byte is the message length cast to byte, so only its low 8 bits
                // survive. A 200-byte message gives 0xC8, and a 300-byte message gives 44. A
                // trailing 0 byte closes the payload.
                byte[] output = ByteOps.concat(EMPTY_BYTES, new byte[]{(byte) headerLen}, cryptoMessage.toByteArray(), new byte[]{0});
                return (byte[]) output;
              } catch (IOException e) {
                throw new DetailException(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffcaaa)) + e);
              }
            }
            case 2: {
              int idx = (int) _dispatch_args[0];
              try {
                // This builds a new counter record, calls generateKeys again, rewraps the
                // unchanged encryptedRecord and replaces payloadRecord. A later getPayload call
                // reflects all of these.
                NdefRecord idRecord_1 = buildCounterRecord(idx);
                generateKeys();
                NdefRecord dataRecord_1 = wrapRecord(encryptedRecord);
                buildPayloadRecord(idRecord_1, dataRecord_1);
              } catch (Exception exception) {
                short mask = (short) (RandomSource.nextInt2() ^ 0xffff9c51);
                short step = (short) (RandomSource.nextInt2() ^ 0xffffb45a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  codes[index] = codec.fromCode(((index * step) ^ mask) + codec.toCode(codePoint));
                  index++;
                }
                // Failures come out as a DetailException whose message ends with the cause's
                // toString.
                throw new DetailException(new String(codes, 0, index) + exception.toString());
              }
              break;
            }
            case 5: {
              byte[] idBytes = new byte[]{};
              // The payload is 0x04 followed by the four intBytes, five bytes in all. The wrapping
              // case reads the result from wrapperRecord.
              byte[] idPayload = ByteOps.concat(new byte[]{(byte) 0x04}, intBytes);
              wrapperRecord = new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, idBytes, null, idPayload);
              break;
            }
            case 6: {
              NdefRecord idRecord = (NdefRecord) _dispatch_args[0];
              byte[] wrapperRecordType = new byte[]{};
              // Needs nonce, publicKeyBytes and wrapperRecord to be set beforehand. The payload is
              // the nonce, a 0x01 byte, the compressed key, tagBytes, then a two-record NDEF
              // message of the given record followed by wrapperRecord.
              byte[] nestedId = ByteOps.concat(nonce, new byte[]{(byte) 0x01}, publicKeyBytes, tagBytes, new NdefMessage(idRecord, new NdefRecord[]{wrapperRecord}).toByteArray());
              return (NdefRecord) new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, wrapperRecordType, null, nestedId);
            }
            case 7: {
              NdefRecord wrappedRecord = (NdefRecord) _dispatch_args[0];
              NdefRecord dataRecord = (NdefRecord) _dispatch_args[1];
              byte[] recordType = new byte[]{};
              // The payload starts with 0x00 0x01, followed by an NDEF message holding the two
              // records in argument order.
              byte[] payloadId = ByteOps.concat(new byte[]{(byte) 0x00, (byte) 0x01}, new NdefMessage(wrappedRecord, new NdefRecord[]{dataRecord}).toByteArray());
              payloadRecord = (NdefRecord) new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, recordType, null, payloadId);
              break;
            }
            case 8: {
              int idx = (int) _dispatch_args[0];
              // Each call draws a new 8-byte salt. The payload is the salt, the low byte of idx
              // and 0x01, ten bytes in all; for example, idx 258 stores 0x02.
              salt = RandomBytes.generate(8);
              byte[] recordType = new byte[]{};
              byte[] id = ByteOps.concat(salt, new byte[]{(byte) idx}, new byte[]{(byte) 0x01});
              return (NdefRecord) new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, recordType, null, id);
            }
            case 9: {
              byte[] packet = (byte[]) _dispatch_args[0];
              // These three calls run in this order before the record is built from the bytes that
              // hashPayload returns.
              initRandom();
              initSigner();
              packet = hashPayload(packet);
              byte[] recordType = new byte[]{};
              return (NdefRecord) new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, recordType, null, packet);
            }
            case 10: {
              byte[] packet = (byte[]) _dispatch_args[0];
              short mask = (short) (RandomSource.nextInt2() ^ 0x271e);
              short offset = (short) (RandomSource.nextInt2() ^ 0x3878);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (mask + index) - offset);
                index++;
              }
              Signature signer = Signature.getInstance(new String(codes, 0, index));
              // The key used is the private half of the pair decoded from keyData.
              signer.initSign(EcKeyCodec.decodeKeyPair(keyData).getPrivate());
              // The signed data is nonce, packet, intBytes and publicKeyBytes, in that order. A
              // verifier must feed the same bytes in the same order, and nonce and publicKeyBytes
              // must already be set.
              signer.update(nonce);
              signer.update(packet);
              signer.update(intBytes);
              signer.update(publicKeyBytes);
              signatureBytes = signer.sign();
              // The returned bytes are 0x04 followed by the signature, which is also kept in
              // signatureBytes.
              packet = ByteOps.concat(new byte[]{(byte) 0x04}, signatureBytes);
              return (byte[]) packet;
            }
            case 11: {
              KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x65bb), (short) (RandomSource.nextInt2() ^ 0x662f)));
              ECGenParameterSpec ecGenParameterSpec = new ECGenParameterSpec(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9dba), (short) (RandomSource.nextInt2() ^ 0xffff886c)));
              // The curve comes from the ECGenParameterSpec and the randomness from a new
              // SecureRandom. The generated pair replaces publicKey and privateKey.
              keyPairGenerator.initialize(ecGenParameterSpec, new SecureRandom());
              KeyPair keyPair = keyPairGenerator.generateKeyPair();
              publicKey = (ECPublicKey) keyPair.getPublic();
              privateKey = keyPair.getPrivate();
              break;
            }
            case 12: {
              // Reads publicKey, so the key-pair case must run first. Each call also draws a new
              // 32-byte nonce, so any later signing or wrapping uses the new values.
              publicKeyBytes = EcKeyCodec.compressPublicKey(publicKey);
              nonce = RandomBytes.generate(32);
              break;
            }
            case 13: {
              /*
               * Like case 8, but reuses the current salt.
               */
              int idx = (int) _dispatch_args[0];
              byte[] recordType = new byte[]{};
              byte[] id = ByteOps.concat(salt, new byte[]{(byte) idx}, new byte[]{(byte) 0x01});
              return (NdefRecord) new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, recordType, null, id);
            }
            default: {
              // Unknown ids return null, which the typed wrappers pass on as a null result.
              return null;
            }
            }
        } catch (Throwable t) {
          // Any Throwable, checked or not, leaves dispatch unchanged through rethrow, which is how
          // the wrappers can declare checked exceptions.
          throw rethrow(t);
        }
      return (byte[]) null;
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
     * while the compiler treats the call as throwing only RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
