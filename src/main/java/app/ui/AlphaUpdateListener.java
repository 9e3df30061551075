/*
 * Fades a view as an animation runs, setting its alpha on each frame from the animator's current
 * value and four fixed numbers given at construction.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float easeX1, easeY1, easeX2, easeY2;

    public AlphaUpdateListener(View view, float easeX1, float easeY1, float easeX2, float easeY2) {
        this.view = view;
        this.easeX1 = easeX1;
        this.easeY1 = easeY1;
        this.easeX2 = easeX2;
        this.easeY2 = easeY2;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1443:
                onAnimationUpdate((ValueAnimator) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float value = (float) animation.getAnimatedValue();
        // The four stored numbers and the frame value are handed unchanged to
        // TransitionUtils.interpolateRange, and its result becomes the view's alpha.
        view.setAlpha(TransitionUtils.interpolateRange(easeX1, easeY1, easeX2, easeY2, value));
    }
}
