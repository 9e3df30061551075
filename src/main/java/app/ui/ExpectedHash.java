package app.ui;

/**
 * Hash that StringUtils.verifyChecksum compares a text with.
 */
public class ExpectedHash {
    public static int value;
}
