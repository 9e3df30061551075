/*
 * Declares the remote operations of an NFC tag service as a Binder IInterface: connecting to a
 * Tag, reading and writing raw bytes, text and NDEF records, formatting, locking, passwords and
 * keys, tag-information queries and discovery or polling control. Every method except dispatch
 * declares RemoteException, so callers must handle failures across the process boundary.
 */
package app.ui;

import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the NFC tag service.
 */
public interface INfcTagService extends IInterface {

    /**
     * Returns the service's own NfcRecord type rather than a platform object.
     */
    NfcRecord connectTag(Tag tag) throws RemoteException;

    void close() throws RemoteException;

    void startDiscovery() throws RemoteException;

    void stopDiscovery() throws RemoteException;

    byte[] readTagBytes() throws RemoteException;

    /**
     * Takes a byte offset alongside the data.
     */
    void writeBytes(byte[] data, int offset) throws RemoteException;

    void writeText(String text, int locale) throws RemoteException;

    void writeRecord(NdefRecord record) throws RemoteException;

    void writeRecordAsync(NdefRecord record) throws RemoteException;

    void formatTag() throws RemoteException;

    void resetTag() throws RemoteException;

    void lockTag() throws RemoteException;

    void unlockTag() throws RemoteException;

    void setPassword(String password) throws RemoteException;

    void clearPassword() throws RemoteException;

    void setKey(String key) throws RemoteException;

    String getTagId() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    int getFreeSpace() throws RemoteException;

    int getMaxSize() throws RemoteException;

    String getTagType() throws RemoteException;

    byte[] getTagData() throws RemoteException;

    String[] getSupportedTypes() throws RemoteException;

    String getName() throws RemoteException;

    void setLabel(String label) throws RemoteException;

    void setAllowedApps(String[] packageNames) throws RemoteException;

    void setTechList(int[] types) throws RemoteException;

    void stopPolling() throws RemoteException;

    /**
     * Generic code-based entry point; unlike the others it declares no RemoteException.
     */
    Object dispatch(int operation, Object... args);
}
