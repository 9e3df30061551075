package app.ui;

/** Fade mode fade-out: the outgoing content fades out over the incoming. */
public class ReverseArgbFactory implements PathFactory {
    @Override
    public ColorValue createPath(float fraction, float fadeStart, float fadeEnd, float threshold) {
        int alpha = TransitionUtils.lerpInt(255, 0, fadeStart, fadeEnd, fraction);
        return ColorValue.of(alpha, 255);
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return null;
    }
}
