package app.ui;

/**
 * The hidden-string decoder. It hands back the string it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, short... keys) {
        return text;
    }

    public static void update(int value) {
    }
}
