package app.ui;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

/** Binder that a RemoteCallback writes to a parcel; results sent to it reach the callback. */
public class ResultReceiverProxy extends IResultReceiver.Stub {
    public final RemoteCallback callback;

    public ResultReceiverProxy(RemoteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void send(int code, Bundle data) {
        if (callback.handler != null) {
            callback.handler.post(new DelayedCallback(callback, code, data));
        } else {
            callback.onResult(code, data);
        }
    }
}
