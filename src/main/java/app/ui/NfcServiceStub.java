/*
 * Receives Binder transactions for an NFC tag interface and routes each incoming code to the
 * matching abstract INfcTagService method, reading arguments from the data Parcel and writing
 * results to the reply. The public entry points (asBinder, dispatch, onTransact, asInterface,
 * getDefaultImpl, setDefaultImpl) each forward to one of two switch dispatchers:
 * dispatchTransaction for instance calls and dispatchStatic for static ones. Each dispatcher picks
 * its case from the op value taken modulo a divisor built from SeedGenerator.getSeed(). The
 * interface descriptor is rebuilt by a codec loop wherever it is needed: in the constructor for
 * attachInterface, per transaction for enforceInterface, and in asInterface for
 * queryLocalInterface. The one piece of shared state is NfcServiceProxy.defaultImpl, which
 * setDefaultImpl writes and getDefaultImpl reads.
 */
package app.ui;

import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Local-side IPC implementation stub class. */

public abstract class NfcServiceStub extends Binder implements INfcTagService {
    /**
     * Each constant equals a transaction code handled by the inner switch of dispatchTransaction.
     * For example, 27 routes to startDiscovery() and 1 to unlockTag(), so a constant and its case
     * must be changed together.
     */
    public static final int TRANSACTION_op27 = 27;
    public static final int TRANSACTION_op14 = 14;
    public static final int TRANSACTION_op22 = 22;
    public static final int TRANSACTION_op4 = 4;
    public static final int TRANSACTION_op8 = 8;
    public static final int TRANSACTION_op23 = 23;
    public static final int TRANSACTION_op20 = 20;
    public static final int TRANSACTION_op7 = 7;
    public static final int TRANSACTION_op18 = 18;
    public static final int TRANSACTION_op21 = 21;
    public static final int TRANSACTION_op1 = 1;
    public static final int TRANSACTION_op9 = 9;
    public static final int TRANSACTION_op15 = 15;
    public static final int TRANSACTION_op25 = 25;
    public static final int TRANSACTION_op28 = 28;
    public static final int TRANSACTION_op19 = 19;
    public static final int TRANSACTION_op11 = 11;
    public static final int TRANSACTION_op5 = 5;
    public static final int TRANSACTION_op2 = 2;
    public static final int TRANSACTION_op10 = 10;
    public static final int TRANSACTION_op16 = 16;
    public static final int TRANSACTION_op6 = 6;
    public static final int TRANSACTION_op17 = 17;
    public static final int TRANSACTION_op24 = 24;
    public static final int TRANSACTION_op3 = 3;
    public static final int TRANSACTION_op13 = 13;
    public static final int TRANSACTION_op26 = 26;
    public static final int TRANSACTION_op12 = 12;

    /**
     * Computed once at class load. The dispatch paths build their own descriptor strings and do
     * not read this field.
     */
    public static final String DESCRIPTOR;

