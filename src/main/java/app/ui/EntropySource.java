package app.ui;

/**
 * The seed that Sha256's round picks its working word from.
 */
public final class EntropySource {

    private EntropySource() {
    }

    public static int seed() {
        return 0x29b81e56;
    }
}
