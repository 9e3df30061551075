package app.ui;

/**
 * The parameters of a WordCipher: block and word size in bytes, the two rotation amounts of a
 * round, and the words that the key schedule adds to the key's.
 */
public class CipherParams {
    public int blockSize;
    public int wordSize;
    public int alpha;
    public int beta;
    public int extraWords;
}
