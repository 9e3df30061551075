package app.ui;

import android.os.Bundle;

/** Posted to a RemoteCallback's handler: hands it one result. */
public class DelayedCallback implements Runnable {
    public final RemoteCallback callback;
    public final int code;
    public final Bundle data;

    public DelayedCallback(RemoteCallback callback, int code, Bundle data) {
        this.callback = callback;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        callback.onResult(code, data);
    }
}
