// Stand-in for an Apple VAS card (a phone's wallet) on the other side of the reader. It answers
// the select of the VAS applet with its capabilities and a fresh nonce, and a GET DATA with the
// pass that it holds for the merchant id (9F25) of the request: sealed with the JDK's crypto for
// that merchant's public key, so that only the merchant's private key opens it.
package app.ui;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VasCard implements IsoDepCardShadow.Card {

    private static final byte[] VAS_AID = "OSE.VAS.01".getBytes(StandardCharsets.US_ASCII);

    private final boolean readsVas;
    private final boolean declines;
    private final Map<String, Object[]> passes = new HashMap<>();

    public VasCard(boolean readsVas, boolean declines) {
        this.readsVas = readsVas;
        this.declines = declines;
    }

    /** Holds a pass for the pass type id, for the merchant whose public key is given. */
    public VasCard hold(String passTypeId, ECPublicKey merchantKey, String message) throws Exception {
        passes.put(HexFormat.of().formatHex(sha256(passTypeId.getBytes(StandardCharsets.UTF_8))), new Object[] {merchantKey, message});
        return this;
    }

    @Override
    public byte[] answer(byte[] command) {
        try {
            if (command[0] == 0 && command[1] == (byte) 0xa4) {
                byte[] aid = Arrays.copyOfRange(command, 5, 5 + command[4]);
                if (!Arrays.equals(aid, VAS_AID)) {
                    return new byte[] {0x6a, (byte) 0x82};
                }
                byte[] nonce = new byte[4];
                new SecureRandom().nextBytes(nonce);
                byte[] fci = concat(tlv(0x9f21, new byte[] {1, 0}), tlv(0x9f23, new byte[] {0, 0, 0, (byte) (readsVas ? 1 : 0)}), tlv(0x9f24, nonce));
                return concat(tlv(0x6f, fci), new byte[] {(byte) 0x90, 0});
            }
            if (command[0] == (byte) 0x80 && command[1] == (byte) 0xca) {
                byte[] merchantId = find(Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xff)), 0x9f25);
                Object[] pass = merchantId == null ? null : passes.get(HexFormat.of().formatHex(merchantId));
                if (declines) {
                    return new byte[] {0x69, (byte) 0x85};
                }
                if (pass == null) {
                    return new byte[] {0x6a, (byte) 0x83};
                }
                byte[] cryptogram = seal((ECPublicKey) pass[0], merchantId, ((String) pass[1]).getBytes(StandardCharsets.UTF_8));
                return concat(tlv(0x70, tlv(0x9f27, cryptogram)), new byte[] {(byte) 0x90, 0});
            }
            return new byte[] {0x6d, 0};
        } catch (Exception e) {
            return new byte[] {0x6f, 0};
        }
    }

    // key id (4) || ephemeral X (32, Y even) || AES-GCM(time (4) || message) with its tag (16)
    private static byte[] seal(ECPublicKey merchantKey, byte[] merchantId, byte[] message) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair ephemeral;
        do {
            ephemeral = generator.generateKeyPair();
        } while (((ECPublicKey) ephemeral.getPublic()).getW().getAffineY().testBit(0));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(merchantKey, true);
        byte[] context = concat("\rid-aes256-GCM".getBytes(StandardCharsets.US_ASCII),
                "ApplePay encrypted VAS data".getBytes(StandardCharsets.US_ASCII), merchantId);
        byte[] key = sha256(concat(agreement.generateSecret(), new byte[] {0, 0, 0, 1}, context));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, new byte[16]));
        long seconds = (System.currentTimeMillis() - 978307200000L) / 1000;
        byte[] sealed = cipher.doFinal(concat(new byte[] {(byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds}, message));
        byte[] keyId = Arrays.copyOf(sha256(x(merchantKey)), 4);
        return concat(keyId, x((ECPublicKey) ephemeral.getPublic()), sealed);
    }

    private static byte[] x(ECPublicKey key) {
        byte[] x = key.getW().getAffineX().toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(32, x.length);
        System.arraycopy(x, x.length - length, out, 32 - length, length);
        return out;
    }

    // the value of a BER-TLV element among those in data (tags of one or two bytes)
    private static byte[] find(byte[] data, int tag) {
        int i = 0;
        while (i + 1 < data.length) {
            int found = data[i] & 0xff;
            if ((found & 0x1f) == 0x1f) {
                found = found << 8 | data[++i] & 0xff;
            }
            int length = data[++i] & 0xff;
            if (length == 0x81) {
                length = data[++i] & 0xff;
            }
            if (found == tag) {
                return Arrays.copyOfRange(data, i + 1, i + 1 + length);
            }
            i += 1 + length;
        }
        return null;
    }

    private static byte[] tlv(int tag, byte[] value) {
        byte[] tagBytes = tag > 0xff ? new byte[] {(byte) (tag >> 8), (byte) tag} : new byte[] {(byte) tag};
        byte[] length = value.length < 0x80 ? new byte[] {(byte) value.length} : new byte[] {(byte) 0x81, (byte) value.length};
        return concat(tagBytes, length, value);
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
