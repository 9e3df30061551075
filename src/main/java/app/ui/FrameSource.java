package app.ui;

/** Receives the frame time of each display frame it was posted for. */
public interface FrameSource {
    void onFrame(long frameTimeNanos);
}
