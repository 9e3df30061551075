package app.ui;

/**
 * A cipher working on blocks of bytes. Its implementations name the block size getBlockSize or
 * getBufferSize: each name forwards to the other, and each implementation overrides one.
 */
public interface BlockCipher {

    default int getBlockSize() {
        return getBufferSize();
    }

    default int getBufferSize() {
        return getBlockSize();
    }

    int encryptBlock(byte[] input, int offset, byte[] output, int outputOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decryptBlock(byte[] input, int offset, byte[] output, int outputOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
