// Stand-in for a phone holding Google SmartTap passes, on the other side of the NFC reader: it
// answers the SmartTap select with its nonce, checks the terminal's signed request with the
// collector's public key and answers with the collector's pass, encrypted and MACed for the
// terminal's ephemeral key (JDK crypto, every answer computed from the command).
package app.ui;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SmartTapCard implements IsoDepCardShadow.Card {

    private static final byte[] SMART_TAP_AID = {(byte) 0xa0, 0x00, 0x00, 0x04, 0x76, (byte) 0xd0, 0x00, 0x01, 0x11};
    private static final byte[] OK = {(byte) 0x90, 0x00};
    private static final byte[] NOT_FOUND = {0x6a, (byte) 0x82};
    private static final byte[] UNKNOWN_COLLECTOR = {0x6a, (byte) 0x88};
    private static final byte[] NOT_ALLOWED = {0x69, (byte) 0x82};
    private static final byte[] ERROR = {0x6f, 0x00};

    private final Map<Integer, byte[]> passes = new HashMap<>();
    private final Map<Integer, PublicKey> collectorKeys = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ECParameterSpec curve;
    private byte[] cardNonce;
    private byte[] sessionKeys;
    private int collectorId;

    public SmartTapCard() throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        curve = parameters.getParameterSpec(ECParameterSpec.class);
    }

    /**
     * Adds a pass of the collector; returns the collector's private key as a terminal is
     * configured with it: its SEC1 DER form (the scalar at bytes 7 to 38) in hex.
     */
    public String addPass(int collector, byte[] pass) throws Exception {
        KeyPair pair = newKeyPair();
        passes.put(collector, pass);
        collectorKeys.put(collector, pair.getPublic());
        byte[] header = {0x30, 0x25, 0x02, 0x01, 0x01, 0x04, 0x20};
        return HexFormat.of().formatHex(concat(header, unsigned(((ECPrivateKey) pair.getPrivate()).getS())));
    }

    @Override
    public byte[] answer(byte[] command) throws IOException {
        byte[] data = Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xff));
        try {
            if (command[1] == (byte) 0xa4) {
                return select(data);
            } else if (command[0] == (byte) 0x90 && command[1] == 0x53) {
                return negotiate(data);
            } else if (command[0] == (byte) 0x90 && command[1] == 0x50) {
                return getData(data);
            }
            return NOT_ALLOWED;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            return ERROR;
        }
    }

    /** SmartTap applet, if a pass is held: block (8 bytes: flags, count of passes, kind), version, nonce. */
    private byte[] select(byte[] aid) throws IOException {
        if (!Arrays.equals(aid, SMART_TAP_AID) || passes.isEmpty()) {
            return NOT_FOUND;
        }
        cardNonce = new byte[32];
        random.nextBytes(cardNonce);
        sessionKeys = null;
        byte[] block = {(byte) 0x80, 0, 0, 0, 0, 0, (byte) passes.size(), 1};
        return reply(concat(block, new byte[] {0, 1}, cardNonce));
    }

    /** Checks the signed request; answers with the session record and a new ephemeral key. */
    private byte[] negotiate(byte[] data) throws Exception {
        NdefRecord[] request = records(request(data));
        byte[] session = request[0].getPayload();
        byte[] params = request[1].getPayload();
        byte[] terminalNonce = Arrays.copyOfRange(params, 0, 32);
        byte[] terminalKey = Arrays.copyOfRange(params, 33, 66);
        NdefRecord[] signed = records(Arrays.copyOfRange(params, 66, params.length));
        byte[] signature = Arrays.copyOfRange(signed[0].getPayload(), 1, signed[0].getPayload().length);
        byte[] collector = Arrays.copyOfRange(signed[1].getPayload(), 1, 5);
        PublicKey collectorKey = collectorKeys.get(new BigInteger(collector).intValue());
        if (cardNonce == null || collectorKey == null) {
            return UNKNOWN_COLLECTOR;
        }
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(collectorKey);
        verifier.update(concat(terminalNonce, cardNonce, collector, terminalKey));
        if (!verifier.verify(signature)) {
            return NOT_ALLOWED;
        }
        KeyPair ephemeral = newKeyPair();
        byte[] cardKey = compress((ECPublicKey) ephemeral.getPublic());
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(decompress(terminalKey), true);
        sessionKeys = hkdf(agreement.generateSecret(), cardKey,
                concat(terminalNonce, cardNonce, terminalKey, signature, collector), 48);
        collectorId = new BigInteger(collector).intValue();
        return reply(concat(Arrays.copyOf(session, 10), cardKey));
    }

    /** The negotiated collector's pass: 00, nonce (12), AES-CTR ciphertext, HMAC-SHA256 of both. */
    private byte[] getData(byte[] data) throws Exception {
        byte[] merchant = records(request(data))[1].getPayload();
        if (sessionKeys == null || new BigInteger(Arrays.copyOf(merchant, 4)).intValue() != collectorId) {
            return UNKNOWN_COLLECTOR;
        }
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKeys, 0, 16, "AES"),
                new IvParameterSpec(concat(nonce, new byte[4])));
        byte[] ciphertext = cipher.doFinal(passes.get(collectorId));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sessionKeys, 16, 32, "HmacSHA256"));
        return reply(concat(new byte[] {0}, nonce, ciphertext, mac.doFinal(concat(nonce, ciphertext))));
    }

    /** The records of a request: version 00 01, then an NDEF message, in the command's record. */
    private static byte[] request(byte[] data) throws Exception {
        byte[] payload = new NdefMessage(data).getRecords()[0].getPayload();
        return Arrays.copyOfRange(payload, 2, payload.length);
    }

    private static NdefRecord[] records(byte[] message) throws Exception {
        return new NdefMessage(message).getRecords();
    }

    /** A record in a record, then the status 90 00. */
    private static byte[] reply(byte[] payload) throws IOException {
        NdefMessage inner = new NdefMessage(record(payload));
        return concat(new NdefMessage(record(inner.toByteArray())).toByteArray(), OK);
    }

    private static NdefRecord record(byte[] payload) {
        return new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, new byte[0], null, payload);
    }

    private KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(curve, random);
        return generator.generateKeyPair();
    }

    private static byte[] compress(ECPublicKey key) throws IOException {
        byte prefix = (byte) (key.getW().getAffineY().testBit(0) ? 3 : 2);
        return concat(new byte[] {prefix}, unsigned(key.getW().getAffineX()));
    }

    private PublicKey decompress(byte[] key) throws Exception {
        BigInteger p = ((ECFieldFp) curve.getCurve().getField()).getP();
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(key, 1, key.length));
        BigInteger rhs = x.pow(3).add(curve.getCurve().getA().multiply(x)).add(curve.getCurve().getB()).mod(p);
        BigInteger y = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
        if (y.testBit(0) != (key[0] == 3)) {
            y = p.subtract(y);
        }
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), curve));
    }

    /** HKDF with HMAC-SHA256 (RFC 5869). */
    private static byte[] hkdf(byte[] secret, byte[] salt, byte[] info, int length) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        mac.init(new SecretKeySpec(mac.doFinal(secret), "HmacSHA256"));
        byte[] block = new byte[0];
        byte[] out = new byte[0];
        for (int i = 1; out.length < length; i++) {
            block = mac.doFinal(concat(block, info, new byte[] {(byte) i}));
            out = concat(out, block);
        }
        return Arrays.copyOf(out, length);
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] fixed = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, fixed, 32 - length, length);
        return fixed;
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }
}
