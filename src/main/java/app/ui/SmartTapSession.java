package app.ui;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.TagLostException;

import com.zebra.nfcvas.SmartTapVasConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a Google SmartTap pass from a card that answered the SmartTap select, for the first
 * SmartTap config of the registry. All records of these messages have the empty type, as the
 * record classes build and look them up.
 * <ol>
 * <li>The select answer (NdefPayload): a record whose payload is an 8-byte DataBlock, the version
 * (2 bytes) and the card's nonce.</li>
 * <li>Negotiate (90 53): the signed request of NdefSigningRecord (session record with sequence 1,
 * terminal nonce, ephemeral key, signature over terminal nonce, card nonce, collector id and
 * ephemeral key, collector id). Answer (NdefPayload): session id (8 bytes), sequence, status, the
 * card's ephemeral key (compressed).</li>
 * <li>Get data (90 50): version 00 01 and the records session (sequence 2), merchant (collector id
 * and the config's merchant records), service types, POS capabilities (if set). Answer
 * (SecureNdefMessage): the pass, encrypted and MACed with the keys derived from the two ephemeral
 * keys, the nonces, the signature and the collector id.</li>
 * </ol>
 */
public class SmartTapSession {

    private static final byte[] STATUS_OK = {(byte) 0x90, 0x00};
    private static final byte[] NEGOTIATE = {(byte) 0x90, 0x53, 0x00, 0x00};
    private static final byte[] GET_DATA = {(byte) 0x90, 0x50, 0x00, 0x00};
    private static final byte[] VERSION = {0x00, 0x01};

    private VasConfig[] records = new VasConfig[0];
    public DataBlock cardBlock;

    public void setRecords(VasConfig[] records) {
        this.records = records;
    }

    /** The pass of the first SmartTap config's collector, or null without a SmartTap config. */
    public NfcRecord runTagSession(IsoDepTagReader reader) {
        SmartTapVasConfig config = null;
        for (VasConfig record : records) {
            if (record.getType() == ResultType.SMART_TAP) {
                config = (SmartTapVasConfig) record;
                break;
            }
        }
        if (config == null) {
            return null;
        }
        try {
            // The reader keeps the data of a select answer whose status was 90 00.
            NdefPayload select = new NdefPayload(IoUtils.concat(reader.readBytes(), STATUS_OK));
            cardBlock = new DataBlock(this, Arrays.copyOf(select.rawPayload, 8));
            byte[] cardNonce = Arrays.copyOfRange(select.rawPayload, 10, select.rawPayload.length);
            byte[] key = HexCodec.fromHex(config.privateKey);
            NdefSigningRecord request = new NdefSigningRecord(cardNonce, config.getCollectorIDInt(), key, config.keyVersion, 1);
            NdefPayload negotiated = new NdefPayload(reader.transceiveBytes(ByteOps.concat(NEGOTIATE, request.getPayload())));
            byte[] cardKey = Arrays.copyOfRange(negotiated.rawPayload, 10, negotiated.rawPayload.length);
            SecureNdefMessage answer = new SecureNdefMessage(reader.transceiveBytes(getDataCommand(config, request)));
            try {
                answer.decrypt(cardKey, request.privateKey, request.nonce, cardNonce, request.publicKeyBytes, request.signatureBytes, request.intBytes);
            } catch (DetailException e) {
                return new NfcRecord(ResultType.SMART_TAP, ResultCode.DECRYPT_ERROR, answer.text, answer.payload, config.collectorId, null);
            }
            return new NfcRecord(ResultType.SMART_TAP, ResultCode.SUCCESS, answer.text, answer.plainText, config.collectorId, null);
        } catch (TagLostException e) {
            return new NfcRecord(ResultType.SMART_TAP, ResultCode.TAG_LOST);
        } catch (DetailException e) {
            return new NfcRecord(ResultType.SMART_TAP, ResultCode.FAILURE, e.detail);
        } catch (Exception e) {
            return new NfcRecord(ResultType.SMART_TAP, ResultCode.FAILURE);
        }
    }

    /** The get-data command: header, length, the request message, 00. */
    private static byte[] getDataCommand(SmartTapVasConfig config, NdefSigningRecord request) throws IOException {
        List<NdefRecord> merchant = new ArrayList<>();
        for (NdefRecord record : new NdefRecord[] {config.getMerchantNameNdefRecord(), config.getStoreLocationIdNdefRecord(),
                config.getTerminalIdNdefRecord(), config.getMerchantCategoryNdefRecord()}) {
            if (record != null) {
                merchant.add(record);
            }
        }
        byte[] merchantRecords = merchant.isEmpty() ? new byte[0] : new NdefMessage(merchant.toArray(new NdefRecord[0])).toByteArray();
        List<NdefRecord> parts = new ArrayList<>();
        parts.add(record(ByteOps.concat(request.salt, new byte[] {2, 1})));
        parts.add(record(ByteOps.concat(request.intBytes, merchantRecords)));
        parts.add(record(config.getServiceTypes()));
        if (config.getPosCapabilitiesArray() != null) {
            parts.add(record(config.getPosCapabilitiesArray()));
        }
        byte[] message = new NdefMessage(record(ByteOps.concat(VERSION, new NdefMessage(parts.toArray(new NdefRecord[0])).toByteArray()))).toByteArray();
        return ByteOps.concat(GET_DATA, new byte[] {(byte) message.length}, message, new byte[] {0});
    }

    private static NdefRecord record(byte[] payload) {
        return new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, new byte[0], null, payload);
    }
}
