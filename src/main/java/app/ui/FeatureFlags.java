/*
 * Reports the feature as off: isEnabled always returns false, whatever cachedFlag holds.
 */
package app.ui;

public class FeatureFlags {

    public static Boolean cachedFlag;

    public static boolean isEnabled() {
        return false;
    }
}
