package app.ui;

/** Hands a display frame's time to its frame source. */
public final class FrameHandler {
    public static void onFrame(FrameSource source, long frameTimeNanos) {
        source.onFrame(frameTimeNanos);
    }
}
