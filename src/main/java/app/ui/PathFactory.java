/*
 * Contract for producing a ColorValue from four floats, plus an entry point that dispatches by
 * flag.
 */
package app.ui;

public interface PathFactory {
    ColorValue createPath(float a, float b, float c, float d);
    Object dispatch(int flags, Object... args);
}
