package app.ui;

/**
 * Normalizes an identifier: surrounding white space dropped, an empty one the empty string.
 */
public final class StringNormalizer {

    private StringNormalizer() {
    }

    public static String normalize(String text) {
        return text.trim();
    }
}
