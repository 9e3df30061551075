/*
 * Drives a contiguous indeterminate progress bar of touching segments with one lazily built
 * ObjectAnimator. The animator sweeps PROGRESS_PROPERTY from 0 to 1 over each SEGMENT_DURATION and
 * repeats forever. Each setProgress stores the value, turns it into a time offset, recomputes the
 * six segmentPositions through a fast-out-slow-in curve, shifts segment colors when flagged, and
 * invalidates the drawable. Public and private methods all route through dispatchInstance, and
 * unmatched indices go to the superclass; the static accessors let other classes read and write
 * colorIndex, running, spec and progress of an instance.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.color.MaterialColors;

import java.util.Arrays;

public final class LinearIndeterminateContiguousAnimatorDelegate extends IndeterminateAnimatorDelegate<ObjectAnimator> {
    /**
     * Both the animator's duration in milliseconds and the scale that turns progress into a time
     * offset in setProgress.
     */
    public static final int SEGMENT_DURATION = 333;
    /**
     * Range used for the positional fraction; the second curve sample is shifted by 333/667, about
     * 0.499 of it.
     */
    public static final int CYCLE_DURATION = 667;

    public static final Property<LinearIndeterminateContiguousAnimatorDelegate, Float> PROGRESS_PROPERTY = new ProgressProperty(
            Float.class, StringDecoder.decode("", (short) (RandomSource
            .nextInt2() ^ 0x2b24)));

    public final ProgressStyle spec;
    /**
     * Last value passed to setProgress; the animator feeds it values from 0 to 1.
     */
    public float progress;
    public FastOutSlowInInterpolator interpolator;
    public ObjectAnimator animator;
    /**
     * When true, the next segment update shifts colors by one slot and brings in
     * spec.colors[colorIndex], then clears the flag; resetting sets it back to true.
     */
    public boolean running;
    /**
     * Index into spec.colors of the next color to enter; it starts at 1 because a reset fills
     * every segment with colors[0].
     */
    public int colorIndex = 1;

    /**
     * args[0] is the instance in every case; the setter cases return the value just assigned, so
     * setColorIndex and setRunning echo their argument.
     */
    public static Object dispatchAccess(int code, Object... args) {
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        LinearIndeterminateContiguousAnimatorDelegate pd;
        switch(index) {
        case 13:
            pd = (LinearIndeterminateContiguousAnimatorDelegate)args[0];
            return pd.colorIndex;
        case 14:
            pd = (LinearIndeterminateContiguousAnimatorDelegate)args[0];
            return pd.colorIndex = (int)args[1];
        case 15:
            pd = (LinearIndeterminateContiguousAnimatorDelegate)args[0];
            return pd.spec;
        case 16:
            pd = (LinearIndeterminateContiguousAnimatorDelegate)args[0];
            return pd.running = (boolean)args[1];
        case 17:
            pd = (LinearIndeterminateContiguousAnimatorDelegate)args[0];
            return pd.readProgress();
        default: 
            return null;
        }
    }

    public static int getColorIndex(LinearIndeterminateContiguousAnimatorDelegate obj) {
        return (int)dispatchAccess(164509, obj);
    }

    public static int setColorIndex(LinearIndeterminateContiguousAnimatorDelegate obj,
            int colorIndex) {
        return (int)dispatchAccess(76302, obj, colorIndex);
    }

    public static ProgressStyle getSpec(LinearIndeterminateContiguousAnimatorDelegate obj) {
        return (ProgressStyle)dispatchAccess(40543, obj);
    }

    public static boolean setRunning(LinearIndeterminateContiguousAnimatorDelegate obj,
            boolean running) {
        return (boolean)dispatchAccess(35776, obj, running);
    }

    public static float getProgress(LinearIndeterminateContiguousAnimatorDelegate obj) {
        return (float)dispatchAccess(157361, obj);
    }

    private float readProgress() {
        return (float)dispatchInstance(23858);
    }

    @Override
    public void cancelAnimator() {
        dispatchInstance(69139);
    }

    @Override
    public void refresh() {
        dispatchInstance(40533);
    }

    @Override
    public void setCompleteCallback(Animatable2Compat.AnimationCallback callback) {
        dispatchInstance(188342, callback);
    }

    @Override
    public void requestCancelAfterCycle() {
        dispatchInstance(71528);
    }

    public void resetState() {
        dispatchInstance(76289);
    }

    public void setProgress(float progress) {
        dispatchInstance(216946, progress);
    }

    @Override
    public void startAnimator() {
        dispatchInstance(150201);
    }

    @Override
    public void clearCompleteCallback() {
        dispatchInstance(221722);
    }

    private void ensureAnimator() {
        dispatchInstance(154979);
    }

    private void updateSegments() {
        dispatchInstance(114452);
    }

    private void computeFrame(int durationOffset) {
        dispatchInstance(33397, durationOffset);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    private Object dispatchInstance(int code, Object... args) {
        Object rtn = null;
        int index = code % (0xda144913 ^ SeedGenerator.getSeed());
        int durationOffset = 0;
        float progress = 0;
        switch(index) {
        case 21:
            // Positions 0 and 5 are pinned to the bar's ends, and pairs 1/2 and 3/4 share a value,
            // so adjacent segments meet with no gap. If the fraction is 0, the first sample is 0,
            // the first segment is empty, and the second boundary sits where the curve is at about
            // 0.499.
            int offset = (Integer)args[0];
            segmentPositions[0] = 0;
            float fraction = fractionInRange(offset, 0, CYCLE_DURATION);
            progress = interpolator.getInterpolation(fraction);
            segmentPositions[1] = progress;
            segmentPositions[2] = progress;
            // Sampling the same rising curve further along keeps boundary 3 at or after boundary
            // 1.
            progress = interpolator.getInterpolation(fraction + (float) SEGMENT_DURATION / CYCLE_DURATION);
            segmentPositions[3] = progress;
            segmentPositions[4] = progress;
            segmentPositions[5] = 1;
            break;
        case 1:
            // Resetting the animator, reset the state to the defaults
            this.running = true;
            // Compositing with the drawable's current alpha keeps the reset colors consistent with
            // how transparent the drawable is now.
            colorIndex = 1;
            Arrays.fill(segmentColors, MaterialColors.compositeARGBWithAlpha(spec.colors[0], drawable
                    .getAlpha()));
            break;
        case 18:
            rtn = this.progress;
            break;
        case 20:
            // Colors move toward the end of the array, with the newest at slot 0. The shift
            // happens only while flagged and before the middle boundary reaches the end, and
            // clearing the flag allows one shift per flag.
            if (running && segmentPositions[3] < 1) {
                segmentColors[2] = segmentColors[1];
                segmentColors[1] = segmentColors[0];
                int color = spec.colors[colorIndex];
                segmentColors[0] = MaterialColors.compositeARGBWithAlpha(color, drawable.getAlpha());
                running = false;
            }
            break;
        // These indices are handled here as no-ops, so they never reach the superclass.
        case 10:
        case 8:
            break;
        case 6:
            break;
        case 5:
            resetState();
            break;
        case 9:
            // The animator must exist before start, and the reset comes first so the first frames
            // show the reset colors.
            ensureAnimator();
            resetState();
            animator.start();
            break;
        case 3:
            // The animator is created only by ensureAnimator, so it is still null if cancel comes
            // before any start.
            if (animator != null) {
                animator.cancel();
            }
            break;
        case 2:
            progress = (float)args[0];
            this.progress = progress;
            // Example: progress 0.5 gives (int)166.5 = 166, truncated toward zero; progress 1
            // gives 333.
            durationOffset = (int)(progress * SEGMENT_DURATION);
            computeFrame(durationOffset);
            updateSegments();
            // Asks the drawable to redraw with the new positions and colors.
            drawable.invalidateSelf();
            break;
        case 19:
            if (animator == null) {
                // Built once and reused afterwards. A null interpolator makes the sweep linear, so
                // all easing comes from the FastOutSlowInInterpolator applied in the frame
                // computation; ProgressListener receives the animator's events.
                this.animator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY,
                        0, 1);
                animator.setDuration(SEGMENT_DURATION);
                animator.setInterpolator(null);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.addListener(new ProgressListener(this));
            }
            break;
        default: 
            // Forwards the already reduced index, not the original code.
            return super.dispatch(index, args);
        }
        return rtn;
    }

    public LinearIndeterminateContiguousAnimatorDelegate(StyledView spec) {
        super(3);
        this.spec = spec;
        interpolator = new FastOutSlowInInterpolator();
    }
}
