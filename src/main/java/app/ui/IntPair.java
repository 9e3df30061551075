/*
 * Immutable pair of ints whose getters read the fields back through a dispatch switch that picks
 * first or second by the remainder of an operation code. Each getter unboxes the Integer that
 * dispatch returns, so a remainder with no case yields null and a NullPointerException.
 */
package app.ui;

public class IntPair implements Marker {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public Object dispatchCall(int operation, Object... args) {
        return dispatchValue(operation, args);
    }

    private Object dispatchValue(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                result = (Integer) second;
                break;
            case 2:
                result = (Integer) first;
                break;
            default:
                break;
        }
        return result;
    }

    public int getSecond() {
        return (Integer) dispatchValue(88209);
    }

    public int getFirst() {
        return (Integer) dispatchValue(152578);
    }
}
