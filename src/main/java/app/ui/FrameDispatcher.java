/*
 * Receives Choreographer frame callbacks and forwards each frame time, routed through a code-based
 * dispatcher, to FrameHandler.onFrame together with the held FrameSource.
 */
package app.ui;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final FrameSource frameSource;

    public Object dispatch(int n, Object ... args) {
        return this.dispatchInternal(n, args);
    }

    private Object dispatchInternal(int n, Object ... args) {
        switch (n % (0xda144913 ^ SeedGenerator.getSeed())) {
            default: {
                return null;
            }
            case 659: 
        }
        // The frame time arrives boxed in args and is unboxed here.
        long l = (Long)args[0];
        FrameHandler.onFrame(this.frameSource, l);
        return null;
    }

    @Override
    public final void doFrame(long l) {
        // Choreographer passes the frame time in nanoseconds and runs a posted callback only once.
        this.dispatchInternal(96019, l);
    }

    public FrameDispatcher(FrameSource frameSource) {
        this.frameSource = frameSource;
    }
}
