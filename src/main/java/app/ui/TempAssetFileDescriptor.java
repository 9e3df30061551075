/*
 * AssetFileDescriptor that starts as a copy of a base descriptor and, after loadWithKeys, serves
 * the bytes of a temporary file instead. loadWithKeys gets a Context and a directory by reflection
 * and creates the temp file there. It passes the original asset stream and the two key arrays to a
 * static method found by reflection and copies the returned stream into the file. Once useOriginal
 * is false, length, start offset and ParcelFileDescriptor all describe that file, and close
 * deletes it. Writing to it and parcelling it always throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TempAssetFileDescriptor extends AssetFileDescriptor {
    /**
     * Absolute path of the temp file; set by loadWithKeys and read again by close and
     * getParcelFileDescriptor.
     */
    public String cachePath;
    public long cachedLength;
    public FileDescriptor cachedFd;
    /**
     * Kept open so that cachedFd stays valid; close releases it and deletes the file.
     */
    public FileInputStream cachedStream;
    /**
     * True until loadWithKeys reaches its finally block. While true, length, offset and
     * ParcelFileDescriptor come from the base descriptor.
     */
    public boolean useOriginal = true;

    public TempAssetFileDescriptor(AssetFileDescriptor base) {
        // Copies the base descriptor's ParcelFileDescriptor, start offset and length, so until
        // loading this behaves like the base.
        super(base.getParcelFileDescriptor(), base.getStartOffset(), base.getLength());
    }

    // Writes the transformed asset stream to a temp file and serves this descriptor from it.
    public void loadWithKeys(byte[] keyF, byte[] keyM) throws IOException {
        try {
            FileOutputStream fileOutputStream = null;
            InputStream inputStream = null;

            // Builds the temp-file name prefix by shifting each code point back by index times
            // step XORed with the key.
            short prefixKey = (short) (ConfigSeedE.getSeed() ^ (0x3d73a9c3 ^ 0xc28c1ef6));
            short prefixStep = (short) (ConfigSeedE.getSeed() ^ (0x274066ec ^ 0xd8bf988e));
            int[] prefixChars = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                prefixChars[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (prefixLength * prefixStep ^ prefixKey));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);

            short holderKey = (short) (EntropySource.seed() ^ (0x475e4814 ^ 0x723f1597 ^ 0x35613f94));
            int[] holderChars = new int["".length()];
            CodePointReader holderReader = new CodePointReader("");
            int holderLength = 0;
            while (holderReader.hasNext()) {
                int codePoint = holderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                holderChars[holderLength] = codec.fromCode(codec.toCode(codePoint) - (holderKey ^ holderLength));
                holderLength++;
            }
            String contextHolderName = new String(holderChars, 0, holderLength);

            try {
                // The holder method is static and takes no arguments, so it is invoked with a null
                // receiver and its result is used as the Context.
                Class<?> contextHolder = Class.forName(contextHolderName);
                Class<?>[] contextTypes = new Class[0];
                Object[] contextArgs = new Object[0];
                String contextMethodName = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ (0x33e63d05 ^ 0x5d2084da ^ 0x6ec6ed34)));
                Method contextMethod = contextHolder.getDeclaredMethod(contextMethodName, contextTypes);
                Object contextResult;
                try {
                    contextMethod.setAccessible(true);
                    contextResult = contextMethod.invoke(null, contextArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException lets the invoked method's own
                    // exception surface, and the outer rethrow passes it on.
                    throw e.getCause();
                }
                Context context = (Context) contextResult;

                String dirHolderName = StringDecoder.decode("",
                        (short) (RandomSource.nextInt2() ^ (0x1f17264 ^ 0xfe0eefab)));
                Class<?> dirHolder = Class.forName(dirHolderName);
                Class<?>[] dirTypes = new Class[0];
                Object[] dirArgs = new Object[0];

                short dirKey = (short) (EntropySource.seed() ^ (0x793e554e ^ 0x793e0b8b));
                int[] dirChars = new int["".length()];
                CodePointReader dirReader = new CodePointReader("");
                int dirLength = 0;
                while (dirReader.hasNext()) {
                    int codePoint = dirReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableKey = KeyTable.KEYS[dirLength % KeyTable.KEYS.length];
                    dirChars[dirLength] = codec.fromCode(codec.toCode(codePoint) - (tableKey ^ (dirKey + dirLength)));
                    dirLength++;
                }
                String dirMethodName = new String(dirChars, 0, dirLength);

                // Uses getMethod, which finds public methods including inherited ones, because
                // this method is invoked on the Context instance; its result is the directory that
                // holds the temp file.
                Method dirMethod = dirHolder.getMethod(dirMethodName, dirTypes);
                Object dir;
                try {
                    dirMethod.setAccessible(true);
                    dir = dirMethod.invoke(context, dirArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // A null suffix gives the standard ".tmp" ending; deleteOnExit removes the file at
                // JVM exit if close never runs.
                File tempFile = File.createTempFile(prefix, null, (File) dir);
                tempFile.deleteOnExit();
                cachePath = tempFile.getAbsolutePath();
                fileOutputStream = new FileOutputStream(tempFile);

                // The original asset bytes are read through the superclass implementation and
                // become the first argument of the transform.
                InputStream source = super.createInputStream();

                short transformKey = (short) (RandomSource.nextInt2() ^ (0x1ebcfe47 ^ 0x3cc994c1 ^ 0x2275370e));
                short transformOffset = (short) (RandomSource.nextInt2() ^ (0x761b2d5c ^ 0x20080575 ^ 0x5613655b));
                int[] transformChars = new int["".length()];
                CodePointReader transformReader = new CodePointReader("");
                int transformLength = 0;
                while (transformReader.hasNext()) {
                    int codePoint = transformReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    transformChars[transformLength] = codec.fromCode(transformKey + transformLength + codec.toCode(codePoint) + transformOffset);
                    transformLength++;
                }
                String transformHolderName = new String(transformChars, 0, transformLength);

                Class<?> transformHolder = Class.forName(transformHolderName);
                // The XOR expressions evaluate to 3 parameters and index 2, giving the signature
                // (stream type, byte[], byte[]) and the arguments (source, keyF, keyM).
                Class<?>[] transformTypes = new Class[0x231689e2 ^ 0x1e1bc6e ^ 0x22f7358f];
                String streamTypeName = StringDecoder.decode("",
                        (short) (SeedGenerator.getSeed() ^ (0x50e1fb07 ^ 0x41701d85 ^ 0x1191dcb8)));
                transformTypes[0] = Class.forName(streamTypeName);
                transformTypes[1] = byte[].class;
                transformTypes[0x62a4df4a ^ 0x29b564bd ^ 0x4b11bbf5] = byte[].class;
                Object[] transformArgs = new Object[0x202936e9 ^ 0x202936ea];
                transformArgs[0] = source;
                transformArgs[1] = keyF;
                transformArgs[0x1b4114d7 ^ 0x3c915779 ^ 0x27d043ac] = keyM;

                short nameKey = (short) (RandomSource.nextInt2() ^ (0x641b7112 ^ 0x641b4ce6));
                short nameOffset = (short) (RandomSource.nextInt2() ^ (0x4e22a29f ^ 0x4e22a366));
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    nameChars[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameKey + nameLength) - nameOffset);
                    nameLength++;
                }
                String transformMethodName = new String(nameChars, 0, nameLength);

                Method transformMethod = transformHolder.getDeclaredMethod(transformMethodName, transformTypes);
                Object result;
                try {
                    transformMethod.setAccessible(true);
                    result = transformMethod.invoke(null, transformArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                inputStream = ((InputStream) result);

                // The buffer size evaluates to 0x2000, 8192 bytes.
                byte[] buff = new byte[0x42d67896 ^ 0x42d65896];
                int len;
                // Copying stops at end of stream (-1), and also on any read that returns 0.
                while ((len = inputStream.read(buff)) > 0) {
                    fileOutputStream.write(buff, 0, len);
                }

                // The length is taken from the finished file. Each stream is nulled after closing
                // so the finally block does not close it again.
                cachedLength = tempFile.length();
                source.close();
                fileOutputStream.close();
                fileOutputStream = null;
                inputStream.close();
                inputStream = null;

                // Reopening the file keeps an open FileDescriptor for getFileDescriptor;
                // cachedStream must stay open for it to remain valid.
                cachedStream = new FileInputStream(new File(cachePath));
                cachedFd = cachedStream.getFD();
            } catch (Exception e) {
                // Every failure becomes an IOException that carries only the original message.
                throw new IOException(e.getMessage());
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    throw new IOException(e.getMessage());
                }
                // Set in finally, so after any call the descriptor reports the cached values,
                // whether or not the copy completed.
                useOriginal = false;
            }
        } catch (Throwable thrown) {
            // rethrow$ lets the Throwable escape unchanged even though this method declares only
            // IOException.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        // Does nothing before a successful load. Otherwise it closes the cached stream and deletes
        // the temp file; the superclass close is not called.
        if (cachedStream != null) {
            cachedStream.close();
            new File(cachePath).delete();
        }
    }

    @Override
    public FileInputStream createInputStream() throws IOException {
        // A negative length means the whole ParcelFileDescriptor is read; otherwise the stream
        // reads through this descriptor and its overridden values.
        if (getLength() < 0) {
            return new ParcelFileDescriptor.AutoCloseInputStream(
                    getParcelFileDescriptor());
        }
        return new AutoCloseInputStream(this);
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        // Runs the superclass method first, then always throws an IOException with a decoded
        // message.
        super.createOutputStream();
        int mask = RandomSource.nextInt2() ^ 0x8ec2d5f1;
        String message = StringDecoder.decode("", (short) (EntropySource.seed() ^ mask), (short) (EntropySource.seed() ^ (0xb1af9cf ^ 0xb1ae73f)));
        throw new IOException(message);
    }

    @Override
    public long getDeclaredLength() {
        long length = super.getDeclaredLength();
        // Returns getLength() unless the superclass value equals a number derived at run time from
        // RandomSource.
        return length != (RandomSource.nextInt2() ^ (0x545cf0efb32837f6L ^ 0x2426ecd7fb5c77aaL)) ? getLength() :
                length;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        // Null until loadWithKeys succeeds, since it is never taken from the base.
        return cachedFd;
    }

    @Override
    public long getLength() {
        if (useOriginal) {
            return super.getLength();
        }
        return cachedLength;
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        if (useOriginal) {
            return super.getParcelFileDescriptor();
        }
        // Each call opens a new ParcelFileDescriptor on the temp file; the flags evaluate to
        // 0x10000000, the value of ParcelFileDescriptor.MODE_READ_ONLY. The result is null if the
        // file is gone or opening fails.
        ParcelFileDescriptor pfd = null;
        try {
            File f = new File(cachePath);
            if (f.exists()) {
                pfd = ParcelFileDescriptor.open(f, (0x39fe1768 ^ 0x62eca248 ^ 0x4b12b520));
            }
        } catch (Exception e) {
            // do nothing
            // should return null
        }
        return pfd;
    }

    @Override
    public long getStartOffset() {
        if (useOriginal) {
            return super.getStartOffset();
        }
        // The temp file holds only the transformed bytes, so they start at offset 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass writes to the parcel first, then a RuntimeException with a decoded
        // message is always thrown.
        super.writeToParcel(out, flags);
        int mask = RandomSource.nextInt2() ^ (0x4afe2715 ^ 0x176f3da7);
        String message = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ mask), (short) (RandomSource.nextInt2() ^ (0x1f17bd71 ^ 0x345a4a3e ^ 0x2b4d8123)));
        throw new RuntimeException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
