/*
 * A linear progress indicator built on BaseProgressView whose style object is a StyledView. Every
 * public member forwards a selector and its arguments to dispatchInternal, which picks a branch by
 * the selector modulo a value from SeedGenerator.getSeed() and passes any unmatched remainder to
 * super.dispatch. The branches cast super.style to StyledView, so the superclass constructor must
 * have set it before they run. The branches that change maxItems, colors or track width refresh
 * the style, and most of the changing branches invalidate so the view redraws. Layout recomputes
 * the stacked flag from the stored layoutMode and the current layout direction. Size changes fit
 * both indicator drawables inside the padding.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class LinearIndicatorView extends BaseProgressView {

    public static final int INDETERMINATE_TYPE_SPINNER = 0;

    public static final int INDETERMINATE_TYPE_LINEAR = 1;

    public static final int INDICATOR_MODE_DEFAULT = 0;

    public static final int INDICATOR_MODE_REVERSE = 2;

    /**
     * Passed to the superclass constructor as its fourth argument, after the defStyleAttr chosen
     * by the caller.
     */
    public static final int DEFAULT_STYLE_ATTR = DefaultStyleIds.linearIndicatorStyle;

    /**
     * These direction values share one int range with the INDICATOR_MODE_ constants; the stacked
     * rule compares a single layoutMode against 1, INDICATOR_MODE_REVERSE (2) and DIRECTION_RIGHT
     * (3).
     */
    public static final int DIRECTION_LEFT = 0;

    public static final int DIRECTION_RIGHT = 3;

    /**
     * Both annotations are kept only in source; they document which constants an int parameter
     * takes and add no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IndicatorDirection {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface IndeterminateAnimationType {

    }

    public LinearIndicatorView(Context context) {
        this(context, null);
    }

    public LinearIndicatorView(Context context, AttributeSet attrs) {
        // Defaults defStyleAttr to LayoutIds.linearIndicatorStyleAttr, so inflating from XML
        // without a style still picks up the themed attribute.
        this(context, attrs, LayoutIds.linearIndicatorStyleAttr);
    }

    public LinearIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, DEFAULT_STYLE_ATTR);

        // initialize runs only after super returns, once the superclass has built the style that
        // the drawable factories read.
        initialize();
    }

    private void initialize() {
        dispatchInternal(128769);
    }

    public int getIndeterminateAnimationType() {
        return (Integer) dispatchInternal(221714);
    }

    public void setIndeterminateAnimationType(@IndeterminateAnimationType int type) {
        dispatchInternal(185956, type);
    }

    public int getIndicatorDirection() {
        return (Integer) dispatchInternal(190723);
    }

    public void setIndicatorDirection(@IndicatorDirection int direction) {
        dispatchInternal(169269, direction);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        dispatchInternal(124002, changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        dispatchInternal(112083, width, height, oldWidth, oldHeight);
    }

    @Override
    public ProgressStyle createStyle(Context context, AttributeSet attrs) {
        return (ProgressStyle) dispatchInternal(181193, context, attrs);
    }

    public StyledView createIndicatorSpec(Context context, AttributeSet attrs) {
        return (StyledView) dispatchInternal(159729, context, attrs);
    }

    @Override
    public void setColorSchemeColors(int... colors) {
        // The int array becomes the single element args[0], which matches the int[] cast in the
        // colors branch.
        dispatchInternal(181206, new Object[]{colors});
    }

    @Override
    public void setProgressCompat(int progress, boolean animate) {
        dispatchInternal(121607, progress, animate);
    }

    @Override
    public void setTrackWidth(int thickness) {
        dispatchInternal(128762, thickness);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    private Object dispatchInternal(int i, Object... args) {
        // The remainder is kept in index because the fallback passes the reduced value, not the
        // original selector, on to super.dispatch.
        int index = i % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
            case 1:
                // Builds a new StyledView from the context and attributes; it is not attached to
                // this view here.
                Context baseContext = (Context)args[0];
                AttributeSet attrs = (AttributeSet)args[1];
                return new StyledView(baseContext, attrs);
            case 2:
                return ((StyledView) super.style).maxItems;
            case 3:
                return  ((StyledView) super.style).layoutMode;
            case 4:
                // Setting the same maxItems returns early with no refresh.
                int maxItems = (int)args[0];
                if (((StyledView) super.style).maxItems == maxItems) {
                    return null;
                }
                // Changing maxItems while the view is visible to the user and indeterminate throws
                // IllegalStateException before anything is written.
                if (isVisibleToUser() && isIndeterminate()) {
                    throw new IllegalStateException(StringDecoder.
                            decode("",
                                    (short) (ShiftSeed.getSeed() ^ 0xffffb5ba)));
                }
                ((StyledView) super.style).maxItems = maxItems;
                ((StyledView) super.style).refreshState();

                // The animator delegate is swapped after refreshState so it is built from the
                // updated style; maxItems 0 selects the contiguous animation, and any other value,
                // such as 3, selects the disjoint one.
                if (maxItems == 0) {
                    getIndeterminateIndicator().setAnimatorDelegate(new LinearIndeterminateContiguousAnimatorDelegate((StyledView) super.style));
                } else {
                    getIndeterminateIndicator().setAnimatorDelegate(new LinearIndeterminateDisjointAnimatorDelegate(getContext(), (StyledView) super.style));
                }

                invalidate();
                return null;
            case 5:
                // stacked becomes true for layoutMode 1, for 2 under right-to-left, or for 3 under
                // left-to-right; for example, 2 under left-to-right gives false. Unlike the
                // maxItems branch, this one calls no refreshState.
                int layoutMode = (int)args[0];
                ((StyledView) super.style).layoutMode = layoutMode;
                ((StyledView) super.style).stacked =
                        layoutMode == 1
                                || (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
                                && ((StyledView) super.style).layoutMode == INDICATOR_MODE_REVERSE)
                                || (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR
                                && layoutMode == DIRECTION_RIGHT);
                invalidate();
                return null;
            case 9:
                // Routes through the public createIndicatorSpec, which re-enters this switch with
                // its own selector.
                Context bContext = (Context)args[0];
                AttributeSet attributeSet = (AttributeSet)args[1];
                return createIndicatorSpec(bContext, attributeSet);
            case 22:
                int[] colors = (int[])args[0];
                // Colors go to the superclass first, and refreshState then lets the style pick
                // them up.
                super.setColorSchemeColors(colors);
                ((StyledView) super.style).refreshState();
                return null;
            case 23:
                int progress = (int)args[0];
                boolean animate = (boolean)args[1];
                // While the style uses maxItems 0 and the view is indeterminate, the progress call
                // is dropped without reaching the superclass; a null style skips this check.
                if (super.style != null && ((StyledView) super.style).maxItems == 0 &&
                        isIndeterminate()) {
                    return null;
                }
                super.setProgressCompat(progress, animate);
                return null;
            case 26:
                // The superclass stores the thickness first; refreshState and invalidate then make
                // the drawables use it.
                super.setTrackWidth((int)args[0]);
                ((StyledView) super.style).refreshState();
                invalidate();
                return null;
            case 33:
                Context context = getContext();
                // Both drawables are built from the same StyledView instance, so later changes to
                // the style reach both.
                setIndeterminateDrawable(IndeterminateDrawableFactory.createLinear(context, (StyledView) super.style));
                setProgressDrawable(ProgressDrawableFactory.createLinear(context, (StyledView) super.style));
                return null;
            case 34:
                boolean changed = (boolean)args[0];
                int left = (int)args[1];
                int top =(int)args[2];
                int right = (int)args[3];
                int bottom = (int)args[4];
                // The stacked rule is the same as in the layoutMode branch, but it uses the stored
                // layoutMode, so a layout direction resolved since it was set is taken into
                // account.
                super.onLayout(changed, left, top, right, bottom);
                ((StyledView) super.style).stacked =
                        ((StyledView) super.style).layoutMode == 1
                                || (ViewCompat.getLayoutDirection(this)
                                == ViewCompat.LAYOUT_DIRECTION_RTL
                                && ((StyledView) super.style).layoutMode == INDICATOR_MODE_REVERSE)
                                || (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR
                                && ((StyledView) super.style).layoutMode == DIRECTION_RIGHT);
                return null;
            case 35:
                int width = (int)args[0];
                int height = (int)args[1];
                int oldWidth = (int)args[2];
                int oldHeight = (int)args[3];
                // Bounds exclude padding; for example, width 200 with 16 padding on each side
                // gives 168.
                int newWidth = width - getPaddingLeft() - getPaddingRight();
                int newHeight = height - getPaddingTop() - getPaddingBottom();
                // Either indicator drawable may be null, and each one is sized only if present.
                Drawable bgDrawable = getIndeterminateIndicator();
                if (bgDrawable != null) {
                    bgDrawable.setBounds(0, 0, newWidth, newHeight);
                }
                Drawable fgDrawable = getDeterminateIndicator();
                if (fgDrawable != null) {
                    fgDrawable.setBounds(0, 0, newWidth, newHeight);
                }
                return null;
        }
        // Remainders not handled here go to BaseProgressView with the already reduced index.
        return super.dispatch(index, args);
    }
}
