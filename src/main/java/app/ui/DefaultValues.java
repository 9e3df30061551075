package app.ui;

/**
 * Default counter value that KeyDecoder copies.
 */
public class DefaultValues {
    public static int counter;
}
