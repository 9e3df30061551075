package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat, moves a contiguous indeterminate indicator on to its next colour. */
public class ProgressListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateContiguousAnimatorDelegate drawable;

    public ProgressListener(LinearIndeterminateContiguousAnimatorDelegate drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        int colors = LinearIndeterminateContiguousAnimatorDelegate.getSpec(drawable).colors.length;
        LinearIndeterminateContiguousAnimatorDelegate.setColorIndex(drawable,
                (LinearIndeterminateContiguousAnimatorDelegate.getColorIndex(drawable) + 1) % colors);
        LinearIndeterminateContiguousAnimatorDelegate.setRunning(drawable, true);
    }
}
