/*
 * Holds one public, mutable char and turns it into a one-character String through a dispatch
 * switch, which toString uses.
 */
package app.ui;

import java.io.Serializable;

public final class CharHolder implements Serializable {

    public char value;

    public Object dispatchCall(int operation, Object... args) {
        return dispatchString(operation, args);
    }

    private Object dispatchString(int operation, Object... args) {
        Object result = null;
        // The remainder by a divisor taken from SeedGenerator picks the case; any other remainder
        // returns null, which toString would then return.
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2232:
                result = String.valueOf(value);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public String toString() {
        return (String) dispatchString(11768);
    }
}
