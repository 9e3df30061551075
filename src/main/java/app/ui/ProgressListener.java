package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat, moves a contiguous indeterminate indicator on to its next colour. */
public class ProgressListener extends AnimatorListenerAdapter {
    public final IndeterminateProgressDrawable drawable;

    public ProgressListener(IndeterminateProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        int colors = IndeterminateProgressDrawable.getSpec(drawable).colors.length;
        IndeterminateProgressDrawable.setColorIndex(drawable,
                (IndeterminateProgressDrawable.getColorIndex(drawable) + 1) % colors);
        IndeterminateProgressDrawable.setRunning(drawable, true);
    }
}
