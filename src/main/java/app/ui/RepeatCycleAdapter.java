package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat of the rotation, moves the colour index on by one cycle of segments. */
public final class RepeatCycleAdapter extends AnimatorListenerAdapter {
    public final CircularIndeterminateAnimatorDelegate owner;

    public RepeatCycleAdapter(CircularIndeterminateAnimatorDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        int count = CircularIndeterminateAnimatorDelegate.specOf(owner).colors.length;
        CircularIndeterminateAnimatorDelegate.setSegmentIndex(owner, (CircularIndeterminateAnimatorDelegate.segmentIndexOf(owner) + CircularIndeterminateAnimatorDelegate.SEGMENT_COUNT) % count);
    }
}
