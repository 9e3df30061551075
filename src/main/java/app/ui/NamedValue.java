/*
 * Pairs an int value with a string key in final fields; the static getters fetch either field
 * through a selector dispatcher.
 */
package app.ui;

public class NamedValue {
    public final String key;
    public final int value;

    /**
     * The value comes before the key here, the reverse of the field order.
     */
    public NamedValue(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public static int getValue(NamedValue namedValue) {
        return (int) dispatchStatic(109666, namedValue);
    }

    public static String getKey(NamedValue namedValue) {

        return (String) dispatchStatic(107283, namedValue);
    }

    // Routes a selector to the matching field; the selector is reduced by a runtime seed.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                // The value comes back boxed as an Integer and is unboxed by the cast in getValue.
                return ((NamedValue) args[0]).value;
            case 3:
                return ((NamedValue) args[0]).key;
            default:
                return null;
        }
    }
}
