/*
 * Forwards NFC tag operations to a remote service over an Android Binder. Each interface method
 * hands a fixed integer code and its arguments to dispatchCall, which picks a switch case from
 * that code's remainder modulo a divisor derived from SeedGenerator.getSeed(). A transaction case
 * obtains a data and a reply Parcel, writes an interface token computed at call time, marshals the
 * arguments in a fixed order, and calls transact on the stored binder with its own transaction
 * number. When transact reports the call unhandled and NfcServiceStub supplies a default
 * implementation, the same operation is delegated there; otherwise the reply is checked for a
 * remote exception and any result read from it, and both parcels are recycled in a finally block.
 */
package app.ui;

import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Keeps no state beyond the binder from its constructor and caches nothing, so every call does its
 * work at the moment it is made; the transaction-backed calls block until the remote side replies
 * or the fallback returns.
 */
public class NfcServiceProxy implements INfcTagService {
    public static INfcTagService defaultImpl;
    /**
     * Binder that every transaction case calls transact on; only the constructor assigns it in
     * this class, and one case returns it unchanged. If it were null, each transaction case would
     * throw NullPointerException at transact, rethrown to the caller unchanged.
     */
    public IBinder remote;

    @Override
    public void stopDiscovery() throws RemoteException {
        // Sends a fixed code with no arguments; the void return discards whatever dispatchCall
        // produces, and which case runs depends on the remainder computed there.
        dispatchCall(224395);
    }

    @Override
    public void unlockTag() throws RemoteException {
        // Same pattern as stopDiscovery: no arguments, the result is ignored, and a remote failure
        // surfaces as the RemoteException this method declares.
        dispatchCall(110970);
    }

    @Override
    public void resetTag() throws RemoteException {
        dispatchCall(45547);
    }

    @Override
    public void startDiscovery() throws RemoteException {
        dispatchCall(109960);
    }

    @Override
    public void formatTag() throws RemoteException {
        dispatchCall(83777);
    }

    @Override
    public IBinder asBinder() {
        // The cast accepts the null that dispatchCall returns from its default case. asBinder
        // declares no RemoteException, yet anything thrown inside dispatchCall still reaches the
        // caller unchecked through sneakyThrow.
        return (IBinder) dispatchCall(200722);
    }

    @Override
    public void close() throws RemoteException {
        dispatchCall(238270);
    }

    @Override
    public byte[] readTagBytes() throws RemoteException {
        // The byte array is the one produced by Parcel.createByteArray or by the default
        // implementation, so the caller gets a fresh array rather than a view of the parcel.
        return (byte[]) dispatchCall(5129);
    }

    @Override
    public String getName() throws RemoteException {
        // The cast passes null through, so callers can receive null both from the default case and
        // from a remote side that wrote a null string.
        return (String) dispatchCall(191680);
    }

    @Override
    public String getSerialNumber() throws RemoteException {
        return (String) dispatchCall(219660);
    }

    @Override
    public String[] getSupportedTypes() throws RemoteException {
        // A String[] result comes from Parcel.createStringArray or from the default
        // implementation; a null from the default case passes the cast unchanged.
        return (String[]) dispatchCall(21327);
    }

    @Override
    public int getMaxSize() throws RemoteException {
        // The Integer is unboxed to int on return, so a null from dispatchCall's default case
        // would throw NullPointerException here instead of returning a value.
        return (Integer) dispatchCall(33980);
    }

    @Override
    public int getFreeSpace() throws RemoteException {
        // Unboxes like getMaxSize, so the same null-from-default-case rule applies to the
        // free-space value.
        return (Integer) dispatchCall(169960);
    }

    @Override
    public String getTagId() throws RemoteException {
        return (String) dispatchCall(136999);
    }

    @Override
    public String getTagType() throws RemoteException {
        return (String) dispatchCall(140960);
    }

    @Override
    public byte[] getTagData() throws RemoteException {
        return (byte[]) dispatchCall(44684);
    }

    @Override
    public void lockTag() throws RemoteException {
        dispatchCall(50552);
    }

    @Override
    public void writeText(String text, int encoding) throws RemoteException {
        // The int is autoboxed into the varargs array, giving args[0] the String and args[1] an
        // Integer; the receiving case casts them back in that order, so swapping them would raise
        // ClassCastException.
        dispatchCall(59907, text, encoding);
    }

