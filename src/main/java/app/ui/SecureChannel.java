package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;
import java.util.Date;

/**
 * Opens the cryptogram of an Apple VAS pass with the merchant's private key. The cryptogram is the
 * 4-byte id of the merchant's key, the X coordinate of the card's ephemeral key (Y even), and the
 * pass sealed with AES-GCM under a key derived from their ECDH secret; the pass is a 4-byte time
 * (seconds since 2001-01-01 UTC) and the pass message.
 */
public class SecureChannel {

    private static final byte[] ALGORITHM_ID = "\rid-aes256-GCM".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] PARTY_U_INFO = "ApplePay encrypted VAS data".getBytes(StandardCharsets.US_ASCII);
    private static final long EPOCH_2001 = 978307200000L;

    private final String passTypeId;
    private final String privateKey;
    private final byte[] cryptogram;

    public SecureChannel(String passTypeId, String privateKey, byte[] cryptogram) {
        this.passTypeId = passTypeId;
        this.privateKey = privateKey;
        this.cryptogram = cryptogram;
    }

    /**
     * The pass, read with the private key (hex of its SEC1 encoding). Throws
     * InvalidParameterException where the cryptogram is not for this key.
     */
    public NfcRecord openSession() throws Exception {
        KeyPair merchant = EcKeyCodec.keyPairFromBytes(HexCodec.fromHex(privateKey));
        byte[] keyId = EcKeyCodec.fingerprint((ECPublicKey) merchant.getPublic());
        if (cryptogram.length < 52 || !Arrays.equals(keyId, Arrays.copyOf(cryptogram, 4))) {
            throw new InvalidParameterException(HexCodec.toHex(keyId));
        }
        PublicKey ephemeral = EcKeyCodec.decodeRawPublicKey(Arrays.copyOfRange(cryptogram, 4, 36));
        byte[] secret = CryptoUtils.deriveSharedSecret(merchant.getPrivate(), ephemeral);
        byte[] merchantId = DigestUtil.digestBytes(passTypeId);
        byte[] context = ByteOps.concat(ALGORITHM_ID, PARTY_U_INFO, merchantId);
        Key key = CryptoUtils.deriveKey(secret, context);
        byte[] pass = (byte[]) CryptoUtils.dispatchCrypto(97746, key,
                Arrays.copyOfRange(cryptogram, 36, cryptogram.length - 16),
                Arrays.copyOfRange(cryptogram, cryptogram.length - 16, cryptogram.length));
        long seconds = (pass[0] & 0xffL) << 24 | (pass[1] & 0xff) << 16 | (pass[2] & 0xff) << 8 | pass[3] & 0xff;
        byte[] message = Arrays.copyOfRange(pass, 4, pass.length);
        return new NfcRecord(ResultType.APPLE_VAS, ResultCode.SUCCESS, null, message, passTypeId, null,
                new Date(EPOCH_2001 + seconds * 1000), false);
    }
}
