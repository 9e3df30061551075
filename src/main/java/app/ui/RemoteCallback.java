/*
 * Parcelable result callback with two modes chosen by constructor: a local instance, built with a
 * Handler, and a remote one read back from a Parcel. Locally, dispatchResult either calls onResult
 * directly or wraps the result in a DelayedCallback and hands it to the handler through a
 * reflectively found method whose class and method names are decoded at run time. When parceled,
 * writeToParcel lazily creates a ResultReceiverProxy around this object and writes its binder. The
 * reading side then sends results back over that binder.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Parcelable callback that delivers a result either locally, through an optional handler,
 * or to a remote binder when it was read from a parcel.
 */
public class RemoteCallback implements Parcelable {
    /**
     * Null for remote instances, and also for local ones that deliver on the calling thread.
     */
    public final Handler handler;
    /**
     * True only when built from a Handler; decides whether dispatchResult uses the local path or
     * the binder.
     */
    public final boolean local;

    /**
     * Set lazily by writeToParcel on local instances, or from the parcel on remote ones.
     */
    public android.support.v4.os.IResultReceiver remote;

    /**
     * Handles a result that has been returned to the caller.
     *
     * @param code The result code.
     * @param result The result bundle.
     */
    public void onResult(int code, Bundle result) {
    }

    /**
     * Creates a local RemoteCallback.
     *
     * @param handler The handler results are posted to. If null, results are delivered
     *                directly on the calling thread.
     */
    public RemoteCallback(Handler handler) {
        local = true;
        this.handler = handler;
    }

    public void dispatchResult(int code, Bundle data) throws Throwable {
        if (local) {
            if (handler != null) {
                // Bundles this callback with the code and data so the handler can deliver them
                // later as one object.
                DelayedCallback pair = new DelayedCallback(this, code, data);
                // decode a class name
                short shift = (short) (RandomSource.nextInt2() ^ 0xffffe9b5);
                short carry = (short) (RandomSource.nextInt2() ^ 0xffffe2f7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec mapper = CharCodec.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = shift + count;
                    // (a & b) + (a | b) equals a + b, so with offset 5 and index 3 this gives 1 +
                    // 7 = 8.
                    int sum = (offset & index) + (offset | index);
                    int addend = carry;
                    // addition done with xor and carry bits
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codePoints[count] = mapper.fromIndex(sum);
                    count++;
                }
                // Fails with ClassNotFoundException if the decoded name names no loadable class.
                Class<?> targetClass = Class.forName(new String(codePoints, 0, count));
                Class<?>[] paramTypes = new Class[1];
                // decode the parameter class name
                short paramShift = (short) (RandomSource.nextInt2() ^ 0x315b);
                int[] paramCodePoints = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramCount = 0;
                while (paramReader.hasMore()) {
                    int codePoint = paramReader.nextCodePoint();
                    CharCodec mapper = CharCodec.of(codePoint);
                    // Undoes a per-position shift by subtracting paramShift plus the position from
                    // each mapped index.
                    paramCodePoints[paramCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (paramShift + paramCount));
                    // (c & 1) + (c | 1) equals c + 1, for example 2 gives 0 + 3 = 3.
                    paramCount = (paramCount & 1) + (paramCount | 1);
                }
                paramTypes[0] = Class.forName(new String(paramCodePoints, 0, paramCount));
                Object[] args = { pair };
                // The method name comes from StringUtils.decodeStringWithKeys, with both keys
                // derived from the seed.
                Method method = targetClass.getMethod(StringUtils.decodeStringWithKeys("", (short) (SeedGenerator.getSeed() ^ 0xe6f), (short) (SeedGenerator.getSeed() ^ 0x765b)), paramTypes);
                try {
                    method.setAccessible(true);
                    // Invoked on the handler with the DelayedCallback as its only argument.
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the invoked method's own exception rather than the reflection
                    // wrapper.
                    throw e.getCause();
                }
            } else {
                // With no handler, the result is delivered synchronously on the thread that
                // dispatched it.
                onResult(code, data);
            }
        } else {
            // A remote instance with no binder drops the result, and a RemoteException from send
            // is swallowed.
            if (remote != null) {
                try {
                    remote.send(code, data);
                } catch (RemoteException e) {
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock ensures concurrent writes create at most one proxy, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (remote == null) {
                remote = new ResultReceiverProxy(this);
            }
            out.writeStrongBinder(remote.asBinder());
        }
    }

    public static final Creator<RemoteCallback> CREATOR = new RemoteCallbackCreator();
    /**
     * Reading side: always remote, with no handler, so dispatchResult sends through the binder it
     * reads here.
     */
    public RemoteCallback(Parcel in) {
        local = false;
        handler = null;
        remote = android.support.v4.os.IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }
}
