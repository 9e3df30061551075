/*
 * Forwards each remote NFC service call from its interface method to one private dispatcher, which
 * picks a branch from a numeric code and reads or changes the state of the VasService it was built
 * with. Through static VasService accessors the branches share that session's wallet, Apple and
 * Smart Tap VAS configs, listener list, pass reader and Smart Tap session. The branches that
 * configure a config or the wallet call it directly, so they rely on the branch that creates it
 * having run first, while the two branches that add configs to the listener list skip a null
 * config or list. The tag-connect branch reads the tag through an ISO-DEP reader, hands it to one
 * of two readers and builds a result record from whatever happened. Codes with no branch of their
 * own go to the superclass, and every throwable raised while dispatching reaches the caller as the
 * same object.
 */
package app.ui;

import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.util.Log;

import com.zebra.nfcvas.AppleVasConfig;
import com.zebra.nfcvas.SmartTapVasConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends NfcServiceStub so that any remainder not matched by the switch below falls through to
 * the superclass dispatch.
 */
public class VasServiceStub extends NfcServiceStub {
    /**
     * The service whose state every branch reads and replaces through VasService's static getters
     * and setters; it is fixed at construction and is never reassigned.
     */
    public final VasService session;

    @java.lang.Override
    public void stopDiscovery() throws android.os.RemoteException {
        // Like every interface method in this class, passes a fixed code and its arguments boxed
        // in an Object array. The code only names a branch after the remainder step in
        // dispatchInternal, so changing a constant can route the call to a different branch or to
        // the superclass.
        dispatchInternal(57515, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void unlockTag() throws android.os.RemoteException {
        dispatchInternal(56138, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void resetTag() throws android.os.RemoteException {
        dispatchInternal(97995, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void startDiscovery() throws android.os.RemoteException {
        dispatchInternal(12216, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void formatTag() throws android.os.RemoteException {
        dispatchInternal(131457, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void close() throws android.os.RemoteException {
        dispatchInternal(69006, new java.lang.Object[0]);
    }

    @java.lang.Override
    public byte[] readTagBytes() throws android.os.RemoteException {
        // The cast needs the chosen branch to return a byte array or null; any other result type
        // throws ClassCastException here rather than inside the dispatcher.
        return (byte[]) dispatchInternal(31353, new java.lang.Object[0]);
    }

    @java.lang.Override
    public java.lang.String getTagId() throws android.os.RemoteException {
        return (java.lang.String) dispatchInternal(127463, new java.lang.Object[0]);
    }

    @java.lang.Override
    public java.lang.String getName() throws android.os.RemoteException {
        return (java.lang.String) dispatchInternal(108240, new java.lang.Object[0]);
    }

    @java.lang.Override
    public java.lang.String[] getSupportedTypes() throws android.os.RemoteException {
        return (java.lang.String[]) dispatchInternal(150063, new java.lang.Object[0]);
    }

    @java.lang.Override
    public int getMaxSize() throws android.os.RemoteException {
        // Casting the Object result to int unboxes it, so the branch must return an Integer; a
        // null result throws NullPointerException at this line.
        return (int) dispatchInternal(31596, new java.lang.Object[0]);
    }

    @java.lang.Override
    public int getFreeSpace() throws android.os.RemoteException {
        return (int) dispatchInternal(91288, new java.lang.Object[0]);
    }

    @java.lang.Override
    public java.lang.String getTagType() throws android.os.RemoteException {
        return (java.lang.String) dispatchInternal(105200, new java.lang.Object[0]);
    }

    @java.lang.Override
    public byte[] getTagData() throws android.os.RemoteException {
        return (byte[]) dispatchInternal(63756, new java.lang.Object[0]);
    }

    @java.lang.Override
    public java.lang.String getSerialNumber() throws android.os.RemoteException {
        return (java.lang.String) dispatchInternal(202972, new java.lang.Object[0]);
    }

    @java.lang.Override
    public NfcRecord connectTag(android.nfc.Tag tag) throws android.os.RemoteException {
        // The tag is the only argument; the branch that handles it returns an NfcRecord for each
        // outcome of its own read, so the cast holds when that branch is reached.
        return (NfcRecord) dispatchInternal(228166, new java.lang.Object[]{tag});
    }

    @java.lang.Override
    public void setKey(java.lang.String key) throws android.os.RemoteException {
        dispatchInternal(218666, new java.lang.Object[]{key});
    }

    @java.lang.Override
    public void writeBytes(byte[] data, int tech) throws android.os.RemoteException {
        // The int tech is autoboxed to an Integer in the argument array, and the branch that
        // receives it must unbox it again.
        dispatchInternal(7529, new java.lang.Object[]{data, tech});
    }

    @java.lang.Override
    public void lockTag() throws android.os.RemoteException {
        dispatchInternal(60088, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void writeText(java.lang.String text, int offset) throws android.os.RemoteException {
        dispatchInternal(21763, new java.lang.Object[]{text, offset});
    }

    @java.lang.Override
    public void writeRecordAsync(android.nfc.NdefRecord record) throws android.os.RemoteException {
        dispatchInternal(171479, new java.lang.Object[]{record});
    }

    @java.lang.Override
    public void setPassword(java.lang.String pwd) throws android.os.RemoteException {
        dispatchInternal(126896, new java.lang.Object[]{pwd});
    }

    @java.lang.Override
    public void setAllowedApps(java.lang.String[] packages) throws android.os.RemoteException {
        dispatchInternal(205372, new java.lang.Object[]{packages});
    }

    @java.lang.Override
    public void setLabel(java.lang.String label) throws android.os.RemoteException {
        dispatchInternal(226220, new java.lang.Object[]{label});
    }

    @java.lang.Override
    public void setTechList(int[] techList) throws android.os.RemoteException {
        dispatchInternal(179038, new java.lang.Object[]{techList});
    }

    @java.lang.Override
    public void writeRecord(android.nfc.NdefRecord record) throws android.os.RemoteException {
        dispatchInternal(231589, new java.lang.Object[]{record});
    }

    @java.lang.Override
    public void stopPolling() throws android.os.RemoteException {
        dispatchInternal(81287, new java.lang.Object[0]);
    }

    @java.lang.Override
    public void clearPassword() throws android.os.RemoteException {
        dispatchInternal(183882, new java.lang.Object[0]);
    }

    /**
     * Public entry point that takes a raw code, so callers outside the typed interface methods
     * reach the same branches and the same remainder step.
     */
    @java.lang.Override
    public Object dispatch(int methodIndex, Object... args) {
        return dispatchInternal(methodIndex, args);
    }

    /**
     * Stores the session as given, with no null check; a null session only fails later, when a
     * branch calls a VasService accessor with it.
     */
    public VasServiceStub(final VasService session) {
        this.session = session;
    }

    // Each case decodes its log message inline before doing its work.
    private Object dispatchInternal(int methodIndex, Object... args) {
        try {
            Object result = null;
            // The branch is the remainder of the code divided by a constant XORed with
            // SeedGenerator.getSeed(), so the branch a given code reaches depends on that seed. A
            // zero divisor throws ArithmeticException, which the outer catch rethrows. Java's
            // remainder takes the sign of the dividend, so the positive constants above give a
            // non-negative case, while a negative code passed to dispatch gives a negative or zero
            // remainder.
            int caseIndex = methodIndex % (0xda144913 ^ SeedGenerator.getSeed());
            // Each branch leaves result null unless it returns a value, so the void interface
            // methods get null back and ignore it.
            switch (caseIndex) {
                case 231: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x62d);
                    // The output array has one slot per char of the source text. That is enough
                    // because each loop step writes at most one code point and a code point never
                    // needs more chars than it takes up in the source.
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (a & b) + (a | b) always equals a + b, so doubled is twice the key; for
                        // a key of 5 it is 5 + 5 = 10.
                        int doubled = (key & key) + (key | key);
                        // Subtracts doubled + index from the mapped value, so each position is
                        // shifted by a different amount; with doubled 10, position 3 is lowered by
                        // 13.
                        codePoints[index] = mapper.fromValue(value - ((doubled & index) + (doubled | index)));
                        index++;
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Pushes the session's current Apple config into the wallet. It calls both
                    // getters directly, so the wallet and the Apple config must already exist.
                    VasService.getWallet(session).applyConfig(VasService.getAppleConfig(session));
                    break;
                }
                case 238: {
                    // The first argument must be an int array, or the cast throws
                    // ClassCastException, which the outer catch rethrows unchanged.
                    int[] setTech = (int[]) args[0];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffff8d5f);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        // sum starts at twice the key, and the loop below adds index to it without
                        // +. XOR gives the bits without carries and AND shifted left gives the
                        // carries. For sum 6 and addend 3: 5 with carry 4, then 1 with carry 8,
                        // then 9 with carry 0, which is 6 + 3.
                        int sum = key + key;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int mixed = tableKey ^ sum;
                        // By the same identity, mixed & value plus mixed | value is mixed + value.
                        codePoints[index] = mapper.fromValue((mixed & value) + (mixed | value));
                        index++;
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Sized to the input, so each position has a slot. An input value outside 0 to
                    // 13 hits the default branch and leaves that slot null.
                    ServiceType[] serviceTypes = new ServiceType[setTech.length];
                    for (int i = 0; i < setTech.length; i++) {
                        // Maps each int to the ServiceType at the same position: 0 gives FIRST and
                        // 13 gives FOURTEENTH. The output keeps the input order and any
                        // duplicates.
                        switch (setTech[i]) {
                            case 0:
                                serviceTypes[i] = ServiceType.FIRST;
                                break;
                            case 1:
                                serviceTypes[i] = ServiceType.SECOND;
                                break;
                            case 2:
                                serviceTypes[i] = ServiceType.THIRD;
                                break;
                            case 3:
                                serviceTypes[i] = ServiceType.FOURTH;
                                break;
                            case 4:
                                serviceTypes[i] = ServiceType.FIFTH;
                                break;
                            case 5:
                                serviceTypes[i] = ServiceType.SIXTH;
                                break;
                            case 6:
                                serviceTypes[i] = ServiceType.SEVENTH;
                                break;
                            case 7:
                                serviceTypes[i] = ServiceType.EIGHTH;
                                break;
                            case 8:
                                serviceTypes[i] = ServiceType.NINTH;
                                break;
                            case 9:
                                serviceTypes[i] = ServiceType.TENTH;
                                break;
                            case 10:
                                serviceTypes[i] = ServiceType.ELEVENTH;
                                break;
                            case 11:
                                serviceTypes[i] = ServiceType.TWELFTH;
                                break;
                            case 12:
                                serviceTypes[i] = ServiceType.THIRTEENTH;
                                break;
                            case 13:
                                serviceTypes[i] = ServiceType.FOURTEENTH;
                                break;
                            default:
                                break;
                        }
                    }
                    // Replaces the service types on the current Smart Tap config, which must
                    // already exist.
                    VasService.getSmartTapConfig(session).setServiceTypes(serviceTypes);
                    break;
                }
                case 251: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffff8a32);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = (key & key) + (key | key);
                        codePoints[index] = mapper.fromValue((doubled & key) + (doubled | key) + index + value);
                        index++;
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Builds a new wallet writer around the session host, so any records added to
                    // the previous wallet are no longer reachable through the session.
                    VasService.setWallet(session, new NfcRecordWriter(VasService.getHost(session)));
                    // Installs an empty listener list. Configs added before this call must be
                    // added again before the list is copied into the wallet.
                    VasService.setListeners(session, new ArrayList<>());
                    break;
                }
                case 296: {
                    Log.i(VasService.getTag(session),
                            StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x417b),
                                    (short) (RandomSource.nextInt2() ^ 0x1993)));
                    // Adds the Apple config only when both the list and the config are non-null,
                    // so calling this before either exists does nothing. Nothing checks for an
                    // existing entry, so repeated calls add the config again.
                    if (VasService.getListeners(session) != null && VasService.getAppleConfig(session) != null) {
                        VasService.getListeners(session).add(VasService.getAppleConfig(session));
                    }
                    break;
                }
                case 299: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x7de6);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0x3fe1);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        // product grows with position, so each character gets its own offset.
                        int product = index * key2;
                        // + binds tighter than ^, so the subtrahend is tableKey XOR (product +
                        // key) after the identity, not (tableKey XOR product) plus key.
                        codePoints[index] = mapper.fromValue(value - (tableKey ^ (product & key) + (product | key)));
                        // The same identity makes this index + 1: for index 4, (4 & 1) + (4 | 1) =
                        // 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Replaces the Smart Tap config with a fresh one. A config already added to
                    // the listener list stays there and does not see later changes made to the new
                    // one.
                    VasService.setSmartTapConfig(session, new SmartTapVasConfig());
                    break;
                }
                case 304: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x306b);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0x6df7);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The offset is key plus the position, and the expression on the next line
                        // is value + shifted - key2.
                        int shifted = key + index;
                        codePoints[index] = mapper.fromValue((shifted & value) + (shifted | value) - key2);
                        // Adds 1 to index with XOR and carry. For index 3: 2 with carry 2, then 0
                        // with carry 4, then 4 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Returns the type of the current Apple config as text, and throws if there is
                    // no Apple config or its type is null.
                    result = VasService.getAppleConfig(session).getType().toString();
                    break;
                }
                case 307: {
                    String privateKey = (String) args[0];
                    // Unboxes the second argument, so a null version throws NullPointerException
                    // before any work is done.
                    int keyVersion = (Integer) args[1];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x6ecc);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0x3a10);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Together with the two addition loops, sum ends as key + index + value +
                        // key2, and each loop adds one term by repeated XOR and carry.
                        int sum = key + index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        int addend = key2;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum);
                        index = (index & 1) + (index | 1);
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Hands the key and its version to the Smart Tap config unchanged.
                    VasService.getSmartTapConfig(session).setPrivateKey(privateKey, keyVersion);
                    break;
                }
                case 314: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x59d)));
                    // The array is sized from the listener list at this point, and the copy loop
                    // below fills it in list order.
                    VasConfig[] records = new VasConfig[VasService.getListeners(session).size()];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffd2f9);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0xffffe328);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        // Because + binds tighter than ^, the amount subtracted is the table entry
                        // XOR (index * key2 + key).
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * key2 + key));
                        index = (index & 1) + (index | 1);
                    }
                    String countPrefix = new String(codePoints, 0, index);
                    // Logs the built text followed by the current listener count, for example the
                    // prefix and then 2 after both configs were added.
                    Log.e(logTag, new StringBuilder(countPrefix).append(VasService.getListeners(session).size()).toString());
                    for (int i = 0; i < VasService.getListeners(session).size(); i++) {
                        // Each listener must be a VasConfig or this cast throws
                        // ClassCastException, which the outer catch rethrows.
                        records[i] = (VasConfig) VasService.getListeners(session).get(i);
                    }
                    // Passes every listener to the wallet in a single call, so listeners added
                    // after this point only reach the wallet through another call here.
                    VasService.getWallet(session).addRecords(records);
                    break;
                }
                case 332: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x3d59);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Precedence makes this the table entry XOR (2 * key + index), not an XOR
                        // of the key alone.
                        int mixed = KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index;
                        codePoints[index] = mapper.fromValue((mixed & value) + (mixed | value));
                        index++;
                    }
                    Log.i(logTag, new String(codePoints, 0, index));
                    // Returns the wallet's serial number, so the wallet must already exist.
                    result = VasService.getWallet(session).getSerialNumber();
                    break;
                }
                case 337: {
                    Log.i(VasService.getTag(session),
                            StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x6557),
                                    (short) (RandomSource.nextInt2() ^ 0x6e53)));
                    // The Smart Tap counterpart of the Apple branch: it adds only when both are
                    // non-null and nothing prevents duplicates.
                    if (VasService.getListeners(session) != null && VasService.getSmartTapConfig(session) != null) {
                        VasService.getListeners(session).add(VasService.getSmartTapConfig(session));
                    }
                    break;
                }
                case 341: {
                    NdefRecord storeLocationIdNdefRecord = (NdefRecord) args[0];
                    Log.e(VasService.getTag(session),
                            StringDecoder.decode("",
                                    (short) (RandomSource.nextInt2() ^ 0xffffbf21), (short) (RandomSource.nextInt2() ^ 0xffff95c4)));
                    // Stores the NDEF record on the current Smart Tap config, which must already
                    // exist.
                    VasService.getSmartTapConfig(session).setStoreLocationIdNdefRecord(storeLocationIdNdefRecord);
                    break;
                }
                case 348: {
                    // Despite its name this is the pass type ID array, and it is passed to the
                    // Apple config as it is.
                    String[] appleConfig = (String[]) args[0];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x5135);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0x1495);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // sum starts at key + index by the identity, the loop adds value, and the
                        // next line subtracts key2.
                        int sum = (key & index) + (key | index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    try {
                        VasService.getAppleConfig(session).setPassTypeIds(appleConfig);
                    } catch (UnsupportedEncodingException e) {
                        // Wraps the two checked exceptions in RuntimeException. The outer catch
                        // then rethrows that wrapper as it is, so callers see a RuntimeException
                        // whose cause is the original.
                        throw new RuntimeException(e);
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    }
                    break;
                }
                case 361: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x5626)));
                    result = VasService.getAppleConfig(session).getFilter();
                    break;
                }
                case 377: {
                    byte[] b = (byte[]) args[0];
                    // Unboxes the mode, so a null mode throws NullPointerException before the
                    // filter is touched.
                    int filterMode = (Integer) args[1];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x6466);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // This starts from key XOR index, not a sum, and the loop below then adds
                        // value to it.
                        int sum = key ^ index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum);
                        index++;
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // The mode is compared with enum ordinals. If it matches FIRST's ordinal the
                    // filter is set with FIRST and the branch ends; if it matches SECOND's it is
                    // set with SECOND. Any other number leaves the filter unchanged without an
                    // error.
                    if (filterMode == FilterMode.FIRST.ordinal()) {
                        VasService.getAppleConfig(session).setFilter(b, FilterMode.FIRST);
                        break;
                    }
                    if (filterMode == FilterMode.SECOND.ordinal()) {
                        VasService.getAppleConfig(session).setFilter(b, FilterMode.SECOND);
                    }
                    break;
                }
                case 488: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x5a4e)));
                    // Removes the filter from the current Apple config, which must already exist.
                    VasService.getAppleConfig(session).setFilterNone();
                    break;
                }
                case 544: {
                    String setTypes = (String) args[0];
                    Log.e(VasService.getTag(session),
                            StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffec23),
                                    (short) (RandomSource.nextInt2() ^ 0xffffe596)));
                    // Despite its name this argument is the merchant URL, and it is passed on
                    // unchanged.
                    VasService.getAppleConfig(session).setMerchantURL(setTypes);
                    break;
                }
                case 604: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffd884)));
                    // Returns the ordinal of the hFA result as an Integer, so callers get a number
                    // rather than the enum.
                    result = VasService.getAppleConfig(session).hFA().ordinal();
                    break;
                }
                case 696: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffc1fb);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0xffffb60d);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        // Subtracts (key + index) and then key2 from each value, and the carry
                        // loop below advances index by one.
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // The terminal mode is returned as its ordinal; reordering that enum changes
                    // the numbers callers receive.
                    result = VasService.getAppleConfig(session).getTerminalMode().ordinal();
                    break;
                }
                case 960: {
                    Log.i(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x6448)));
                    // A static call: it does not depend on this session's wallet.
                    result = NfcRecordWriter.getName();
                    break;
                }
                case 1111: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa5b1)));
                    // Returns the merchant URL held by the current Apple config.
                    result = VasService.getAppleConfig(session).getMerchantURL();
                    break;
                }
                case 1306: {
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0x4265);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // sum starts at 2 * key, the first loop adds key again and the second adds
                        // index, so the shift is 3 * key + index; for key 2 at position 1 that is
                        // 7.
                        int sum = (key & key) + (key | key);
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int offset = index;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(value - sum);
                        index++;
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Replaces the Apple config with a fresh one. As with the Smart Tap branch, a
                    // config already in the listener list or pushed to the wallet is not replaced
                    // there.
                    VasService.setAppleConfig(session, new AppleVasConfig());
                    break;
                }
                case 1686: {
                    // The tag is used before any try block, so a null tag or a failure in getId or
                    // getTechList escapes the branch and is rethrown by the outer catch.
                    Tag tag = (Tag) args[0];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffb521);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0xfffff0f7);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Precedence gives (index * key2) XOR key as the start, and the loop adds
                        // value.
                        int sum = index * key2 ^ key;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum);
                        index = (index & 1) + (index | 1);
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    String idLogTag = VasService.getTag(session);
                    String idPrefix = StringDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0x154d));
                    // Logs the tag ID as hex after a built prefix.
                    Log.i(idLogTag, new StringBuilder(idPrefix).append(HexCodec.toHex(tag.getId())).toString());
                    // Wraps the tag's technology names so a single contains check can test them.
                    List<String> techList = Arrays.asList(tag.getTechList());
                    short techKey = (short) (RandomSource.nextInt2() ^ 0x55d1);
                    int[] techCodePoints = new int["".length()];
                    CodePointReader techInput = new CodePointReader("");
                    int techIndex = 0;
                    while (techInput.hasNext()) {
                        int codePoint = techInput.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int mixed = (techKey & techIndex) + (techKey | techIndex);
                        techCodePoints[techIndex] = mapper.fromValue((mixed & value) + (mixed | value));
                        techIndex++;
                    }
                    // Tests for an exact string match against the built name, so any difference in
                    // case or spelling counts as absent.
                    boolean contains = techList.contains(new String(techCodePoints, 0, techIndex));
                    IsoDepTagReader isoDepReader = null;
                    NfcRecord record = null;
                    String passType = null;
                    // The tag is read only when that name is absent. When it is present, record
                    // stays null and the fallback below produces a FAILED record.
                    if (!contains) {
                        Log.v(VasService.getTag(session),
                                StringDecoder.decode("",
                                        (short) (RandomSource.nextInt2() ^ 0x1ead), (short) (RandomSource.nextInt2() ^ 0x1005)));
                        try {
                            // If the reader constructor throws, isoDepReader stays null, the catch
                            // records an ERROR and the finally block skips disconnecting.
                            isoDepReader = new IsoDepTagReader(tag);
                            passType = isoDepReader.readLabel();
                            // A null label throws NullPointerException here, which the generic
                            // catch turns into an ERROR record. A label other than the expected
                            // one skips both readers and leaves record null.
                            if (passType.equals(TechNames.ISO_DEP.value())) {
                                if (isoDepReader.readText().equals(ResultType.PRIMARY.toString())) {
                                    // The pass reader is created once and kept on the session, and
                                    // later connects reuse it. Its passes are replaced from a copy
                                    // of the wallet records on each connect, so changes to the
                                    // wallet after this call do not reach the reader until the
                                    // next connect.
                                    if (VasService.getHelper(session) == null) {
                                        VasService.setHelper(session, new PassReader());
                                    }
                                    VasService.getHelper(session).setPasses(VasService.getWallet(session).getRecordsCopy());
                                    String readLogTag = VasService.getTag(session);
                                    short readKey = (short) (RandomSource.nextInt2() ^ 0x44ef);
                                    int[] readCodePoints = new int["".length()];
                                    CodePointReader readInput = new CodePointReader("");
                                    int readIndex = 0;
                                    while (readInput.hasNext()) {
                                        int codePoint = readInput.next();
                                        CharCodec mapper = CharCodec.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // sum is 3 * readKey. The value then loses sum +
                                        // readIndex, and the carry loop below advances readIndex
                                        // by one.
                                        int sum = (readKey & readKey) + (readKey | readKey) + readKey;
                                        readCodePoints[readIndex] = mapper.fromValue(value - ((sum & readIndex) + (sum | readIndex)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = readIndex ^ carry;
                                            carry = (readIndex & carry) << 1;
                                            readIndex = partial;
                                        }
                                    }
                                    Log.v(readLogTag, new String(readCodePoints, 0, readIndex));
                                    // Uses the result of the pass reader as the branch result. If
                                    // it returns null, the fallback below replaces it.
                                    record = VasService.getHelper(session).readTag(isoDepReader);
                                } else if (isoDepReader.readText().equals(ResultType.SECONDARY.toString())) {
                                    if (VasService.getDelegate(session) == null) {
                                        VasService.setDelegate(session, new SmartTapSession());
                                    }
                                    // Like the pass reader, the Smart Tap session is created once
                                    // and kept, and it receives a fresh copy of the wallet records
                                    // on each connect.
                                    VasService.getDelegate(session).setRecords(VasService.getWallet(session).getRecordsCopy());
                                    Log.v(VasService.getTag(session), StringDecoder.decode("",
                                            (short) (RandomSource.nextInt2() ^ 0xffffd93d)));
                                    record = VasService.getDelegate(session).runTagSession(isoDepReader);
                                }
                            }
                        } catch (Exception e) {
                            // Any Exception from reading, including a null label or a failing
                            // reader, becomes an ERROR record with no pass type. Errors that are
                            // not Exceptions pass through to the outer catch.
                            record = new NfcRecord(ResultType.NONE, ResultCode.ERROR);
                        } finally {
                            // The reader is closed whenever it was opened; a failed close replaces the result.
                            if (isoDepReader != null) {
                                try {
                                    isoDepReader.disconnect();
                                } catch (IOException e) {
                                    Log.i(VasService.getTag(session), e.toString());
                                    // This replaces any result already read, including a
                                    // successful one, with a FAILED record that keeps the label
                                    // read so far.
                                    record = new NfcRecord(ResultType.NONE, ResultCode.FAILED, passType);
                                }
                            }
                        }
                    } else {
                        Log.i(VasService.getTag(session),
                                StringDecoder.decode("",
                                        (short) (RandomSource.nextInt2() ^ 0xffffc8c7), (short) (RandomSource.nextInt2() ^ 0xffffc088)));
                    }
                    // Covers the tech-present path, an unexpected label or text, and a reader that
                    // returned null. Each gets a FAILED record whose pass type is the label, or
                    // null if none was read.
                    if (record == null) {
                        Log.v(VasService.getTag(session),
                                StringDecoder.decode("",
                                        (short) (RandomSource.nextInt2() ^ 0x58f4), (short) (RandomSource.nextInt2() ^ 0x9b0)));
                        record = new NfcRecord(ResultType.NONE, ResultCode.FAILED, passType);
                    }
                    // Attaches the original tag to every result, including error and failure
                    // records, so callers can tell which tag it belongs to.
                    record.setNfcTag(tag);
                    if (record != null) {
                        String doneLogTag = VasService.getTag(session);
                        short doneKey = (short) (RandomSource.nextInt2() ^ 0xffffcdcc);
                        int[] doneCodePoints = new int["".length()];
                        CodePointReader doneInput = new CodePointReader("");
                        int doneIndex = 0;
                        while (doneInput.hasNext()) {
                            int codePoint = doneInput.next();
                            CharCodec mapper = CharCodec.of(codePoint);
                            // Shifts each value down by doneKey XOR doneIndex, and the carry loop
                            // below advances doneIndex by one.
                            doneCodePoints[doneIndex] = mapper.fromValue(mapper.toValue(codePoint) - (doneKey ^ doneIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = doneIndex ^ carry;
                                carry = (doneIndex & carry) << 1;
                                doneIndex = partial;
                            }
                        }
                        Log.i(doneLogTag, new String(doneCodePoints, 0, doneIndex));
                    }
                    // The record is never null here, so the connectTag cast always receives an
                    // NfcRecord from this branch.
                    result = record;
                    break;
                }
                case 1722: {
                    String s6 = (String) args[0];
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x733a)));
                    // Stores the collector ID on the current Smart Tap config, which must already
                    // exist.
                    VasService.getSmartTapConfig(session).setCollectorID(s6);
                    break;
                }
                case 1772: {
                    Log.i(VasService.getTag(session),
                            StringDecoder.decode("",
                                    (short) (RandomSource.nextInt2() ^ 0x384e), (short) (RandomSource.nextInt2() ^ 0x128)));
                    // Another static call that does not depend on the session state.
                    result = NfcRecordWriter.getData();
                    break;
                }
                case 2124: {
                    String str = (String) args[0];
                    String logTag = VasService.getTag(session);
                    short key = (short) (RandomSource.nextInt2() ^ 0xffff9de3);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0xffffa1fa);
                    int[] codePoints = new int["".length()];
                    CodePointReader input = new CodePointReader("");
                    int index = 0;
                    while (input.hasNext()) {
                        int codePoint = input.next();
                        CharCodec mapper = CharCodec.of(codePoint);
                        // Each value is lowered by key + index and then raised by key2, in that
                        // order.
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + key2);
                        index = (index & 1) + (index | 1);
                    }
                    Log.e(logTag, new String(codePoints, 0, index));
                    // Sets the private key of the Apple config, unlike the two-argument Smart Tap
                    // variant above, which also takes a key version.
                    VasService.getAppleConfig(session).setPrivateKey(str);
                    break;
                }
                case 2215: {
                    NdefRecord ndefRecord2 = (NdefRecord) args[0];
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x60d4)));
                    // Stores the merchant-name NDEF record on the current Smart Tap config.
                    VasService.getSmartTapConfig(session).setMerchantNameNdefRecord(ndefRecord2);
                    break;
                }
                case 2254: {
                    Log.e(VasService.getTag(session), StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x537c)));
                    // Clears the wallet but leaves the listener list alone, so the configs in that
                    // list can be pushed to the wallet again.
                    VasService.getWallet(session).clear();
                    break;
                }
                case 2255: {
                    Log.e(VasService.getTag(session),
                            StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x33dd), (short) (RandomSource.nextInt2() ^ 0x271d)));
                    // Returns the pass type IDs as the Apple config holds them.
                    result = VasService.getAppleConfig(session).getPassTypeIds();
                    break;
                }
                default:
                    // Passes the remainder, not the original code, so the superclass sees the
                    // already-reduced index. Its result or throwable leaves through this try block
                    // like the others.
                    return super.dispatch(caseIndex, args);
            }
            return result;
        } catch (Throwable e) {
            // The helper always throws, and writing throw here tells the compiler this path ends
            // without returning.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. Because
     * the cast is erased at run time, the original throwable, checked or not, is thrown as the
     * same object without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
