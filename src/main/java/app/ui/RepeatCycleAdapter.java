package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** On each repeat of the rotation, moves the colour index on by one cycle of segments. */
public final class RepeatCycleAdapter extends AnimatorListenerAdapter {
    public final AnimationCallback2 owner;

    public RepeatCycleAdapter(AnimationCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        int count = AnimationCallback2.specOf(owner).colors.length;
        AnimationCallback2.setSegmentIndex(owner, (AnimationCallback2.segmentIndexOf(owner) + AnimationCallback2.SEGMENT_COUNT) % count);
    }
}
