/*
 * Drives an expand or collapse animation of an AnimatedView toward the sizes in a LayoutSpec. Each
 * public override passes a fixed id into handle, which reduces it by a seed-derived modulus and
 * picks a case. Keys it does not handle go to the superclass dispatch. One case fills an
 * AnimatorHolder with from/to values for width, height, start padding, end padding and a fade,
 * then hands it to buildAnimator. Other cases apply the final layout directly, set the view's
 * flags when the animation starts, reset layout afterwards and notify an AttachCallback; the
 * expanding flag fixes the direction for the whole instance.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class ExpandableTextAnimator extends AnimatedViewBase {
    /**
     * Holds the target dimensions. Its layout-param width and height are copied onto the view, and
     * its margin-top and margin-bottom values are used as start and end padding.
     */
    public final LayoutSpec sizes;
    /**
     * The direction of this instance. true animates toward expanded and false toward collapsed,
     * and it also chooses the fade direction, the callback method and the colour.
     */
    public final boolean expanding;
    /**
     * The same view handed to the superclass, kept here for the view-specific calls.
     */
    public final AnimatedView textView;

    public ExpandableTextAnimator(
            AnimatedView view,
            AnimationConfig animationConfig,
            LayoutSpec sizes,
            boolean expanding) {
        super(view, animationConfig);
        textView = view;
        this.sizes = sizes;
        this.expanding = expanding;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Depends on SeedGenerator.getSeed(). The reduced key, not the original id, is what
        // reaches the superclass dispatch in the default branch.
        int key = id % (0xda144913 ^ SeedGenerator.getSeed());
        switch (key) {
            case 274: {
                // Resets the base layout and clears the animating flag and horizontal scrolling
                // set at animation start. It then copies the spec's layout-param width and height
                // onto the view. No requestLayout is issued here, and a view without layout params
                // keeps its size.
                super.resetLayout();
                AnimatedView.setAnimating(textView, false);
                textView.setHorizontallyScrolling(false);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = this.sizes.getLayoutParams().width;
                    layoutParams.height = this.sizes.getLayoutParams().height;
                    return null;
                }
                return null;
            }
            case 344: {
                // Each property below is updated only if the holder already has it. Only the first
                // PropertyValuesHolder of each is rewritten, from the view's current value to the
                // spec's target, and absent properties are skipped.
                AnimatorHolder holder = getAnimatorHolder();
                // Property names are decoded at runtime.
                String widthKey = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x118));
                if (holder.hasProperty(widthKey)) {
                    PropertyValuesHolder[] holders = holder.getPropertyValues(widthKey);
                    // Starts from the width the view has on screen now, not from its layout
                    // params.
                    holders[0].setFloatValues(textView.getWidth(), this.sizes.getWidth());
                    holder.setPropertyValues(widthKey, holders);
                }
                // The height key is built one code point at a time. The inner while loops add by
                // repeated XOR and shifted carry, and the carry loop advances heightIndex by one
                // per code point.
                short heightSalt = (short) (RandomSource.nextInt2() ^ 0xffffd7bd);
                short heightStep = (short) (RandomSource.nextInt2() ^ 0xffffda2b);
                int[] heightCodes = new int["".length()];
                CodePointReader heightReader = new CodePointReader("");
                int heightIndex = 0;
                while (heightReader.hasNext()) {
                    int codePoint = heightReader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short tableKey = KeyTable.values[heightIndex % KeyTable.values.length];
                    int doubled = heightSalt + heightSalt;
                    int offset = heightIndex * heightStep;
                    int mixed = tableKey ^ (doubled & offset) + (doubled | offset);
                    while (value != 0) {
                        int sum = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = sum;
                    }
                    heightCodes[heightIndex] = mapper.fromIndex(mixed);
                    int carry = 1;
                    while (carry != 0) {
                        int next = heightIndex ^ carry;
                        carry = (heightIndex & carry) << 1;
                        heightIndex = next;
                    }
                }
                String heightKey = new String(heightCodes, 0, heightIndex);
                if (holder.hasProperty(heightKey)) {
                    PropertyValuesHolder[] holders = holder.getPropertyValues(heightKey);
                    // Height animates from the current height to the spec height.
                    holders[0].setFloatValues(textView.getHeight(), this.sizes.getHeight());
                    holder.setPropertyValues(heightKey, holders);
                }
                String paddingStartKey = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffbcaa),
                        (short) (RandomSource.nextInt2() ^ 0xffffc3ce));
                if (holder.hasProperty(paddingStartKey)) {
                    PropertyValuesHolder[] holders = holder.getPropertyValues(paddingStartKey);
                    // Start padding animates toward the spec's margin-top value, matching the
                    // padding that the final-layout case applies.
                    holders[0].setFloatValues(ViewCompat.getPaddingStart(textView), this.sizes.getMarginTop());
                    holder.setPropertyValues(paddingStartKey, holders);
                }
                short endShift = (short) (RandomSource.nextInt2() ^ 0x1f8d);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endIndex = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    endCodes[endIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (endShift ^ endIndex));
                    // (a & 1) + (a | 1) equals a + 1, so the index steps by one per code point.
                    endIndex = (endIndex & 1) + (endIndex | 1);
                }
                String paddingEndKey = new String(endCodes, 0, endIndex);
                if (holder.hasProperty(paddingEndKey)) {
                    PropertyValuesHolder[] holders = holder.getPropertyValues(paddingEndKey);
                    // End padding animates toward the spec's margin-bottom value.
                    holders[0].setFloatValues(ViewCompat.getPaddingEnd(textView), this.sizes.getMarginBottom());
                    holder.setPropertyValues(paddingEndKey, holders);
                }
                short fadeSalt = (short) (RandomSource.nextInt2() ^ 0xffff96b7);
                int[] fadeCodes = new int["".length()];
                CodePointReader fadeReader = new CodePointReader("");
                int fadeIndex = 0;
                while (fadeReader.hasNext()) {
                    int codePoint = fadeReader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    int mixed = fadeSalt + fadeSalt;
                    int addend = fadeIndex;
                    while (addend != 0) {
                        int sum = mixed ^ addend;
                        addend = (mixed & addend) << 1;
                        mixed = sum;
                    }
                    // (m & v) + (m | v) equals m + v.
                    fadeCodes[fadeIndex] = mapper.fromIndex((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int next = fadeIndex ^ carry;
                        carry = (fadeIndex & carry) << 1;
                        fadeIndex = next;
                    }
                }
                String fadeKey = new String(fadeCodes, 0, fadeIndex);
                if (holder.hasProperty(fadeKey)) {
                    PropertyValuesHolder[] holders = holder.getPropertyValues(fadeKey);
                    // The fade runs from 0 to 1 when expanding and from 1 to 0 when collapsing.
                    float from = this.expanding ? 0.0F : 1.0F;
                    float to = this.expanding ? 1.0F : 0.0F;
                    holders[0].setFloatValues(from, to);
                    holder.setPropertyValues(fadeKey, holders);
                }
                // Hands the updated holder to the superclass, whose animator is returned.
                return super.buildAnimator(holder);
            }
            case 1342: {
                // The expanded flag is set before the null check, so it changes even when there
                // are no layout params to update.
                AnimatedView.setExpanded(textView, this.expanding);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams == null) {
                    return null;
                }
                // Only a collapse saves the current width and height on the view, before they are
                // overwritten, so they stay available for a later expand. An expand leaves any
                // saved values as they are.
                if (!this.expanding) {
                    AnimatedView.setSavedWidth(textView, layoutParams.width);
                    AnimatedView.setSavedHeight(textView, layoutParams.height);
                }
                layoutParams.width = this.sizes.getLayoutParams().width;
                layoutParams.height = this.sizes.getLayoutParams().height;
                // Start and end padding take the spec's margin-top and margin-bottom values, while
                // top and bottom padding are kept. requestLayout then applies the new params.
                ViewCompat.setPaddingRelative(textView, this.sizes.getMarginTop(), textView.getPaddingTop(), this.sizes.getMarginBottom(), textView.getPaddingBottom());
                textView.requestLayout();
                return null;
            }
            case 1439:
                // Once the animator starts, this marks the view's direction and animating state
                // and turns on horizontal scrolling for the run. The layout-reset case turns both
                // back off.
                super.onAnimationStart((Animator) args[0]);
                AnimatedView.setExpanded(textView, this.expanding);
                AnimatedView.setAnimating(textView, true);
                textView.setHorizontallyScrolling(true);
                return null;
            case 1904: {
                AttachCallback attachCallback = (AttachCallback) args[0];
                // A null callback is ignored. Otherwise exactly one of onExpanded or onCollapsed
                // runs, chosen by direction.
                if (attachCallback == null) {
                    return null;
                }
                if (this.expanding) {
                    attachCallback.onExpanded(textView);
                    return null;
                }
                attachCallback.onCollapsed(textView);
                return null;
            }
            case 1920:
                // Returns one of the two ColorHolder values, chosen by direction.
                return this.expanding ? ColorHolder.expanded : ColorHolder.collapsed;
            case 2329:
                // True when the view's expanded flag already equals this direction, when it has no
                // icon, or when its text is null or empty. For example, expanding=true on a view
                // already marked expanded yields true without checking the icon.
                return Boolean.valueOf(this.expanding == AnimatedView.isExpanded(textView) || textView.getIcon() == null || TextUtils.isEmpty(textView.getText()));
            default:
                // Unhandled keys go to the superclass dispatch with the already reduced key.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void resetLayout() {
        handle(67026);
    }

    @Override
    public int getDuration() {
        return ((Integer) handle(197408)).intValue();
    }

    @Override
    public boolean isReversed() {
        return ((Boolean) handle(107225)).booleanValue();
    }

    @Override
    public AnimatorSet createAnimator() {
        return (AnimatorSet) handle(179144);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(165935, animation);
    }

    @Override
    public void bindListener(AttachCallback attachCallback) {
        handle(99648, attachCallback);
    }

    @Override
    public void prepareAnimation() {
        handle(89550);
    }
}
