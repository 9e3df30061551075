package app.ui;

/**
 * Walks the code points of the string it is given, one at a time.
 */
public class CodePointReader {

    private final String text;
    private int index;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }

    public int nextCodePoint() {
        return next();
    }

    public int nextCode() {
        return next();
    }

    public int nextChar() {
        return next();
    }

    public boolean hasMore() {
        return hasNext();
    }
}
