package app.ui;

/**
 * Shared text whose length StringUtils.isMarkerIndex compares with.
 */
public class SharedText {
    public static String value = "";
}
