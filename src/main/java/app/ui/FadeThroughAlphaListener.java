/*
 * Fades a view on each animation frame. The animator's float value is mapped through
 * TransitionUtils.interpolateRange with the start and end alpha and the offset window, and the
 * result is set as the view's alpha.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class FadeThroughAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endAlpha;
    public final float endOffset;
    public final float startAlpha;
    public final float startOffset;
    public final View view;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        dispatchCall(130179, valueAnimator);
    }

    public FadeThroughAlphaListener(View view, float startAlpha, float endAlpha, float startOffset, float endOffset) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    private Object dispatchCall(int i, Object... args) {
        int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 1443:
                // The animator must produce Float values; any other value type fails this cast
                // with a ClassCastException.
                float alpha = ((Float) ((ValueAnimator) args[0]).getAnimatedValue()).floatValue();
                this.view.setAlpha(TransitionUtils.interpolateRange(this.startAlpha, this.endAlpha, this.startOffset, this.endOffset, alpha));
                return null;
            default:
                return null;
        }
    }
}
