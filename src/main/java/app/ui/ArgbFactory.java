package app.ui;

/** Fade mode fade-in: the incoming content fades in over the outgoing. */
public class ArgbFactory implements PathFactory {
    @Override
    public ColorValue createPath(float fraction, float fadeStart, float fadeEnd, float threshold) {
        int alpha = TransitionUtils.lerpInt(0, 255, fadeStart, fadeEnd, fraction);
        return ColorValue.of(255, alpha);
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return null;
    }
}
