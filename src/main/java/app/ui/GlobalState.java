package app.ui;

/**
 * Shared scale that KeyDecoder.normalizeFloat wraps.
 */
public class GlobalState {
    public static float sharedScale;
}
