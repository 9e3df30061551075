/*
 * Holds the settings for a smart-tap VAS read: a collector ID, a private key and its version, four
 * NDEF records, service types and five POS capability bytes. Setters check their input and throw
 * InvalidParameterException on null, empty or wrong-length values. Getters return the stored
 * values or byte arrays built from them. setCollectorID also parses the ID into an int and a
 * formatted string and logs them. Each message text is built at run time, either by StringDecoder
 * or by keyed per-character loops. dispatch maps numeric member codes onto these accessors and
 * passes any other code to VasConfig.
 */
package com.zebra.nfcvas;

import android.nfc.NdefRecord;
import android.util.Log;

import java.security.InvalidParameterException;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.KeyTable;
import app.ui.StringDecoder;
import app.ui.StringDecoder;
import app.ui.PosCapabilityMode;
import app.ui.SeedGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.RandomSource;
import app.ui.ServiceType;
import app.ui.StringDecoder;
import app.ui.VasConfig;
import app.ui.ResultType;

/**
 * The constructor fixes the result type to SMART_TAP. All fields are public, so code that writes
 * them directly skips the setters' checks.
 */
public class SmartTapVasConfig extends VasConfig {

	public static final String TAG;

	static {
		// TAG is computed once, at class load. Each key is a RandomSource.nextInt2() value XORed
		// with a constant, then narrowed to short for StringDecoder.decode.
		int firstKey = RandomSource.nextInt2() ^ (0x7c036b9c ^ 0x21920ffc);
		int secondKey = RandomSource.nextInt2() ^ (0x5308239f ^ 0xbccabba2);
		TAG = StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ firstKey), (short)(RandomSource.nextInt2() ^ secondKey));
	}

	/**
	 * collectorIdHexStr and collectorIdInt are derived from this raw text in setCollectorID. They
	 * can fall out of step with it when parsing fails.
	 */
	public String collectorId;
	public String collectorIdHexStr;
	public int collectorIdInt;

	// The collector's private key (SEC1 DER, in hex) and its version.
	public String privateKey;
	public int keyVersion;

	/**
	 * These stay null until their setters run. The setters reject null, so once a record is set it
	 * cannot be cleared through them.
	 */
	public NdefRecord storeLocationIdNdefRecord = null;
	public NdefRecord terminalIdNdefRecord = null;
	public NdefRecord merchantNameNdefRecord = null;
	public NdefRecord merchantCategoryNdefRecord = null;

	/**
	 * Defaults to one SMART_TAP entry, so getServiceTypes returns a single code if setServiceTypes
	 * never ran.
	 */
	public ServiceType[] serviceTypes = new ServiceType[]{ServiceType.SMART_TAP};
	
	
	/**
	 * These defaults are reported only after setPosCapabilitiesArray sets posCapabilitiesSet.
	 */
	public byte posCapability0 = (byte)0x09;
	public byte posCapability1 = (byte)0x04;
	public byte posCapability2 = (byte)0x00;
	public byte posCapability3 = (byte)0x00;
	public byte posCapability4 = PosCapabilityMode.DEFAULT.toByte();
	public boolean posCapabilitiesSet = false;
	
	
	public SmartTapVasConfig() {
		super(ResultType.SMART_TAP);
	}

	public String getCollectorIDHexStr(){
		return collectorIdHexStr;
	}

	public int getCollectorIDInt(){
		return collectorIdInt;
	}

	public NdefRecord getMerchantCategoryNdefRecord() {
		return this.merchantCategoryNdefRecord;
	}

	public NdefRecord getMerchantNameNdefRecord() {
		return this.merchantNameNdefRecord;
	}

	public void setCollectorID(String collectorId) {
		// Each message piece is rebuilt one code point at a time. CharCodec maps the code point to
		// a value, a key plus the position index is applied to it, and the result is mapped back.
		// This key comes from SeedGenerator.
		short tagKey = (short)(SeedGenerator.getSeed() ^ 0xffff9a56);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);

		// Here position i is shifted down by prefixKey + i + prefixOffset.
		short prefixKey = (short)(RandomSource.nextInt2() ^ 0x5855);
		short prefixOffset = (short)(RandomSource.nextInt2() ^ 0x1deb);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixLength) - prefixOffset);
			prefixLength++;
		}
		String prefix = new String(prefixChars, 0, prefixLength);

		// This check runs before anything is stored, so a rejected call leaves every collector
		// field unchanged.
		if(collectorId==null || collectorId.isEmpty()){
			short errorKey = (short)(RandomSource.nextInt2() ^ 0x6720);
			int[] errorChars = new int["".length()];
			CodePointReader errorReader = new CodePointReader("");
			int errorLength = 0;
			while (errorReader.hasNext()) {
				int codePoint = errorReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - ((errorKey + errorKey) + errorLength));
				errorLength++;
			}
			throw new InvalidParameterException(new String(errorChars, 0, errorLength));
		}else{
			// The raw ID is stored before the try block, so it is kept even when parsing fails.
			this.collectorId = collectorId;
			short formatKey = (short)(RandomSource.nextInt2() ^ 0x7ab);
			short formatOffset = (short)(RandomSource.nextInt2() ^ 0x3538);
			int[] formatChars = new int["".length()];
			CodePointReader formatReader = new CodePointReader("");
			int formatLength = 0;
			while (formatReader.hasNext()) {
				int codePoint = formatReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// For position i this adds formatKey + i and subtracts formatOffset.
				formatChars[formatLength] = codec.fromValue(formatKey + formatLength + codec.toValue(codePoint) - formatOffset);
				formatLength++;
			}
			String format = new String(formatChars, 0, formatLength);
			try {
				// Integer.parseInt accepts an optional sign and decimal digits within int range.
				// "12345" gives 12345, while "abc" or "3000000000" throw NumberFormatException and
				// go to the first catch.
				this.collectorIdHexStr = String.format(format, Integer.valueOf(Integer.parseInt(collectorId)));	
				this.collectorIdInt = Integer.parseInt(this.collectorId);
				// The log line joins, in order: prefix, raw ID, separator, formatted ID, suffix
				// and the int value.
				StringBuilder message = new StringBuilder(prefix).append(this.collectorId);
				String separator = StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xffff95ad), (short)(RandomSource.nextInt2() ^ 0xffffe83e));
				message.append(separator).append(this.collectorIdHexStr);
				short suffixKey = (short)(RandomSource.nextInt2() ^ 0xffff9a8e);
				int[] suffixChars = new int["".length()];
				CodePointReader suffixReader = new CodePointReader("");
				int suffixLength = 0;
				while (suffixReader.hasNext()) {
					int codePoint = suffixReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The per-position mask also XORs in KeyTable.VALUES, cycling through the
					// table with i modulo its length.
					int mask = KeyTable.VALUES[suffixLength % KeyTable.VALUES.length] ^ (suffixKey + suffixKey + suffixLength);
					suffixChars[suffixLength] = codec.fromValue(mask + codec.toValue(codePoint));
					suffixLength++;
				}
				String suffix = new String(suffixChars, 0, suffixLength);
				Log.i(tag, message.append(suffix).append(this.collectorIdInt).toString());
			} catch (NumberFormatException e) {
				// A parse failure clears only collectorIdHexStr. collectorIdInt keeps its previous
				// value.
				Log.i(tag, StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0x3c4b), (short)(RandomSource.nextInt2() ^ 0x18af)));
				this.collectorIdHexStr = null;
			} catch (Exception e) {
				// Any other failure, such as String.format rejecting its format, is logged by its
				// message and handled the same way.
				Log.i(tag, e.getMessage());
				this.collectorIdHexStr = null;
			}
		}
	}

	/**
	 * Both values are stored as given, with no checks.
	 */
	public void setPrivateKey(String privateKey, int keyVersion) {
		this.privateKey = privateKey;
		this.keyVersion = keyVersion;
	}

	public void setMerchantCategoryNdefRecord(NdefRecord MerchantCategoryNdefRecord) {
		// Null is rejected. The record's contents are not inspected.
		if(MerchantCategoryNdefRecord == null)
			throw new InvalidParameterException(StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0x2f7f)));
		this.merchantCategoryNdefRecord = MerchantCategoryNdefRecord;
	}

	public void setMerchantNameNdefRecord(NdefRecord MerchantNameNdefRecord) {
		// For position i the mask is KeyTable.VALUES[i mod length] XOR (i * factor + key), and it
		// is subtracted from each value.
		if(MerchantNameNdefRecord == null) {
			short key = (short)(RandomSource.nextInt2() ^ 0x70ab);
			short factor = (short)(RandomSource.nextInt2() ^ 0x5b3f);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int mask = KeyTable.VALUES[length % KeyTable.VALUES.length] ^ (length * factor + key);
				chars[length] = codec.fromValue(codec.toValue(codePoint) - mask);
				length++;
			}
			throw new InvalidParameterException(new String(chars, 0, length));
		}
		this.merchantNameNdefRecord = MerchantNameNdefRecord;
	}

	public void setPosCapabilitiesArray(byte[] PosCapabilitiesArray) {
		// Exactly five bytes are required. A length of 4 or 6 throws and changes nothing.
		if(PosCapabilitiesArray == null || PosCapabilitiesArray.length !=5)
			throw new InvalidParameterException(StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0x6fd2)));
		// The bytes are copied into fields, so later changes to the caller's array have no effect.
		this.posCapabilitiesSet = true;
		this.posCapability0 = PosCapabilitiesArray[0];
		this.posCapability1 = PosCapabilitiesArray[1];
		this.posCapability2 = PosCapabilitiesArray[2];
		this.posCapability3 = PosCapabilitiesArray[3];
		this.posCapability4 = PosCapabilitiesArray[4];
	}

	public void setServiceTypes(ServiceType[] ServiceTypes) throws InvalidParameterException {
		// Null and zero-length arrays throw. Elements are not checked, and the array is kept by
		// reference, not copied.
		if(ServiceTypes == null || ServiceTypes.length==0) {
			short key = (short)(SeedGenerator.getSeed() ^ 0xffffec6a);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Position i is shifted up by three times the key plus i.
				int shift = key + key + key + length;
				chars[length] = codec.fromValue(shift + codec.toValue(codePoint));
				length++;
			}
			throw new InvalidParameterException(new String(chars, 0, length));
		}
		else
			this.serviceTypes = ServiceTypes;
		
	}

	public void setStoreLocationIdNdefRecord(NdefRecord StoreLocationIdNdefRecord) {
		// Unlike the merchant-name loop, this adds the mask, built from (key + key) + i * factor.
		if(StoreLocationIdNdefRecord == null) {
			short key = (short)(RandomSource.nextInt2() ^ 0xffffb091);
			short factor = (short)(RandomSource.nextInt2() ^ 0xffffe66e);
			int[] chars = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int length = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int mask = KeyTable.VALUES[length % KeyTable.VALUES.length] ^ ((key + key) + length * factor);
				chars[length] = codec.fromValue(mask + codec.toValue(codePoint));
				length++;
			}
			throw new InvalidParameterException(new String(chars, 0, length));
		}
		this.storeLocationIdNdefRecord = StoreLocationIdNdefRecord;
	}

	public NdefRecord getStoreLocationIdNdefRecord() {
		return this.storeLocationIdNdefRecord;
	}

	/**
	 * Returns null until setPosCapabilitiesArray has run, even though defaults exist. After that
	 * it returns a fresh five-byte array on each call, so callers cannot change the fields through
	 * it.
	 */
	public byte[] getPosCapabilitiesArray(){
		if(this.posCapabilitiesSet)
			return new byte[]{posCapability0,posCapability1,posCapability2,posCapability3,posCapability4};
		else 
			return null;
	}
	
	/**
	 * Maps each entry to its code byte, in order. The default {SMART_TAP} yields a one-byte array.
	 */
	public byte[] getServiceTypes(){
		byte[] codes = new byte[serviceTypes.length];
		int i=0;
		for(ServiceType serviceType : serviceTypes)
			codes[i++] = serviceType.getCode();
		return codes;
	}

	public void setTerminalIdNdefRecord(NdefRecord TerminalIdNdefRecord) {
		// Null is rejected, as with the other record setters.
		if(TerminalIdNdefRecord == null)
			throw new InvalidParameterException(StringDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xffff8de6), (short)(RandomSource.nextInt2() ^ 0xffff8eaf)));
		this.terminalIdNdefRecord = TerminalIdNdefRecord;
	}

	public NdefRecord getTerminalIdNdefRecord(){
		return this.terminalIdNdefRecord;
	}
	
	// Routes a numeric member code to the matching accessor; other codes go to the base class.
	private Object dispatch4(int code, Object... args) {
		Object result = null;
		// The code is reduced modulo a divisor formed from a constant and SeedGenerator.getSeed().
		// Java's remainder takes the sign of the code, so a negative code lands in default.
		int member = code % (0xda144913 ^ SeedGenerator.getSeed());
		// Getters ignore args. Setters cast args[0], so a missing or mistyped argument throws
		// before anything is stored.
		switch (member) {
		case 6:
			result = getCollectorIDHexStr();
			break;
		case 7:
			result = getCollectorIDInt();
			break;
		case 8:
			result = getMerchantCategoryNdefRecord();
			break;
		case 9:
			result = getMerchantNameNdefRecord();
			break;
		case 10:
			result = getPosCapabilitiesArray();
			break;
		case 11:
			result = getServiceTypes();
			break;
		case 12:
			result = getStoreLocationIdNdefRecord();
			break;
		case 13:
			result = getTerminalIdNdefRecord();
			break;
		case 14:
			setCollectorID((String)args[0]);
			break;
		case 15:
			setMerchantCategoryNdefRecord((NdefRecord)args[0]);
			break;
		case 16:
			setMerchantNameNdefRecord((NdefRecord)args[0]);
			break;
		case 17:
			setPosCapabilitiesArray((byte[])args[0]);
			break;
		case 18:
			setServiceTypes((ServiceType[])args[0]);
			break;
		case 19:
			setStoreLocationIdNdefRecord((NdefRecord)args[0]);
			break;
		case 20:
			setTerminalIdNdefRecord((NdefRecord)args[0]);
			break;
		default:
			// Unmatched values reach VasConfig.dispatch as the reduced remainder, not the original
			// code.
			return super.dispatch(member, args);
		}
		return result;
	}
	
	/**
	 * The public entry point adds no logic of its own and delegates straight to dispatch4.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return dispatch4(code, args);
	}

}
