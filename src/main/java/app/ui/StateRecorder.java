package app.ui;

/** Keeps the last state a worker thread reached. */
public final class StateRecorder {
    public static volatile int lastState;

    public static void record(int state) {
        lastState = state;
    }
}
