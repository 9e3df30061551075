/*
 * Animates a linear indeterminate progress bar made of four disjoint segment ends. A repeating
 * 1800 ms animator drives FRACTION_PROPERTY from 0 to 1, and each update turns the fraction into a
 * millisecond step, computes the four clamped interpolated positions, refreshes colors if needed
 * and invalidates the drawable. When a stop after the cycle is requested, an end animator plays
 * the rest of the cycle from the current fraction. Instance and static entry points reduce a call
 * id modulo a seed-derived divisor to pick a case in dispatchCall or dispatchStatic.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.color.MaterialColors;

import java.util.Arrays;

public final class LinearIndeterminateDisjointAnimatorDelegate extends IndeterminateAnimatorDelegate<ObjectAnimator> {
    public static final int ANIMATION_DURATION = 1800;
    public static final Property<LinearIndeterminateDisjointAnimatorDelegate, Float> FRACTION_PROPERTY;
    public final Interpolator[] interpolators;
    /**
     * START_OFFSETS, END_OFFSETS and interpolators are all read at the same index in case 21, so
     * the three must stay in matching order and length four.
     */
    public static final int[] START_OFFSETS = {1267, 1000, 333, 0};
    public static final int[] END_OFFSETS = {533, 567, 850, 750};
    public final ProgressStyle spec;
    public ObjectAnimator repeatAnimator = null;
    public ObjectAnimator endAnimator = null;
    public float fraction = 0.0f;
    public boolean colorsDirty = false;
    public int colorIndex = 0;
    public Animatable2Compat.AnimationCallback callback = null;

    public LinearIndeterminateDisjointAnimatorDelegate(Context context, StyledView strokeStyle) {
        super(2);
        this.spec = strokeStyle;
        // One interpolator is loaded per segment position, in the order case 21 reads them.
        this.interpolators = new Interpolator[]{AnimationUtilsCompat.loadInterpolator(context, InterpolatorIds.attrSlot29), AnimationUtilsCompat.loadInterpolator(context, InterpolatorIds.attrSlot30), AnimationUtilsCompat.loadInterpolator(context, InterpolatorIds.attrSlot31), AnimationUtilsCompat.loadInterpolator(context, InterpolatorIds.attrSlot32)};
    }

    private void initColors() {
        dispatchCall(92995);
    }

    // Runs the operation selected by the call id; unknown ids go to the superclass.
    private Object dispatchCall(int call, Object... args) {
        Float result = null;
        int callId = call % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (callId) {
            case 1:
                this.colorIndex = 0;
                // Both color slots start as the first palette color composited with the drawable's
                // alpha.
                int color = MaterialColors.compositeARGBWithAlpha(this.spec.colors[0], this.drawable.getAlpha());
                this.argbColors[0] = color;
                this.argbColors[1] = color;
                break;
            case 2:
                // For example, a fraction of 0.25 gives a step of 450 ms. The fraction is stored
                // before the offset and color updates so that they read it, and the redraw comes
                // last.
                int step = (int) (((Float) args[0]).floatValue() * ANIMATION_DURATION);
                this.fraction = ((Float) args[0]).floatValue();
                applyTimeOffset(step);
                updateFraction();
                this.drawable.invalidateSelf();
                break;
            case 3:
                if (this.repeatAnimator != null) {
                    this.repeatAnimator.cancel();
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
            default:
                return super.dispatch(callId, args);
            case 5:
                resetProgress();
                break;
            case 6:
                this.callback = (Animatable2Compat.AnimationCallback) args[0];
                break;
            case 8:
                // This runs only if the end animator exists and is idle. cancelAnimator runs
                // first, and the end animator starts only on a visible drawable. It runs from the
                // current fraction to 1 for the time left in the cycle; at 0.75 that is 0.25 *
                // 1800 = 450 ms.
                if (this.endAnimator != null && !this.endAnimator.isRunning()) {
                    cancelAnimator();
                    if (this.drawable.isVisible()) {
                        this.endAnimator.setFloatValues(this.fraction, 1.0f);
                        this.endAnimator.setDuration((long) ((1.0f - this.fraction) * ANIMATION_DURATION));
                        this.endAnimator.start();
                    }
                }
                break;
            case 9:
                initColors();
                resetProgress();
                this.repeatAnimator.start();
                break;
            case 10:
                this.callback = null;
                break;
            case 18:
                result = this.fraction;
                break;
            case 19:
                // Created lazily and only once. The repeat animator is linear and loops forever.
                // The end animator is given only an end value of 1, and case 8 supplies its start
                // value before each run.
                if (this.repeatAnimator == null) {
                    this.repeatAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
                    this.repeatAnimator.setDuration(ANIMATION_DURATION);
                    this.repeatAnimator.setInterpolator(null);
                    this.repeatAnimator.setRepeatCount(-1);
                    this.repeatAnimator.addListener(new RepeatCycleListener(this));
                }
                if (this.endAnimator == null) {
                    this.endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1.0f);
                    this.endAnimator.setDuration(ANIMATION_DURATION);
                    this.endAnimator.setInterpolator(null);
                    this.endAnimator.addListener(new AnimationEndAdapter(this));
                }
                break;
            case 20:
                // All color slots are refilled only when marked dirty, using the palette entry at
                // colorIndex. The flag is then cleared so that later frames skip the work.
                if (this.colorsDirty) {
                    Arrays.fill(this.argbColors, MaterialColors.compositeARGBWithAlpha(this.spec.colors[this.colorIndex], this.drawable.getAlpha()));
                    this.colorsDirty = false;
                }
                break;
            case 21:
                int origin = ((Integer) args[0]).intValue();
                for (int i = 0; i < 4; i++) {
                    float progress = segmentProgress(origin, START_OFFSETS[i], END_OFFSETS[i]);
                    float interpolated = this.interpolators[i].getInterpolation(progress);
                    // Each value is clamped to [0, 1]; an overshoot of 1.08 becomes 1.0 and -0.02
                    // becomes 0.
                    this.interpolated[i] = Math.max(0.0f, Math.min(1.0f, interpolated));
                }
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    private void applyTimeOffset(int offset) {
        dispatchCall(59621, Integer.valueOf(offset));
    }

    static {
        short s = (short) (SeedGenerator.getSeed() ^ 0x4b99);
        int[] codes = new int["".length()];
        CodePointReader charCursor = new CodePointReader("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codecFor = CharCodec.codecFor(nextChar);
            int rawValue = codecFor.rawValue(nextChar);
            // (s & i) + (s | i) equals s + i, and the index steps by one through the same identity
            // used elsewhere.
            codes[i] = codecFor.encodeValue(rawValue - (KeyTable.table[i % KeyTable.table.length] ^ ((s & i) + (s | i))));
            i = (i & 1) + (i | 1);
        }
        FRACTION_PROPERTY = new DisjointFractionProperty(Float.class, new String(codes, 0, i));
    }

    @Override
    public void cancelAnimator() {
        dispatchCall(228867);
    }

    @Override
    public void refresh() {
        dispatchCall(54837);
    }

    @Override
    public void setCompleteCallback(Animatable2Compat.AnimationCallback callback) {
        dispatchCall(126358, callback);
    }

    @Override
    public void requestCancelAfterCycle() {
        dispatchCall(178808);
    }

    public void resetProgress() {
        dispatchCall(76289);
    }

    private void updateFraction() {
        dispatchCall(205044);
    }

    public void setFraction(float f) {
        dispatchCall(14306, Float.valueOf(f));
    }

    @Override
    public void startAnimator() {
        dispatchCall(9545);
    }

    @Override
    public void clearCompleteCallback() {
        dispatchCall(64378);
    }

    private float currentFraction() {
        return ((Float) dispatchCall(133522)).floatValue();
    }

    public static int colorIndexOf(LinearIndeterminateDisjointAnimatorDelegate target) {
        return ((Integer) dispatchStatic(4781, target)).intValue();
    }

    public static int setColorIndex(LinearIndeterminateDisjointAnimatorDelegate target, int index) {
        return ((Integer) dispatchStatic(197886, target, index)).intValue();
    }

    public static ProgressStyle specOf(LinearIndeterminateDisjointAnimatorDelegate target) {
        return (ProgressStyle) dispatchStatic(16703, target);
    }

    public static boolean setColorsDirty(LinearIndeterminateDisjointAnimatorDelegate target, boolean dirty) {
        return ((Boolean) dispatchStatic(147824, target, dirty)).booleanValue();
    }

    public static float fractionOf(LinearIndeterminateDisjointAnimatorDelegate target) {
        return ((Float) dispatchStatic(121601, target)).floatValue();
    }

    // Static field access selected by the call id.
    public static Object dispatchStatic(int call, Object... args) {
        Object result;
        switch (call % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 13:
                result = ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).colorIndex;
                break;
            case 14:
                // Cases 14 and 16 store args[1] and return the stored value. Case 17 returns the
                // current fraction, and unmatched ids return null.
                result = ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).colorIndex = (Integer) args[1];
                break;
            case 15:
                result = ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).spec;
                break;
            case 16:
                result = ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).colorsDirty = (Boolean) args[1];
                break;
            case 17:
                result = ((LinearIndeterminateDisjointAnimatorDelegate) args[0]).currentFraction();
                break;
            default:
                return null;
        }
        return result;
    }
}
