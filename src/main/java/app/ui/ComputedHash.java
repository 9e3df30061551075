package app.ui;

/**
 * Hash that StringUtils.verifyChecksum stores.
 */
public class ComputedHash {
    public static int value;
}
