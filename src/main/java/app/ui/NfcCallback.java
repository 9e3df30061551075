package app.ui;

/** Task that TaskRunnable runs. */
public interface NfcCallback {
    void runTask();
}