    @Override
    public void writeBytes(byte[] data, int length) throws RemoteException {
        // Packs the array as args[0] and the boxed length as args[1]; the receiving case writes
        // them in that order and afterwards reads the reply's bytes back into the same array.
        dispatchCall(141033, data, length);
    }

    @Override
    public void writeRecord(NdefRecord record) throws RemoteException {
        // A null record is allowed: the receiving case writes a 0 marker in its place instead of
        // calling writeToParcel.
        dispatchCall(90933, record);
    }

    @Override
    public void setLabel(String label) throws RemoteException {
        dispatchCall(188076, label);
    }

    @Override
    public void setKey(String hexKey) throws RemoteException {
        // The key string is passed through as-is and written with Parcel.writeString; nothing here
        // checks its format.
        dispatchCall(170986, hexKey);
    }

    @Override
    public void setPassword(String password) throws RemoteException {
        dispatchCall(105440, password);
    }

    @Override
    public void clearPassword() throws RemoteException {
        dispatchCall(52762);
    }

    @Override
    public void setAllowedApps(String[] apps) throws RemoteException {
        // Wrapping is required because a String[] is itself an Object[]: passed bare, it would
        // become the varargs array, so args[0] would be the first app name and the receiving cast
        // to String[] would throw ClassCastException.
        dispatchCall(160076, new Object[]{apps});
    }

    @Override
    public void setTechList(int[] techList) throws RemoteException {
        // An int[] is not an Object[], so it would be wrapped as a single argument anyway; the
        // explicit array gives the same args[0] and matches setAllowedApps.
        dispatchCall(219566, new Object[]{techList});
    }

    @Override
    public void stopPolling() throws RemoteException {
        dispatchCall(148039);
    }

    public String describe() {
        // Not part of the interface contract shown by @Override and declares no RemoteException,
        // but a remote failure still escapes it unchecked through sneakyThrow.
        return (String) dispatchCall(30993);
    }

    @Override
    public NfcRecord connectTag(Tag tag) throws RemoteException {
        // Returns null when the reply's presence marker is 0, when the default implementation
        // returns null, or when the code reaches the default case.
        return (NfcRecord) dispatchCall(228166, tag);
    }

    @Override
    public void writeRecordAsync(NdefRecord record) throws RemoteException {
        // Marshals the record exactly as writeRecord does, including the 0 marker for null; only
        // the transaction number and the fallback method differ.
        dispatchCall(197703, record);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Passing args on as-is reuses the caller's array as dispatchCall's varargs array rather
        // than nesting it, so args[0] there is the caller's first argument. Any code can arrive
        // here, not only the fixed ones used by the methods above.
        return dispatchCall(i, args);
    }

    public NfcServiceProxy(IBinder binder) {
        // Stores the binder without checking it; nothing is sent until a method is called.
        remote = binder;
    }

