/*
 * Reads VAS passes from an NFC tag over ISO-DEP: a read wraps the tag's initial bytes in an
 * EncodedRecord, requires its extended flag, then sends one command per merchant ID of each
 * configured VAS pass until a response gives a final result. Every public method routes through
 * the private dispatch, which picks a branch from a numeric code reduced modulo a seed-derived
 * value. The read branch calls back through the wrappers for the mode byte, the terminal flags and
 * the response parsing. The passes array must be stored before a read. Each read resets
 * pendingData, which the read may then set and another dispatch branch returns, and ends by
 * disconnecting the tag.
 */
package app.ui;

import android.nfc.TagLostException;
import android.util.Log;

import com.zebra.nfcvas.AppleVasConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.Arrays;

public class PassReader {

  public static final String label;
  /**
   * Reader of the most recent read; assigned at the start of each read and not cleared afterwards.
   */
  public IsoDepTagReader transport;
  /**
   * Merchant ID whose request got a success status in the current read; reset to null at the start
   * of every read, so it stays null after reads that fail or find nothing.
   */
  public byte[] pendingData;
  /**
   * VAS configurations tried in array order; entries of any other type are skipped. A null array
   * makes a read throw inside its try block and end as FAILURE.
   */
  public VasConfig[] passes;

  static {
    int seed = RandomSource.nextInt2() ^ 0xa26ee76b;
    label = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ seed), (short) (RandomSource.nextInt2() ^ (0x3cff2098 ^ 0xc300d78c)));
  }

  /**
   * The read branch treats the returned string as the cryptogram in hex, and a length of two or
   * less as no cryptogram.
   */
  public String encodeBytes(byte[] bs) {
    return (String) dispatch(26225, new Object[]{bs});
  }

  public byte[] getPendingData() {
    return (byte[]) dispatch(23842);
  }

  public Object invoke(int i, Object... os) {
    return dispatch(i, os);
  }

  /**
   * The result becomes the P2 byte of each command sent to the tag.
   */
  public byte getModeByte(AppleVasConfig appleVasConfig) {
    return (byte) dispatch(30995, new Object[]{appleVasConfig});
  }

  /**
   * The result is sent as the four-byte value under tag 9F26 in each request.
   */
  private byte[] buildTerminalFlags(AppleVasConfig appleVasConfig, boolean z) {
    return (byte[]) dispatch(181192, appleVasConfig, z);
  }

  public NfcRecord readTag(IsoDepTagReader isoDepTagReader) {
    return (NfcRecord) dispatch(30996, new Object[]{isoDepTagReader});
  }

  public void setPasses(VasConfig[] keyHolderArr) {
    dispatch(171653, new Object[]{keyHolderArr});
  }

  /**
   * Results come back as Object and each wrapper casts them, so a branch's return type must match
   * its wrapper's cast. Codes that reduce to no handled branch return null.
   */
  private Object dispatch(int i, Object... objArr) {
    Object obj = null;
    int op = i % (SeedGenerator.getSeed() ^ 0xda144913);
    if (op == 1) {
      byte[] response = (byte[]) objArr[0];
      // A response needs at least the two-byte status word; shorter input yields the MALFORMED
      // status string instead of being parsed.
      if (!(response.length < 2)) {
        // checksumHex supplies the status string that is compared against the StatusCode values.
        String status = PayloadBlock.checksumHex(response);
        obj = status;
        short prefixKey = (short) (RandomSource.nextInt2() ^ 0xffffc1a3);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixCursor = new CodePointReader("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
          int codePoint = prefixCursor.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          int value = codec.toValue(codePoint);
          short key = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
          prefixChars[prefixLength] = codec.fromValue((key ^ (prefixKey + prefixKey + prefixLength)) + value);
          prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, prefixLength));
        sb.append(status);
        String string = sb.toString();
        short tagKey = (short) (RandomSource.nextInt2() ^ 0x6ab4);
        short tagStep = (short) (RandomSource.nextInt2() ^ 0x46c4);
        int[] tagChars = new int["".length()];
        CodePointReader tagCursor = new CodePointReader("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
          int codePoint = tagCursor.next();
          CharCodec codec = CharCodec.forChar(codePoint);
          tagChars[tagLength] = codec.fromValue((tagLength * tagStep ^ tagKey) + codec.toValue(codePoint));
          tagLength++;
        }
        Log.i(new String(tagChars, 0, tagLength), string);
        // Only a success status is parsed further; any other status is returned as its string.
        if (status.equals(StatusCode.SUCCESS.hex())) {
          // look for tag 0x9F27 inside the 0x70 template and return its value as hex
          TlvElement template = new TlvElement(Arrays.copyOfRange(response, 0, response.length - 2), 0);
          // 112 is 0x70; any other outer tag falls through to null.
          if (template.getTag() == 112) {
            ChunkedData reader = new ChunkedData(template.getValue());
            TlvElement entry;
            do {
              // nextReader returns null once the template's value is used up, which ends the loop;
              // 40743 is 0x9F27.
              entry = reader.nextReader();
              if (entry != null && entry.getTag() == 40743) {
                return HexCodec.toHex(entry.getValue());
              }
            } while (entry != null);
          }
          // A success response without that entry yields null, not the status.
          obj = null;
        }
        return obj;
      }
      return StatusCode.MALFORMED.hex();
    }
    if (op != 2) {
      if (op == 3) {
        // 1 when hFA() reports VAS_ONLY, otherwise 0.
        return ((AppleVasConfig) objArr[0]).hFA() == VasMode.VAS_ONLY ? (byte) 1 : (byte) 0;
      }
      if (op != 4) {
        if (op == 5) {
          // Stores the array reference as given; each later tag read iterates it.
          this.passes = (VasConfig[]) objArr[0];
          return null;
        }
        if (op != 8) {
          return null;
        }
        AppleVasConfig config = (AppleVasConfig) objArr[0];
        boolean lastRequest = ((Boolean) objArr[1]).booleanValue();
        // Only the last byte is ever set. Example: COMBINED and not the last request gives 0x01 |
        // 0x80 = 0x81; the same mode on the last request gives 0x01; a mode other than STANDALONE
        // or COMBINED leaves 0x00 or 0x80.
        byte[] flags = {0, 0, 0, 0};
        obj = flags;
        if (config.getTerminalMode() == TerminalMode.STANDALONE) {
          flags[3] = 2;
        } else if (config.getTerminalMode() == TerminalMode.COMBINED) {
          flags[3] = 1;
        }
        // bit 7 of the last byte stays set unless this is the final request
        if (lastRequest) {
          flags[3] = (byte) (flags[3] & Byte.MAX_VALUE);
        } else {
          flags[3] = (byte) (flags[3] | (-128));
        }
        return obj;
      }
      IsoDepTagReader isoDepTagReader = (IsoDepTagReader) objArr[0];
      short tagKey = (short) (RandomSource.nextInt2() ^ 0x394c);
      int[] tagChars = new int["".length()];
      CodePointReader tagCursor = new CodePointReader("");
      int tagLength = 0;
      while (tagCursor.hasNext()) {
        int codePoint = tagCursor.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
        tagLength++;
      }
      String str = new String(tagChars, 0, tagLength);
      this.transport = isoDepTagReader;
      // Tag bytes are 9F22 version, 9F25 merchant ID, 9F28 payload, 9F26 terminal flags, 9F2B
      // filter and 9F29 URL; the version value is 0x0100.
      byte[] versionTag = {-97, 34};
      byte[] merchantTag = {-97, 37};
      byte[] payloadTag = {-97, 40};
      byte[] flagsTag = {-97, 38};
      byte[] filterTag = {-97, 43};
      byte[] urlTag = {-97, 41};
      byte[] version = {1, 0};
      obj = null;
      // Cleared before any I/O so a failed read never leaves an earlier merchant ID visible.
      this.pendingData = null;
      try {
        EncodedRecord encodedRecord = new EncodedRecord(this, isoDepTagReader.readBytes());
        if (encodedRecord.hasExtendedFlag()) {
          Log.i(str, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa0db)));
          boolean lastPass = false;
          // The labelled loop lets a final result leave both loops at once.
          passes: for (VasConfig keyHolder : this.passes) {
            if (keyHolder.getType() != ResultType.APPLE_VAS) {
              continue;
            }
            // Compared by reference, so lastPass is set only when the array's last element is
            // itself an APPLE_VAS entry.
            if (keyHolder == this.passes[this.passes.length - 1]) {
              lastPass = true;
            }
            AppleVasConfig appleVasConfig = (AppleVasConfig) keyHolder;
            // passIndex picks the pass type ID paired with the current merchant ID and advances
            // only when a request ends without a final result.
            int passIndex = 0;
            boolean lastRequest = false;
            for (byte[] merchantId : appleVasConfig.getMerchantIds()) {
              // The last request is the last merchant ID of the last pass, again compared by
              // reference; only its flags get bit 7 cleared.
              if (merchantId == appleVasConfig.getMerchantIds()[appleVasConfig.getMerchantIds().length - 1] && lastPass) {
                lastRequest = true;
              }
              short merchantKey = (short) (RandomSource.nextInt2() ^ 0xffff99f4);
              short merchantStep = (short) (RandomSource.nextInt2() ^ 0xffffd762);
              int[] merchantChars = new int["".length()];
              CodePointReader merchantCursor = new CodePointReader("");
              int merchantLength = 0;
              while (merchantCursor.hasNext()) {
                int codePoint = merchantCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short key = KeyTable.KEYS[merchantLength % KeyTable.KEYS.length];
                merchantChars[merchantLength] = codec.fromValue(value - (key ^ (merchantLength * merchantStep + merchantKey)));
                merchantLength++;
              }
              Log.i(str, new String(merchantChars, 0, merchantLength) + HexCodec.toHex(merchantId));
              short passKey = (short) (ShiftSeed.getSeed() ^ 0xffff9a30);
              int[] passChars = new int["".length()];
              CodePointReader passCursor = new CodePointReader("");
              int passLength = 0;
              while (passCursor.hasNext()) {
                int codePoint = passCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                passChars[passLength] = codec.fromValue(value - (passKey + passKey + passKey + passLength));
                passLength++;
              }
              Log.i(str, new String(passChars, 0, passLength) + appleVasConfig.getPassTypeIds()[passIndex]);
              // Lengths given to TlvElement are 2 for version, 32 for merchant ID, 4 for payload,
              // 4 for flags and 5 for filter. Merchant ID and filter are left out when null, and
              // the URL when null or empty, its length taken from the string.
              ByteArrayOutputStream request = new ByteArrayOutputStream();
              request.write(new TlvElement(versionTag, 2, version).getEncoded());
              if (merchantId != null) {
                request.write(new TlvElement(merchantTag, 32, merchantId).getEncoded());
              }
              request.write(new TlvElement(payloadTag, 4, encodedRecord.getPayload()).getEncoded());
              request.write(new TlvElement(flagsTag, 4, buildTerminalFlags(appleVasConfig, lastRequest)).getEncoded());
              if (appleVasConfig.getFilter() != null) {
                request.write(new TlvElement(filterTag, 5, appleVasConfig.getFilter()).getEncoded());
              }
              if (appleVasConfig.getMerchantURL() != null && appleVasConfig.getMerchantURL().length() > 0) {
                request.write(new TlvElement(urlTag, appleVasConfig.getMerchantURL().length(), appleVasConfig.getMerchantURL().getBytes()).getEncoded());
              }
              byte[] byteArray = request.toByteArray();
              // wrap the TLV data in a command APDU and send it to the tag
              byte[] response = isoDepTagReader.transceiveBytes(new ByteMessage((byte) -128, (byte) -54, (byte) 1, getModeByte(appleVasConfig), byteArray.length, byteArray, (byte) 0).toBytes());
              String status = PayloadBlock.checksumHex(response);
              short responseKey = (short) (RandomSource.nextInt2() ^ 0x5112);
              int[] responseChars = new int["".length()];
              CodePointReader responseCursor = new CodePointReader("");
              int responseLength = 0;
              while (responseCursor.hasNext()) {
                int codePoint = responseCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                responseChars[responseLength] = codec.fromValue(responseKey + responseKey + responseKey + responseLength + value);
                responseLength++;
              }
              Log.i(str, new String(responseChars, 0, responseLength) + HexCodec.toHex(response));
              Log.i(str, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb609), (short) (RandomSource.nextInt2() ^ 0xffffb72d)) + status);
              if (status.equals(StatusCode.SUCCESS.hex())) {
                this.pendingData = merchantId;
                Log.i(str, StringDecoder.decode("", (short) (ShiftSeed.getSeed() ^ 0xffffacf6), (short) (ShiftSeed.getSeed() ^ 0xffffda57)));
                // encodeBytes re-enters dispatch, which extracts the 9F27 value of this same
                // response as hex.
                String cryptogram = encodeBytes(response);
                String code = PayloadBlock.checksumHex(response);
                // A hex string of two characters or fewer counts as no usable cryptogram and ends
                // the read as FAILURE.
                if (cryptogram.length() <= 2) {
                  obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.FAILURE, code);
                  break passes;
                }
                // Without HFA() key material the raw cryptogram is returned undecrypted, with its
                // pass type ID and merchant ID.
                if (appleVasConfig.HFA() == null) {
                  obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.UNDECRYPTED, code, HexCodec.fromHex(cryptogram), appleVasConfig.getPassTypeIds()[passIndex], merchantId);
                  break passes;
                }
                try {
                  // The decrypted result comes from SecureChannel. InvalidParameterException maps
                  // to INVALID_KEY and any other exception to DECRYPT_ERROR, both keeping the raw
                  // cryptogram.
                  obj = new SecureChannel(appleVasConfig.getPassTypeIds()[passIndex], appleVasConfig.HFA(), HexCodec.fromHex(cryptogram)).openSession();
                  break passes;
                } catch (InvalidParameterException e) {
                  obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.INVALID_KEY, code, HexCodec.fromHex(cryptogram), appleVasConfig.getPassTypeIds()[passIndex], merchantId);
                  break passes;
                } catch (Exception e) {
                  NfcRecord failed = new NfcRecord(ResultType.APPLE_VAS, ResultCode.DECRYPT_ERROR, code, HexCodec.fromHex(cryptogram), appleVasConfig.getPassTypeIds()[passIndex], merchantId);
                  e.printStackTrace();
                  obj = failed;
                  break passes;
                }
              } else if (status.equals(StatusCode.NOT_FOUND.hex())) {
                // NOT_FOUND moves on to the next merchant ID without changing obj.
                Log.i(str, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffc987)));
                passIndex++;
              } else if (status.equals(StatusCode.REJECTED.hex())) {
                // A REJECTED status stops the search at once as DECLINED.
                obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.DECLINED, status);
                break passes;
              } else {
                // Other statuses record FAILURE but keep searching; a later success or DECLINED
                // replaces it, otherwise this FAILURE is what the read returns.
                obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.FAILURE, status);
                passIndex++;
              }
            }
          }
        } else {
          // Tags without the extended flag are reported as UNSUPPORTED with the reader's name.
          obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.UNSUPPORTED, isoDepTagReader.readName());
        }
      } catch (TagLostException e) {
        // Losing the tag mid-exchange gives TAG_LOST; any other exception, including one thrown
        // while building a request, gives FAILURE.
        obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.TAG_LOST);
      } catch (Exception e) {
        Log.i(str, e.toString());
        obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.FAILURE);
      } finally {
        try {
          // Disconnect runs after every outcome. Its IOException sets FAILURE only when no result
          // was produced, so an earlier result survives.
          isoDepTagReader.disconnect();
        } catch (IOException e) {
          Log.i(str, e.toString());
          if (obj == null) {
            obj = new NfcRecord(ResultType.APPLE_VAS, ResultCode.FAILURE);
          }
        }
      }
      // Stays null when no request got a final or failing status, for example when every request
      // returned NOT_FOUND or no APPLE_VAS pass was configured.
      return obj;
    }
    // Reached only when the code reduces to 2: returns the merchant ID stored by the last read, or
    // null.
    return this.pendingData;
  }
}
