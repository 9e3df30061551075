package app.ui;

/**
 * Offset that IoUtils.resetTimer scales.
 */
public class OffsetState {
    public static int offset;
}
