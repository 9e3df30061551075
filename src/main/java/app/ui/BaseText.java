package app.ui;

/**
 * Base text that StringUtils.verifyChecksum hashes.
 */
public class BaseText {
    public static String value = "";
}
