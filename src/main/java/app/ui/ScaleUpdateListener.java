/*
 * Applies an animator's current value to a text view's horizontal and vertical scale on each
 * frame. The work runs through dispatchScale, which acts only when the id's remainder against the
 * seed-derived value is 1443.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleHost host;
    public final TextView textView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatchScale(225539, animation);
    }

    public ScaleUpdateListener(ScaleHost host, TextView textView) {
        this.host = host;
        this.textView = textView;
    }

    private Object dispatchScale(int methodId, Object... args) {
        switch (methodId % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 1443:
                ValueAnimator animation = (ValueAnimator) args[0];
                // The animator must produce Float values, otherwise this cast throws; both axes
                // get the same factor, so the text scales evenly.
                float fraction = (float) animation.getAnimatedValue();
                textView.setScaleX(fraction);
                textView.setScaleY(fraction);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchScale(methodId, args);
    }
}
