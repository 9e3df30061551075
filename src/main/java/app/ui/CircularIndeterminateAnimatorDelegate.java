/*
 * Animates a circular indeterminate progress arc. A repeating 5400 ms rotation animator drives
 * HEAD_PROPERTY from 0 to 1, and each update becomes a millisecond step that sets the arc's start
 * and end angles and blends segment colors before invalidating the drawable. A separate 333 ms
 * trim animator on TAIL_PROPERTY moves trimFraction, which pulls the arc start toward its end.
 * Public methods and static accessors go through dispatchCall and dispatchStatic, which reduce a
 * call id modulo a seed-derived divisor to pick a case. Unmatched ids go to the superclass or
 * yield null.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.color.MaterialColors;

public final class CircularIndeterminateAnimatorDelegate extends IndeterminateAnimatorDelegate<ObjectAnimator> {
    public static final int CYCLE_DURATION = 5400;
    public static final int SEGMENT_COUNT = 4;
    public static final int SHORT_SEGMENT_DURATION = 333;
    public static final int TRIM_DURATION = 333;
    public static final int LONG_SEGMENT_DURATION = 667;
    public static final int TRAILING_SEGMENT_DURATION = 667;
    /**
     * The four leading offsets are 1350 ms apart, so they split the 5400 ms cycle evenly. Each
     * trailing offset is its leading one plus 667, and each segment offset is its leading one plus
     * 1000.
     */
    public static final int[] LEADING_OFFSETS = {0, 1350, 2700, 4050};
    public static final int[] TRAILING_OFFSETS = {667, 2017, 3367, 4717};
    public static final int[] SEGMENT_OFFSETS = {1000, 2350, 3700, 5050};
    public static final int START_ANGLE_OFFSET = -20;
    /**
     * Across one cycle the end angle grows by TRIM_SWEEP plus four MAX_TRIM_OFFSET bumps: 1520 + 4
     * * 250 = 2520 degrees, which is seven full turns.
     */
    public static final int TRIM_SWEEP = 1520;
    public static final int MAX_TRIM_OFFSET = 250;
    public static final Property<CircularIndeterminateAnimatorDelegate, Float> HEAD_PROPERTY = new HeadFractionProperty(Float.class, StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x40c5)));
    public static final Property<CircularIndeterminateAnimatorDelegate, Float> TAIL_PROPERTY = new TailFractionProperty(Float.class, IoUtils.decodeWithKey("", (short) (RandomSource.nextInt2() ^ 0xffff8798), (short) (RandomSource.nextInt2() ^ 0xffff8a15)));
    public final ProgressStyle spec;
    public final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public ObjectAnimator rotationAnimator = null;
    public ObjectAnimator trimAnimator = null;
    public float rotationFraction = 0.0f;
    public float trimFraction = 0.0f;
    public int segmentIndex = 0;
    public Animatable2Compat.AnimationCallback callback = null;

    public CircularIndeterminateAnimatorDelegate(ProgressStyle strokeStyle) {
        super(1);
        this.spec = strokeStyle;
    }

    private void initAnimators() {
        dispatchCall(116837);
    }

    private float getHeadFraction() {
        return ((Float) dispatchCall(162131)).floatValue();
    }

    private float getTailFraction() {
        return ((Float) dispatchCall(195508)).floatValue();
    }

    // Runs the operation selected by the call id; unknown ids go to the superclass.
    private Object dispatchCall(int call, Object... args) {
        Float result = null;
        // The call id is reduced first, and that reduced value, not the original id, is what the
        // default branch passes to super.dispatch.
        int callId = call % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 1:
                // Resets to the first palette color composited with the drawable's current alpha,
                // and clears trim so the arc starts uncollapsed.
                this.segmentIndex = 0;
                this.argbColors[0] = MaterialColors.compositeARGBWithAlpha(this.spec.colors[0], this.drawable.getAlpha());
                this.trimFraction = 0.0f;
                break;
            case 2:
                this.rotationFraction = ((Float) args[0]).floatValue();
                // The fraction becomes a time in the 5400 ms cycle; for example 0.5 gives 2700.
                // Both angle and color updates read this step before the redraw is requested.
                int step = (int) (this.rotationFraction * CYCLE_DURATION);
                applyRotation(step);
                applyHeadOffset(step);
                this.drawable.invalidateSelf();
                break;
            case 3:
                if (this.rotationAnimator != null) {
                    this.rotationAnimator.cancel();
                }
                break;
            case 4:
            case 7:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            default:
                return super.dispatch(callId, args);
            case 5:
                resetProgress();
                break;
            case 6:
                this.callback = (Animatable2Compat.AnimationCallback) args[0];
                break;
            case 8:
                // The trim animator starts only if it exists, is idle and the drawable is visible.
                // A hidden drawable gets cancelAnimator instead, and a running trim is left alone.
                if (this.trimAnimator != null && !this.trimAnimator.isRunning()) {
                    if (this.drawable.isVisible()) {
                        this.trimAnimator.start();
                        break;
                    }
                    cancelAnimator();
                }
                break;
            case 9:
                initAnimators();
                resetProgress();
                // rotationAnimator is dereferenced here, so the initialization just before must
                // have created it.
                this.rotationAnimator.start();
                break;
            case 10:
                this.callback = null;
                break;
            case 19:
                result = this.rotationFraction;
                break;
            case 20:
                result = this.trimFraction;
                break;
            case 21:
                // The animators are created lazily and only once. Rotation is linear, because a
                // null interpolator means linear in ValueAnimator, and it repeats forever with a
                // count of -1. Trim runs a single eased 0-to-1 pass.
                if (this.rotationAnimator == null) {
                    this.rotationAnimator = ObjectAnimator.ofFloat(this, HEAD_PROPERTY, 0.0f, 1.0f);
                    this.rotationAnimator.setDuration(CYCLE_DURATION);
                    this.rotationAnimator.setInterpolator(null);
                    this.rotationAnimator.setRepeatCount(-1);
                    this.rotationAnimator.addListener(new RepeatCycleAdapter(this));
                }
                if (this.trimAnimator == null) {
                    this.trimAnimator = ObjectAnimator.ofFloat(this, TAIL_PROPERTY, 0.0f, 1.0f);
                    this.trimAnimator.setDuration(TRIM_DURATION);
                    this.trimAnimator.setInterpolator(this.interpolator);
                    this.trimAnimator.addListener(new ForwardingAnimatorListener(this));
                }
                break;
            case 22:
                int origin = ((Integer) args[0]).intValue();
                // Only the first segment whose progress lies in [0, 1] sets the color. Colors wrap
                // around the palette; with 3 colors, segmentIndex 2 and i = 1, the blend runs from
                // color 0 to color 1.
                for (int i = 0; i < SEGMENT_COUNT; i++) {
                    float segmentStart = segmentProgress(origin, SEGMENT_OFFSETS[i], 333);
                    if (segmentStart >= 0.0f && segmentStart <= 1.0f) {
                        int colorStart = (i + this.segmentIndex) % this.spec.colors.length;
                        int colorEnd = (colorStart + 1) % this.spec.colors.length;
                        int start = MaterialColors.compositeARGBWithAlpha(this.spec.colors[colorStart], this.drawable.getAlpha());
                        int end = MaterialColors.compositeARGBWithAlpha(this.spec.colors[colorEnd], this.drawable.getAlpha());
                        float tween = this.interpolator.getInterpolation(segmentStart);
                        this.argbColors[0] = com.google.android.material.animation.ArgbEvaluatorCompat.getInstance().evaluate(tween, Integer.valueOf(start), Integer.valueOf(end)).intValue();
                        break;
                    }
                }
                break;
            case 23:
                this.trimFraction = ((Float) args[0]).floatValue();
                break;
            case 24:
                int step2 = ((Integer) args[0]).intValue();
                // Base angles in degrees. With rotationFraction 0.5, the start is -20 + 760 = 740
                // and the end is 760, before the per-segment bumps are added.
                this.interpolated[0] = START_ANGLE_OFFSET + (TRIM_SWEEP * this.rotationFraction);
                this.interpolated[1] = this.rotationFraction * TRIM_SWEEP;
                // The loop steps i2 by one, using the same (x & 1) + (x | 1) = x + 1 identity.
                for (int i2 = 0; i2 < SEGMENT_COUNT; i2 = (i2 & 1) + (i2 | 1)) {
                    float sub = segmentProgress(step2, LEADING_OFFSETS[i2], LONG_SEGMENT_DURATION);
                    this.interpolated[1] += this.interpolator.getInterpolation(sub) * MAX_TRIM_OFFSET;
                    float sub2 = segmentProgress(step2, TRAILING_OFFSETS[i2], LONG_SEGMENT_DURATION);
                    this.interpolated[0] += this.interpolator.getInterpolation(sub2) * MAX_TRIM_OFFSET;
                }
                // trimFraction blends the start toward the end; at 1 the start equals the end and
                // the arc collapses. Dividing by 360 turns degrees into fractions of a turn.
                this.interpolated[0] = this.interpolated[0] + ((this.interpolated[1] - this.interpolated[0]) * this.trimFraction);
                this.interpolated[0] = this.interpolated[0] / 360.0f;
                this.interpolated[1] = this.interpolated[1] / 360.0f;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    @Override
    public void cancelAnimator() {
        dispatchCall(107283);
    }

    @Override
    public void startAnimator() {
        dispatchCall(54841);
    }

    @Override
    public void refresh() {
        dispatchCall(216949);
    }

    @Override
    public void setCompleteCallback(Animatable2Compat.AnimationCallback callback) {
        dispatchCall(66758, callback);
    }

    @Override
    public void requestCancelAfterCycle() {
        dispatchCall(147816);
    }

    public void resetProgress() {
        dispatchCall(233633);
    }

    private void applyRotation(int offset) {
        dispatchCall(119224, Integer.valueOf(offset));
    }

    private void applyHeadOffset(int offset) {
        dispatchCall(2406, Integer.valueOf(offset));
    }

    private void applyTrimFraction(float fraction) {
        dispatchCall(9559, Float.valueOf(fraction));
    }

    public void setFraction(float f) {
        dispatchCall(221714, Float.valueOf(f));
    }

    @Override
    public void clearCompleteCallback() {
        dispatchCall(166890);
    }

    public static int segmentIndexOf(CircularIndeterminateAnimatorDelegate target) {
        return ((Integer) dispatchStatic(52461, target)).intValue();
    }

    public static int setSegmentIndex(CircularIndeterminateAnimatorDelegate target, int index) {
        return ((Integer) dispatchStatic(212190, target, index)).intValue();
    }

    public static ProgressStyle specOf(CircularIndeterminateAnimatorDelegate target) {
        return (ProgressStyle) dispatchStatic(88223, target);
    }

    public static float rotationFractionOf(CircularIndeterminateAnimatorDelegate target) {
        return ((Float) dispatchStatic(143056, target)).floatValue();
    }

    public static float trimFractionOf(CircularIndeterminateAnimatorDelegate target) {
        return ((Float) dispatchStatic(157361, target)).floatValue();
    }

    public static void setTrimFraction(CircularIndeterminateAnimatorDelegate target, float fraction) {
        dispatchStatic(145442, target, fraction);
    }

    // Static field access selected by the call id.
    public static Object dispatchStatic(int call, Object... args) {
        Object result = null;
        switch (call % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 13:
                // Case 14 stores args[1] and returns the stored value. Case 18 writes trim and
                // returns null, as does any unmatched id.
                result = ((CircularIndeterminateAnimatorDelegate) args[0]).segmentIndex;
                break;
            case 14:
                result = ((CircularIndeterminateAnimatorDelegate) args[0]).segmentIndex = (Integer) args[1];
                break;
            case 15:
                result = ((CircularIndeterminateAnimatorDelegate) args[0]).spec;
                break;
            case 16:
                result = ((CircularIndeterminateAnimatorDelegate) args[0]).getHeadFraction();
                break;
            case 17:
                result = ((CircularIndeterminateAnimatorDelegate) args[0]).getTailFraction();
                break;
            case 18:
                ((CircularIndeterminateAnimatorDelegate) args[0]).applyTrimFraction((Float) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }
}
