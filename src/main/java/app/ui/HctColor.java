/*
 * Holds one color both as a packed ARGB int and as hue, chroma and lightness, and keeps the two
 * forms in step by always re-deriving the three components from the int. Factories use
 * dispatchStatic, and instance members use dispatchInternal; each forwards a fixed selector and
 * its arguments to a switch that picks a branch by the selector modulo a value built from
 * SeedGenerator.getSeed(). The branches that change one component solve a new ARGB int with
 * HctSolver and then pass it back through applyColor. As a result, a component read back after a
 * change is the solver's reachable value and may differ from the one passed in.
 */
package app.ui;

import com.google.android.material.color.utilities.Cam16;
import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.color.utilities.HctSolver;

public final class HctColor {
    /**
     * Writing these public fields directly does not update the others; the branch behind
     * applyColor is what sets all four together from one int.
     */
    public int colorValue;
    public double hue;
    public double chroma;
    public double lightness;

    public HctColor(int colorValue) {
        applyColor(colorValue);
    }

    /**
     * Selector values that match no branch make dispatchStatic return null, and the cast then
     * yields null rather than failing.
     */
    public static HctColor fromComponents(double hue, double chroma, double lightness) {
        return (HctColor) dispatchStatic(200265, hue, chroma, lightness);
    }
    public static Object dispatchStatic(int i, Object... args) {
        // The remainder of the selector chooses the branch; 9 builds from components and 10 builds
        // from an int.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 9:
                double hue = (double) args[0];
                double chroma = (double) args[1];
                double lightness = (double) args[2];
                // The solver maps the requested components to a displayable ARGB int, and the
                // constructor then recomputes hue, chroma and lightness from that int, so
                // out-of-gamut input comes back adjusted.
                return new HctColor(HctSolver.solveToInt(hue, chroma, lightness));
            case 10:
                int colorValue = (int) args[0];
                return new HctColor(colorValue);
        }
        // Any other remainder builds nothing.
        return null;
    }

    public static HctColor fromColor(int colorValue) {
        return (HctColor) dispatchStatic(212186, colorValue);
    }

    public double getHue() {
        return (double) dispatchInternal(97746);
    }
    public double getChroma() {
        return (double) dispatchInternal(162113);
    }
    public double getLightness() {
        return (double) dispatchInternal(88211);
    }
    public void setHue(double hue) {
        dispatchInternal(171653, hue);
    }
    public void setChroma(double chroma) {
        dispatchInternal(150196, chroma);
    }
    public void setLightness(double lightness) {
        dispatchInternal(119206, lightness);
    }
    public int getColorValue() {
        return (int) dispatchInternal(2391);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
    private void applyColor(int color) {
        dispatchInternal(71531, color);
    }

    private Object dispatchInternal(int i, Object... args) {
        // 1 to 3 and 7 are plain reads, 4 to 6 change one component, and 11 stores an int and
        // derives everything from it.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return chroma;
            case 2:
                return hue;
            case 3:
                return lightness;
            case 4: {
                double chroma = (double) args[0];
                // The local chroma shadows the field, so this solves with the stored hue and
                // lightness and the new chroma; the next two branches do the same for hue and for
                // lightness.
                this.applyColor(HctSolver.solveToInt(hue, chroma, lightness));
                return null;
            }
            case 5: {
                double hue = (double) args[0];
                this.applyColor(HctSolver.solveToInt(hue, chroma, lightness));
                return null;
            }
            case 6: {
                double lightness = (double) args[0];
                this.applyColor(HctSolver.solveToInt(hue, chroma, lightness));
                return null;
            }
            case 7:
                return colorValue;
            // The local colorValue shadows the field, hence the explicit this.colorValue; the int
            // is stored before the components are derived from it.
            case 11: {
                int colorValue = (int) args[0];
                this.colorValue = colorValue;
                Cam16 appearance = Cam16.fromInt(colorValue);
                // Hue and chroma come from the CAM16 appearance model, while lightness is CIE L*
                // from ColorUtils, so opaque black gives 0 and opaque white about 100.
                hue = appearance.getHue();
                chroma = appearance.getChroma();
                lightness = ColorUtils.lstarFromArgb(colorValue);
                return null;
            }
        }
        return null;
    }
}
