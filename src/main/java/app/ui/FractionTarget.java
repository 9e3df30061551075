package app.ui;

/** Takes the fraction of a running animation (FractionUpdateListener). */
public interface FractionTarget {
    void setFraction(float fraction);

    static void applyFraction(FractionTarget target, float fraction) {
        target.setFraction(fraction);
    }
}