    static {
        int key = RandomSource.nextInt2() ^ (0x368de3e3 ^ 0xec99a08c);
        DESCRIPTOR = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ key));
    }

    @Override
    public IBinder asBinder() {
        // Casts whatever the dispatcher returns. In dispatchTransaction, case 466 breaks without
        // assigning, so it returns the stub itself, while any selector that matches no case
        // returns null.
        return (IBinder) dispatchTransaction(167346);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Public pass-through into the private dispatcher, so outside code holding an instance can
        // reach any dispatcher case by its selector.
        return dispatchTransaction(op, args);
    }

    @Override
    public boolean onTransact(int op, Parcel _data, Parcel _reply, int _flags) throws RemoteException {
        // The transaction case of the dispatcher reads args in exactly this order (code, data,
        // reply, flags) and returns a Boolean, which is unboxed here.
        return (Boolean) dispatchTransaction(57222, op, _data, _reply, _flags);
    }

    public NfcServiceStub() {
        // Decode the interface descriptor character by character
        short shift = (short) (RandomSource.nextInt2() ^ 0xd5b);
        // Sized to the source string's length because each source code point yields at most one
        // output entry, and index ends as the count actually filled.
        int[] codes = new int["".length()];
        CodePointReader chars = new CodePointReader("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            // CharCodec.of picks a codec for each code point, and that same codec both decodes the
            // input value and encodes the result.
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // offset = 3 * shift, computed with bitwise addition
            int offset = shift + shift;
            int carry = shift;
            // Adds carry into offset without '+': XOR gives the sum without carries, AND shifted
            // left gives the carries, and it repeats until no carry remains. With shift 2 it
            // starts at offset 4, carry 2 and ends at 6.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (a & b) + (a | b) equals a + b, so this encodes value + offset + index. For example,
            // offset 6 and index 1 give 0 + 7 = 7, the same as 6 + 1.
            codes[index] = codec.encode((offset & index) + (offset | index) + value);
            int step = 1;
            // Same carry loop with step 1, which increments index. The updated index is both the
            // next write position and the final length passed to new String.
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        // Registers this object under the decoded descriptor. queryLocalInterface in asInterface
        // only returns this object when it queries the same string, so the constructor and
        // asInterface decodings must stay in agreement.
        attachInterface(this, new String(codes, 0, index));
    }

    /**
     * Both a Parcel transaction (case 6) and the asBinder request (case 466) run through here; any
     * other remainder returns null.
     */
    private Object dispatchTransaction(int op, Object... args) {
        try {
            // Starts as this so that case 466, which only breaks, returns the stub.
            Object result = this;
            switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 6:
                    {
                        int code = (Integer) args[0];
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        // Stays true for every known code. Only the default branch can make it
                        // false, by delegating to Binder.
                        boolean handled = true;
                        // Decode the interface descriptor
                        short shift = (short) (RandomSource.nextInt2() ^ 0x6640);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int index = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each output code point is the decoded input minus (shift XOR index),
                            // so the subtracted amount changes with position. With shift 5 and
                            // index 2 it subtracts 7.
                            codes[index] = codec.encode(codec.decode(ch) - (shift ^ index));
                            int step = 1;
                            while (step != 0) {
                                int sum = index ^ step;
                                step = (index & step) << 1;
                                index = sum;
                            }
                        }
                        String descriptor = new String(codes, 0, index);
                        // 1598968902 is the interface transaction code
                        if (code != 1598968902) {
                            // Null placeholders, passed on when the parcel's presence flag reads
                            // 0, so the implementation then receives null instead of a parsed
                            // object.
                            Tag tag = null;
                            NdefRecord record = null;
                            switch (code) {
                                case 1:
                                    // enforceInterface checks the interface token the caller wrote
                                    // against this descriptor, and Android throws
                                    // SecurityException on a mismatch. Every code from 1 to 28
                                    // performs this check before reading arguments.
                                    data.enforceInterface(descriptor);
                                    unlockTag();
                                    reply.writeNoException();
                                    break;
                                case 2:
                                    data.enforceInterface(descriptor);
                                    resetTag();
                                    reply.writeNoException();
                                    break;
                                case 3:
                                    data.enforceInterface(descriptor);
                                    setLabel(data.readString());
                                    reply.writeNoException();
                                    break;
                                case 4:
                                    {
                                        data.enforceInterface(descriptor);
                                        String tagType = getTagType();
                                        reply.writeNoException();
                                        reply.writeString(tagType);
                                        break;
                                    }
                                case 5:
                                    data.enforceInterface(descriptor);
                                    close();
                                    reply.writeNoException();
                                    break;
                                case 6:
                                    data.enforceInterface(descriptor);
                                    stopPolling();
                                    reply.writeNoException();
                                    break;
                                case 7:
                                    data.enforceInterface(descriptor);
                                    clearPassword();
                                    reply.writeNoException();
                                    break;
                                case 8:
                                    data.enforceInterface(descriptor);
                                    stopDiscovery();
                                    reply.writeNoException();
                                    break;
                                case 9:
                                    data.enforceInterface(descriptor);
                                    setKey(data.readString());
                                    reply.writeNoException();
                                    break;
                                case 10:
                                    data.enforceInterface(descriptor);
                                    // Arguments are read in declaration order (string, then int),
                                    // so the proxy must write them in that same order.
                                    writeText(data.readString(), data.readInt());
                                    reply.writeNoException();
                                    break;
                                case 11:
                                    {
                                        data.enforceInterface(descriptor);
                                        // The array is written back to the reply after the call,
                                        // so changes setTechList makes to it reach the caller.
                                        // Cases 14 and 15 do the same with their arrays.
                                        int[] techList = data.createIntArray();
                                        setTechList(techList);
                                        reply.writeNoException();
                                        reply.writeIntArray(techList);
                                        break;
                                    }
                                case 12:
                                    data.enforceInterface(descriptor);
                                    // A leading int marks whether a parcelable follows: nonzero
                                    // means an NdefRecord is unparcelled from the stream, zero
                                    // passes null. Case 13 uses the same layout for the
                                    // synchronous writeRecord.
                                    writeRecordAsync(data.readInt() != 0 ? NdefRecord.CREATOR.createFromParcel(data) : record);
                                    reply.writeNoException();
                                    break;
                                case 13:
                                    data.enforceInterface(descriptor);
                                    writeRecord(data.readInt() != 0 ? NdefRecord.CREATOR.createFromParcel(data) : record);
                                    reply.writeNoException();
                                    break;
                                case 14:
                                    {
                                        data.enforceInterface(descriptor);
                                        String[] apps = data.createStringArray();
                                        setAllowedApps(apps);
                                        reply.writeNoException();
                                        reply.writeStringArray(apps);
                                        break;
                                    }
                                case 15:
                                    {
                                        data.enforceInterface(descriptor);
                                        byte[] bytes = data.createByteArray();
                                        // The byte array comes first in the parcel and the int
                                        // after it. The array is echoed back in the reply after
                                        // writeBytes returns.
                                        writeBytes(bytes, data.readInt());
                                        reply.writeNoException();
                                        reply.writeByteArray(bytes);
                                        break;
                                    }
                                case 16:
                                    data.enforceInterface(descriptor);
                                    lockTag();
                                    reply.writeNoException();
                                    break;
                                case 17:
                                    data.enforceInterface(descriptor);
                                    setPassword(data.readString());
                                    reply.writeNoException();
                                    break;
                                case 18:
                                    {
                                        data.enforceInterface(descriptor);
                                        String[] types = getSupportedTypes();
                                        reply.writeNoException();
                                        reply.writeStringArray(types);
                                        break;
                                    }
                                case 19:
                                    {
                                        data.enforceInterface(descriptor);
                                        byte[] bytes = readTagBytes();
                                        reply.writeNoException();
                                        reply.writeByteArray(bytes);
                                        break;
                                    }
                                case 20:
                                    {
                                        data.enforceInterface(descriptor);
                                        String tagId = getTagId();
                                        reply.writeNoException();
                                        reply.writeString(tagId);
                                        break;
                                    }
                                case 21:
                                    {
                                        data.enforceInterface(descriptor);
                                        int freeSpace = getFreeSpace();
                                        reply.writeNoException();
                                        reply.writeInt(freeSpace);
                                        break;
                                    }
                                case 22:
                                    {
                                        data.enforceInterface(descriptor);
                                        int maxSize = getMaxSize();
                                        reply.writeNoException();
                                        reply.writeInt(maxSize);
                                        break;
                                    }
                                case 23:
                                    {
                                        data.enforceInterface(descriptor);
                                        // Uses the same presence-flag layout for the incoming Tag
                                        // as cases 12 and 13 use for NdefRecord.
                                        NfcRecord nfcRecord = connectTag(data.readInt() != 0 ? Tag.CREATOR.createFromParcel(data) : tag);
                                        reply.writeNoException();
                                        if (nfcRecord != null) {
                                            // Writes 1 followed by the parcel for a result, or a
                                            // lone 0 for null, mirroring the incoming flag layout.
                                            // Flag value 1 is
                                            // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                                            reply.writeInt(1);
                                            nfcRecord.writeToParcel(reply, 1);
                                            break;
                                        }
                                        reply.writeInt(0);
                                        break;
                                    }
                                case 24:
                                    {
                                        data.enforceInterface(descriptor);
                                        String serialNumber = getSerialNumber();
                                        reply.writeNoException();
                                        reply.writeString(serialNumber);
                                        break;
                                    }
                                case 25:
                                    {
                                        data.enforceInterface(descriptor);
                                        byte[] tagData = getTagData();
                                        reply.writeNoException();
                                        reply.writeByteArray(tagData);
                                        break;
                                    }
                                case 26:
                                    {
                                        data.enforceInterface(descriptor);
                                        String name = getName();
                                        reply.writeNoException();
                                        reply.writeString(name);
                                        break;
                                    }
                                case 27:
                                    data.enforceInterface(descriptor);
                                    startDiscovery();
                                    reply.writeNoException();
                                    break;
                                case 28:
                                    data.enforceInterface(descriptor);
                                    formatTag();
                                    reply.writeNoException();
                                    break;
                                default:
                                    // Unknown codes go to Binder.onTransact, which handles
                                    // platform codes and otherwise reports false, and handled
                                    // passes that back to the caller.
                                    handled = super.onTransact(code, data, reply, flags);
                                    break;
                            }
                        } else {
                            // For the interface transaction, the reply carries only the descriptor
                            // string, with no exception header, and handled stays true.
                            reply.writeString(descriptor);
                        }
                        result = handled;
                        break;
                    }
                case 466:
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static INfcTagService asInterface(IBinder binder) {
        // asInterface passes the IBinder as the single argument, so the selected case reads
        // args[0].
        return (INfcTagService) dispatchStatic(162115, binder);
    }

    public static INfcTagService getDefaultImpl() {
        // getDefaultImpl passes no arguments, so it must select a case that reads none.
        return (INfcTagService) dispatchStatic(200260);
    }

    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                {
                    IBinder binder = (IBinder) args[0];
                    // A null binder yields null rather than a proxy.
                    if (binder == null) {
                        result = null;
                        break;
                    }
                    // Decode the interface descriptor
                    short base = (short) (RandomSource.nextInt2() ^ 0xffffc685);
                    short factor = (short) (RandomSource.nextInt2() ^ 0xffff86f7);
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        // The table key is chosen cyclically by position modulo the table length,
                        // so input longer than the table reuses keys from the start.
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // Computes offset = 2·base + index·factor using the carry-add loop. For
                        // example, base 1, factor 2 and index 3 give 2 + 6 = 8.
                        int offset = base + base;
                        int carry = index * factor;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mask = tableKey ^ offset;
                        // (mask & value) + (mask | value) equals mask + value, so each output is
                        // the decoded code point plus (tableKey XOR offset).
                        codes[index] = codec.encode((mask & value) + (mask | value));
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    IInterface local = binder.queryLocalInterface(new String(codes, 0, index));
                    // A same-process binder registered under this descriptor returns the
                    // implementation directly. Otherwise, including when the local object is of
                    // another type, calls go through an NfcServiceProxy over the binder.
                    result = local != null && local instanceof INfcTagService ? (INfcTagService) local : new NfcServiceProxy(binder);
                    break;
                }
            case 4:
                // Reads the shared static default, which is null until a setDefaultImpl call with
                // a non-null argument succeeds.
                result = NfcServiceProxy.defaultImpl;
                break;
            case 5:
                {
                    INfcTagService impl = (INfcTagService) args[0];
                    // Once a default is installed, any further call throws, even one passing null.
                    // The check comes before the null test.
                    if (NfcServiceProxy.defaultImpl != null) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                (short) (RandomSource.nextInt2() ^ 0xffff976d), (short) (RandomSource.nextInt2() ^ 0xffffcfb2)));
                    }
                    boolean installed;
                    if (impl != null) {
                        NfcServiceProxy.defaultImpl = impl;
                        installed = true;
                    } else {
                        // A null impl leaves the default unset and reports false, so a later call
                        // can still install one.
                        installed = false;
                    }
                    result = installed;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static boolean setDefaultImpl(INfcTagService impl) {
        // The Boolean result reports whether an implementation was installed. A second
        // installation attempt throws IllegalStateException instead of returning.
        return (Boolean) dispatchStatic(178805, impl);
    }

    /**
     * Java erases the type parameter T, so this cast does not check the thrown type. Any
     * Throwable, including a checked RemoteException, is thrown as-is while the caller's signature
     * need not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
