package com.zebra.nfcvas;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.ConfigSeedE;
import app.ui.RandomSource;
import app.ui.DigestUtil;
import app.ui.EntropySource;
import app.ui.FilterMode;
import app.ui.FilterMode;
import app.ui.HexCodec;
import app.ui.IoUtils;
import app.ui.VasConfig;
import app.ui.StringDecoder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.ResultType;
import app.ui.SeedGenerator;
import app.ui.RandomSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder;
import app.ui.StringNormalizer;
import app.ui.KeyDecoder;
import app.ui.TerminalMode;
import app.ui.VasMode;

// Apple VAS configuration
public class AppleVasConfig extends VasConfig {
    public static final String logTag;

    static {
        int first = RandomSource.nextInt2() ^ 0x6a16c2b;
        int second = RandomSource.nextInt2() ^ 0x6a12291;
        logTag = StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ first), (short) (SeedGenerator.getSeed() ^ second));
    }

    public AppleVasConfig() {
        super(ResultType.APPLE);
    }

    public FilterMode filterMode = FilterMode.ALL;

    public TerminalMode terminalMode = TerminalMode.DEFAULT;

    // the pass type ids
    public String[] passTypeIds = null;

    // the filtering byte string
    public byte[] filter = null;

    // the merchant URL
    public String merchantURL = null;

    // the merchant's private key, encoded
    public String privateKey = null;

    public VasMode vasMode = VasMode.DEFAULT;

    // the hashes of the pass type ids
    public byte[][] merchantIds = null;

    public FilterMode getFilterMode() {
        return (FilterMode) handle(195498, new Object[0]);
    }

    public TerminalMode getTerminalMode() {
        return (TerminalMode) handle(21467, new Object[0]);
    }

    public void setFilter(byte[] filter, FilterMode type) {
        handle(162124, filter, type);
    }

    public String[] getPassTypeIds() {
        return (String[]) handle(197881, new Object[0]);
    }

    public byte[] getFilter() {
        return (byte[]) handle(226486, new Object[0]);
    }

    public String getMerchantURL() {
        return (String) handle(228872, new Object[0]);
    }

    public byte[][] getMerchantIds() {
        return (byte[][]) handle(28615, new Object[0]);
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String HFA() {
        return privateKey;
    }

    public VasMode hFA() {
        return vasMode;
    }

    public void setFilterNone() {
        handle(11933, new Object[0]);
    }

    public void setMerchantURL(String str) {
        handle(166894, str);
    }

    public void setPassTypeIds(String[] ids) throws InvalidParameterException, UnsupportedEncodingException, NoSuchAlgorithmException {
        handle(116831, new Object[]{ids});
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handle(opCode, args);
    }

    // maps an operation code to a field read or setter; other codes go to the base class
    private Object handle(int opCode, Object... args) {
        int op = opCode % (0xda144913 ^ SeedGenerator.getSeed());
        switch (op) {
            case 6:
                return this.filter;
            case 7:
                return this.merchantIds;
            case 8:
                return this.merchantURL;
            case 9:
                return this.passTypeIds;
            case 10:
                return this.filterMode;
            case 11:
                return this.terminalMode;
            case 12:
                byte[] bytes = (byte[]) args[0];
                FilterMode filterType = (FilterMode) args[1];
                if (bytes == null) {
                    throw new InvalidParameterException(StringDecoder.decode("", (short) (RandomSource2.cachedInt() ^ 0xffffcd52), (short) (RandomSource2.cachedInt() ^ 0xffffc42c)));
                } else if (bytes.length == 4) {
                    this.filter = new byte[5];
                    System.arraycopy(bytes, 0, this.filter, 1, bytes.length);
                    byte[] data = this.filter;
                    char c = 1;
                    if (filterType == FilterMode.ALT) {
                        c = 2;
                    }
                    data[0] = (byte) c;
                } else {
                    short key = (short) (ConfigSeedE.getSeed() ^ 0xfffffb96);
                    int[] chars = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        chars[i] = codec.encode(code - (key + i));
                        i++;
                    }
                    throw new InvalidParameterException(new String(chars, 0, i));
                }
                break;
            case 13:
                this.filter = null;
                break;
            case 14:
                String str = (String) args[0];
                if (str != null) {
                    str = str.toLowerCase();
                    if (str.indexOf(StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x68db), (short) (EntropySource.seed() ^ 0x1f5b))) != 0 || str.length() > 64) {
                        throw new InvalidParameterException(KeyDecoder.decryptWithOffset("", (short) (RandomSource.nextInt2() ^ 0x7129), (short) (RandomSource.nextInt2() ^ 0x15f3)));
                    }
                }
                this.merchantURL = str;
                break;
            case 15:
                String[] strArr = (String[]) args[0];
                if (strArr == null) {
                    throw new InvalidParameterException(IoUtils.decodeWithKey("", (short) (RandomSource.nextInt2() ^ 0xffffb7eb), (short) (RandomSource.nextInt2() ^ 0xffffc137)));
                }
                this.passTypeIds = strArr;
                this.merchantIds = new byte[strArr.length][];
                for (int i = 0; i < strArr.length; i++) {
                    String str2 = strArr[i];
                    String normalized = null;
                    if (str2 == null || (normalized = StringNormalizer.normalize(str2)) == StringNormalizer.normalize("")) {
                        throw new InvalidParameterException(StringDecoder.decode("", (short) (ConfigSeedE.getSeed() ^ 0xffffe292)));
                    }
                    this.merchantIds[i] = (byte[]) DigestUtil.dispatch(157346, normalized);
                    StringBuilder message = new StringBuilder(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x305d))).append(strArr[i]);
                    short key = (short) (RandomSource2.cachedInt() ^ 0xffff80b0);
                    short step = (short) (RandomSource2.cachedInt() ^ 0xffff8180);
                    int[] chars = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[j] = codec.encode((j * step ^ key) + codec.decode(ch));
                        j++;
                    }
                    String text = message.append(new String(chars, 0, j)).append(HexCodec.toHex(this.merchantIds[i])).toString();
                    Log.i(KeyDecoder.decryptSimple("", (short) (RandomSource.nextInt2() ^ 0xffffd4f0)), text);
                }
                break;
            default:
                return super.dispatch(op, args);
        }
        return null;
    }

}
