package app.ui;

/**
 * Receives the records that the service's registry hands on.
 */
public interface NfcRecordListener {

    void onEvent(NfcRecord record);

    Object dispatch(int key, Object... args);
}
