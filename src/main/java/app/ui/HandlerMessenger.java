/*
 * Forwards show and progress requests to the static handler shared through AnimationHost, as
 * messages whose obj is this messenger's host. Message 0 means show, and message 1 carries the
 * progress in arg1. Both public methods go through handleMessage by op code, and the messages are
 * handled later on the handler's thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class HandlerMessenger implements PanelManagerCallback {
    public final AnimationHost host;

    @Override
    public Object dispatch(int op, Object... args) {
        return handleMessage(op, args);
    }

    private Object handleMessage(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2104: {
                AnimationHost host_ = host;
                Handler handler = AnimationHost.handler;
                Message msg = handler.obtainMessage(0, host_);
                AnimationHost.handler.sendMessage(msg);
                return null;
            }
            case 2357: {
                int progress = (Integer) args[0];
                // arg2 is set to 0 and only arg1 carries the progress value.
                AnimationHost.handler.sendMessage(AnimationHost.handler.obtainMessage(1, progress, 0, host));
                return null;
            }
        }
        return null;
    }

    public HandlerMessenger(AnimationHost host_) {
        this.host = host_;
    }

    @Override
    public void setProgress(int progress) {
        handleMessage(140629, progress);
    }

    @Override
    public void show() {
        handleMessage(176136);
    }
}