    // Routes each call by its code; a transaction the binder does not handle falls back to the default implementation.
    private Object dispatchCall(int i, Object... args) {
        // Everything, including the argument casts and parcel work, runs inside this try so that
        // any Throwable leaves through the single rethrow at the end.
        try {
            // Stays null for the void operations, so their cases return null after the switch.
            Object result = null;
            // The divisor is a constant XOR SeedGenerator.getSeed(), so which case a given code
            // reaches is fixed by that seed. Java's % keeps the sign of the dividend, so a
            // negative code from dispatch yields a remainder of zero or below; a divisor of zero
            // would throw ArithmeticException, rethrown unchanged.
            switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    {
                        // The XOR result is cast to short, keeping only its low 16 bits; the value
                        // is sign-extended again when used in int arithmetic below.
                        short key = (short) (RandomSource.nextInt2() ^ 0x7a1d);
                        short step = (short) (RandomSource.nextInt2() ^ 0x5a67);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // Each code point is turned into an integer by the CharCodec chosen for
                        // it, shifted by an amount that depends on its position, and turned back;
                        // index is both the output slot and the position fed into the shift.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Multiplication binds tighter than XOR, so this is (index * step) ^
                            // key; for index 2, step 3 and key 5 it gives 6 ^ 5 = 3.
                            int offset = index * step ^ key;
                            // (a & b) + (a | b) always equals a + b, because the AND counts the
                            // bits both share and the OR counts the rest once; for offset 6 and
                            // code 9 it gives 0 + 15 = 15.
                            chars[index] = mapper.fromCode((offset & code) + (offset | code));
                            index++;
                        }
                        // This case builds a string from the first index slots and returns it
                        // directly; no parcel is obtained and no transaction is made.
                        result = new String(chars, 0, index);
                        break;
                    }
                case 231:
                    {
                        // The pair is taken from the parcel pool and given back in the finally
                        // block below, whichever way the case exits.
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // The token string comes from StringDecoder with a 16-bit key derived from
                        // RandomSource; it must be written before any argument so the receiving
                        // stub can check it first.
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x2179));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Flags 0 make this a synchronous call that waits for the reply. A
                            // false return means the remote side did not handle code 6; with a
                            // default implementation present the call goes to stopPolling instead,
                            // and the break still runs the finally block.
                            if (!remote.transact(6, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().stopPolling();
                                break;
                            }
                            // Rethrows any exception the remote side recorded in the reply; if
                            // transact returned false with no default implementation, this still
                            // reads from the reply.
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 238:
                    {
                        // The cast assumes setTechList's wrapping; a caller of dispatch passing
                        // anything else here gets a ClassCastException.
                        int[] techList = (int[]) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringUtils.decodeStringWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffffd96a),
                                (short) (RandomSource.nextInt2() ^ 0xffffdf03));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // The array follows the token directly, in the order the receiving
                            // side reads it.
                            data.writeIntArray(techList);
                            if (!remote.transact(11, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                // The default implementation receives the same array object, so
                                // any change it makes is visible to the caller without the
                                // copy-back below.
                                NfcServiceStub.getDefaultImpl().setTechList(techList);
                                break;
                            }
                            reply.readException();
                            // Reads the values the remote side wrote back into the caller's own
                            // array in place, so the caller sees the updated contents;
                            // Parcel.readIntArray expects the reply's length to match.
                            reply.readIntArray(techList);
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 251:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // Same token scheme as case 231, but the key is derived from
                        // EntropySource.seed() instead of RandomSource.
                        String descriptor = StringDecoder.decode("", (short) (EntropySource.seed() ^ 0xfa6));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Code 2 falls back to resetTag; the fallback is only taken when
                            // transact returns false and a default implementation exists.
                            if (!remote.transact(2, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().resetTag();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 296:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // This StringDecoder overload takes two 16-bit keys, both derived from
                        // RandomSource.
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xfffffdd5),
                                (short) (RandomSource.nextInt2() ^ 0xffffeceb));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 27 carries nothing but the token; its fallback is
                            // startDiscovery.
                            if (!remote.transact(27, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().startDiscovery();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 299:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // A single 16-bit key drives this token; per-position values also come
                        // from KeyTable.ENTRIES.
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffbfa8);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // Addition binds tighter than XOR, so the subtracted amount is the
                            // table entry XOR (key + index); the modulo wraps the table index, so
                            // for a four-entry table index 6 would use entry 2.
                            chars[index] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.ENTRIES[index % KeyTable.ENTRIES.length] ^ (key & index) + (key | index)));
                            // This carry loop adds 1 to index without the + operator: XOR adds
                            // without carrying and the AND shifted left is the carry; from index 3
                            // it steps 2, then 0, then ends at 4.
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        // Only the first index slots hold converted code points, so the string is
                        // cut at index.
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 8 with token only; falls back to stopDiscovery.
                            if (!remote.transact(8, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().stopDiscovery();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 304:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // Both keys for this token come from EntropySource.seed().
                        String descriptor = StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x4a14),
                                (short) (EntropySource.seed() ^ 0x400c));
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (!remote.transact(4, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                // Here the fallback's return value becomes the result, so callers
                                // get the default implementation's tag type.
                                result = NfcServiceStub.getDefaultImpl().getTagType();
                                break;
                            }
                            reply.readException();
                            // The string follows the exception header in the reply and may be null
                            // if the remote side wrote null.
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 307:
                    {
                        // args[0] must be the String and args[1] an Integer; a null Integer would
                        // throw NullPointerException on unboxing.
                        String text = (String) args[0];
                        int intValue = (Integer) args[1];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("",
                                (short) (SeedGenerator.getSeed() ^ 0x5e1f));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // String then int: this write order must match the order the receiving
                            // side reads them.
                            data.writeString(text);
                            data.writeInt(intValue);
                            // Transaction 10; the fallback receives the already-unboxed int.
                            if (!remote.transact(10, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().writeText(text, intValue);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 314:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // key and step are both taken from EntropySource.seed() and cut to 16
                        // bits.
                        short key = (short) (EntropySource.seed() ^ 0x4ebf);
                        short step = (short) (EntropySource.seed() ^ 0x212d);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // The subtracted amount is the table entry XOR ((index * step) + key),
                            // since * and + both bind tighter than ^.
                            chars[index] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.ENTRIES[index % KeyTable.ENTRIES.length] ^ index * step + key));
                            // By the same AND/OR identity this is index + 1; for index 5 it gives
                            // 1 + 5 = 6, and for index 4 it gives 0 + 5 = 5.
                            index = (index & 1) + (index | 1);
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 7 clears the password remotely or, if unhandled, through
                            // clearPassword on the default implementation.
                            if (!remote.transact(7, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().clearPassword();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 332:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9a3f));
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (!remote.transact(24, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                // The serial number is read as a string; a null reply string or a
                                // null fallback result passes through unchanged.
                                result = NfcServiceStub.getDefaultImpl().getSerialNumber();
                                break;
                            }
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 337:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe343),
                                (short) (RandomSource.nextInt2() ^ 0xfffffaf8));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 28 with the token only; falls back to formatTag.
                            if (!remote.transact(28, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().formatTag();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 341:
                    {
                        // May be null; the marker written below tells the receiving side whether a
                        // record follows.
                        NdefRecord record = (NdefRecord) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe95f));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // The leading int is a presence flag: 1 means a parcelled record
                            // follows, 0 means null, so the reader can decide before creating an
                            // object.
                            if (record != null) {
                                data.writeInt(1);
                                record.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // Transaction 13; the fallback gets the same record object, or null.
                            if (!remote.transact(13, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().writeRecord(record);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 348:
                    {
                        // The cast assumes setAllowedApps wrapped the array as args[0].
                        String[] apps = (String[]) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0x24bf);
                        short step = (short) (RandomSource.nextInt2() ^ 0x4a95);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // The carry loop adds index to key; with key 5 and index 3 it steps to
                            // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and ends
                            // at 8.
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // The key-plus-index sum is subtracted and step added back for each
                            // position.
                            chars[index] = mapper.fromCode(code - sum + step);
                            index++;
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Written after the token, so the app list is the only argument the
                            // receiving side reads.
                            data.writeStringArray(apps);
                            if (!remote.transact(14, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().setAllowedApps(apps);
                                break;
                            }
                            reply.readException();
                            // Overwrites the caller's array in place with the strings the remote
                            // side wrote back; the fallback path skips this since the default
                            // implementation already held the same array.
                            reply.readStringArray(apps);
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 361:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffd5f6);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Table entries are chosen by position and wrap with the modulo, so a
                            // string longer than the table reuses entries.
                            short mask = KeyTable.ENTRIES[index % KeyTable.ENTRIES.length];
                            int sum = key;
                            // Starting the carry at key itself doubles it: the loop computes key +
                            // key, so key 5 gives 10.
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // Addition binds tighter than XOR, so this is (mask ^ (sum + index)) +
                            // code.
                            chars[index] = mapper.fromCode((mask ^ sum + index) + code);
                            index = (index & 1) + (index | 1);
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (!remote.transact(19, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().readTagBytes();
                                break;
                            }
                            reply.readException();
                            // createByteArray allocates a new array sized from the reply and
                            // returns null if the remote side wrote a null array.
                            result = reply.createByteArray();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 377:
                    {
                        // args[0] is the data array and args[1] the boxed length, as packed by
                        // writeBytes.
                        byte[] bytes = (byte[]) args[0];
                        int intValue = (Integer) args[1];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (SeedGenerator.getSeed() ^ 0x2520);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // The subtracted amount is the table entry XOR (key + index).
                            chars[index] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.ENTRIES[index % KeyTable.ENTRIES.length] ^ key + index));
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Array first, then the int, matching the order the receiving side
                            // reads them.
                            data.writeByteArray(bytes);
                            data.writeInt(intValue);
                            if (!remote.transact(15, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().writeBytes(bytes, intValue);
                                break;
                            }
                            reply.readException();
                            // Copies the remote side's bytes back into the caller's array in
                            // place; the caller sees them only when the transaction was handled
                            // remotely.
                            reply.readByteArray(bytes);
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 466:
                    // Returns the binder object itself with no transaction, which is the only case
                    // besides case 1 that obtains no parcel.
                    result = remote;
                    break;
                case 488:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffd20a);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffbe82);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // Adds key, position and the code point's integer code in one
                            // expression before step is mixed in below.
                            int shifted = key + index + mapper.toCode(codePoint);
                            // By the AND/OR identity this adds step, so the stored code is key +
                            // index + code + step.
                            chars[index] = mapper.fromCode((shifted & step) + (shifted | step));
                            index++;
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 16 with the token only; falls back to lockTag.
                            if (!remote.transact(16, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().lockTag();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 544:
                    {
                        String password = (String) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // Two EntropySource-derived keys feed this token.
                        String descriptor = StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x5ed2),
                                (short) (EntropySource.seed() ^ 0x7c0f));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // The password goes into the parcel as a plain string after the token.
                            data.writeString(password);
                            if (!remote.transact(17, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().setPassword(password);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 604:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xbec));
                        // Assigned on both branches before the finally block, so the boxing below
                        // always sees a value unless an exception left the case early.
                        int maxSize;
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Unlike the cases above, the fallback path does not break out of the
                            // try; both paths go through the finally block and continue below it.
                            if (!remote.transact(22, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                maxSize = NfcServiceStub.getDefaultImpl().getMaxSize();
                            } else {
                                reply.readException();
                                maxSize = reply.readInt();
                            }
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        // Autoboxing turns the int into an Integer so it fits the Object result;
                        // getMaxSize unboxes it again.
                        result = maxSize;
                        break;
                    }
                case 696:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String descriptor = StringDecoder.decode("",
                                (short) (RandomSource.nextInt2() ^ 0xffffc1d0));
                        int freeSpace;
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 21 follows the same two-branch pattern as case 604, with
                            // getFreeSpace as the fallback.
                            if (!remote.transact(21, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                freeSpace = NfcServiceStub.getDefaultImpl().getFreeSpace();
                            } else {
                                reply.readException();
                                freeSpace = reply.readInt();
                            }
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        // Boxed the same way as maxSize; getFreeSpace unboxes it.
                        result = freeSpace;
                        break;
                    }
                case 960:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // The key for this token is derived from EntropySource.seed().
                        String descriptor = StringDecoder.decode("", (short) (EntropySource.seed() ^ 0xf55));
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 26; the fallback's getName result becomes the returned
                            // value.
                            if (!remote.transact(26, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().getName();
                                break;
                            }
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 1111:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffff84d2);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // (key & key) + (key | key) is key + key, so sum starts at twice the
                            // key.
                            int sum = (key & key) + (key | key);
                            int carry = index;
                            // The carry loop then adds index, making sum 2 * key + index.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // The doubled key plus position is subtracted from each character's
                            // code.
                            chars[index] = mapper.fromCode(code - sum);
                            // Another carry loop that adds 1 to index.
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 20 returns the tag ID as a string, or delegates to
                            // getTagId.
                            if (!remote.transact(20, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().getTagId();
                                break;
                            }
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 1306:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffff9a49);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffd8ec);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Starts sum at key + index by the AND/OR identity.
                            int sum = (key & index) + (key | index);
                            // Uses the character's code as the carry, so the loop adds it to sum
                            // and leaves code at 0; code is not read again afterwards.
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            // Adds step, so the stored value is key + index + code + step.
                            chars[index] = mapper.fromCode((sum & step) + (sum | step));
                            index = (index & 1) + (index | 1);
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 1 with the token only; falls back to unlockTag.
                            if (!remote.transact(1, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().unlockTag();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 1686:
                    {
                        // The tag may be null; a presence marker is written for it below.
                        Tag tag = (Tag) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0x1a6d);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            int sum = key;
                            int carry = key;
                            // Doubles the key as in case 361, giving 2 * key.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shifted = sum + index;
                            // By the AND/OR identity the stored code is 2 * key + index + code.
                            chars[index] = mapper.fromCode((shifted & code) + (shifted | code));
                            index++;
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // 1 followed by the parcelled tag, or 0 alone for null, so the
                            // receiving side knows whether to rebuild a Tag.
                            if (tag != null) {
                                data.writeInt(1);
                                tag.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            if (!remote.transact(23, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().connectTag(tag);
                                break;
                            }
                            reply.readException();
                            // Reads the presence marker first; only a nonzero marker makes
                            // NfcRecord.CREATOR rebuild the record from the rest of the reply,
                            // otherwise the result is null.
                            result = reply.readInt() != 0 ? (NfcRecord) NfcRecord.CREATOR.createFromParcel(reply) : null;
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 1722:
                    {
                        String hexKey = (String) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // This token comes from StringUtils.decodeString instead of StringDecoder,
                        // with one RandomSource-derived key.
                        String descriptor = StringUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8689));
                        try {
                            data.writeInterfaceToken(descriptor);
                            data.writeString(hexKey);
                            // Transaction 9 sends the key string; the fallback receives the same
                            // string.
                            if (!remote.transact(9, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().setKey(hexKey);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 1772:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // Both keys come from SeedGenerator.getSeed().
                        String descriptor = StringDecoder.decode("",
                                (short) (SeedGenerator.getSeed() ^ 0x3b06), (short) (SeedGenerator.getSeed() ^ 0x7670));
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (!remote.transact(25, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().getTagData();
                                break;
                            }
                            reply.readException();
                            // A freshly allocated array, or null when the remote side wrote a null
                            // array.
                            result = reply.createByteArray();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 2124:
                    {
                        String label = (String) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        // A single SeedGenerator-derived key feeds this token.
                        String descriptor = StringDecoder.decode("",
                                (short) (SeedGenerator.getSeed() ^ 0x479a));
                        try {
                            data.writeInterfaceToken(descriptor);
                            data.writeString(label);
                            // Transaction 3 carries the label string after the token; falls back
                            // to setLabel.
                            if (!remote.transact(3, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().setLabel(label);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 2215:
                    {
                        NdefRecord record = (NdefRecord) args[0];
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0x5005);
                        short step = (short) (RandomSource.nextInt2() ^ 0x1206);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // Subtracts key + index, by the AND/OR identity, and then step from
                            // each character's code.
                            chars[index] = mapper.fromCode(mapper.toCode(codePoint) - ((key & index) + (key | index)) - step);
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (record != null) {
                                data.writeInt(1);
                                record.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // Transaction 12 uses the same record layout as case 341; only the
                            // number and fallback method differ.
                            if (!remote.transact(12, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().writeRecordAsync(record);
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 2254:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (SeedGenerator.getSeed() ^ 0x6d2d);
                        short step = (short) (SeedGenerator.getSeed() ^ 0x44ab);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // Subtracts key + index from the code before step is added below by
                            // the AND/OR identity.
                            int shifted = mapper.toCode(codePoint) - (key + index);
                            chars[index] = mapper.fromCode((shifted & step) + (shifted | step));
                            int carry = 1;
                            while (carry != 0) {
                                int next = index ^ carry;
                                carry = (index & carry) << 1;
                                index = next;
                            }
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            // Transaction 5 with the token only; falls back to close on the
                            // default implementation.
                            if (!remote.transact(5, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                NfcServiceStub.getDefaultImpl().close();
                                break;
                            }
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                case 2255:
                    {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        short key = (short) (RandomSource.nextInt2() ^ 0xffffe48e);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffd0fe);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec mapper = CharCodec.forCodePoint(codePoint);
                            // Same per-position formula as case 314, with its own
                            // RandomSource-derived key and step.
                            chars[index] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.ENTRIES[index % KeyTable.ENTRIES.length] ^ index * step + key));
                            index = (index & 1) + (index | 1);
                        }
                        String descriptor = new String(chars, 0, index);
                        try {
                            data.writeInterfaceToken(descriptor);
                            if (!remote.transact(18, data, reply, 0) && NfcServiceStub.getDefaultImpl() != null) {
                                result = NfcServiceStub.getDefaultImpl().getSupportedTypes();
                                break;
                            }
                            reply.readException();
                            // Creates a new String array from the reply, or returns null if the
                            // remote side wrote null.
                            result = reply.createStringArray();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        break;
                    }
                default:
                    // An unmatched remainder returns null without touching the binder, which the
                    // int-returning methods would fail to unbox.
                    return null;
            }
            // Holds the read or fallback value, or null for the void operations.
            return result;
        } catch (Throwable thrown) {
            // Catches everything, including RemoteException from transact, ClassCastException from
            // argument casts and exceptions rethrown by readException; sneakyThrow throws the same
            // object, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is not checked at runtime, so the original
        // Throwable is thrown as-is, checked or not, and the declared return type is never
        // produced.
        throw (T) thrown;
    }
}
