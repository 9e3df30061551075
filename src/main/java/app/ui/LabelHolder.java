package app.ui;

/**
 * The label that KeyDecoder.setLabel builds.
 */
public class LabelHolder {
    public static String label;
}
