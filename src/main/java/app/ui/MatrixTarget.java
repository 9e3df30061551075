package app.ui;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.animation.AnimationUtils;

/**
 * State and drawing of a floating button: its shape, background layers (shape, border, ripple),
 * elevation and shadow, padding around it for the shadow or the minimum touch target, and the
 * scale of its image during show and hide animations.
 */
public class MatrixTarget {
    public static final TimeInterpolator ELEVATION_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] FOCUSED_HOVERED_STATE_SET =
            {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /** Shows the button when a show animation starts: visibility, and whether the user asked. */
    public interface Player {
        void start(int visibility, boolean fromUser);
    }

    public Player player;
    public int state;
    public Animator animator;
    public final AnchorView view;
    public final ShadowDelegate shadowDelegate;
    public ShapeAppearanceModel shapeModel;
    public AnimationSource shapeDrawable;
    public Drawable borderDrawable;
    public Drawable rippleDrawable;
    public Drawable contentBackground;
    public int minTouchTargetSize;
    public boolean ensureMinTouchTargetEnabled = true;
    public final Rect shadowPadding = new Rect();
    public float size;
    public float shadowSize;
    public float imageMatrixScale = 1f;

    public MatrixTarget(AnchorView view, ShadowDelegate shadowDelegate) {
        this.view = view;
        this.shadowDelegate = shadowDelegate;
        this.player = (visibility, fromUser) -> view.setVisibility(visibility);
    }

    public AnimationSource createShapeDrawable() {
        return new AnimationSource(shapeModel);
    }

    public float getElevation() {
        return size;
    }

    /** Padding around the button: room for its shadow, and for the minimum touch target. */
    public void getPadding(Rect rect) {
        int minPadding = ensureMinTouchTargetEnabled ? (minTouchTargetSize - view.getSizeDimension()) / 2 : 0;
        int padding = Math.max(minPadding, (int) Math.ceil(getElevation()));
        rect.set(padding, padding, padding, padding);
    }

    public void updatePadding() {
        getPadding(shadowPadding);
        view.requestLayout();
    }

    /** Whether the button's bounds already cover the minimum touch target. */
    public boolean shouldExpandBounds() {
        return !ensureMinTouchTargetEnabled || view.getSizeDimension() >= minTouchTargetSize;
    }

    public void setRippleColor(ColorStateList rippleColor) {
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, StateColors.nonNullColorList(rippleColor));
        }
    }

    public void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
        shapeDrawable = createShapeDrawable();
        shapeDrawable.setTintList(tint);
        if (tintMode != null) {
            shapeDrawable.setTintMode(tintMode);
        }
        contentBackground = shapeDrawable;
    }

    public void setShadowSize(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        size = elevation;
        updatePadding();
    }

    public void onElevationChanged() {
    }

    public void onPaddingChanged() {
        updatePadding();
    }

    public void onStateChange(int[] state) {
    }

    public boolean isCompatPaddingEnabled() {
        return true;
    }

    public boolean hasStateAnimator() {
        return true;
    }

    public void jumpDrawableToCurrentState() {
    }

    public void updateShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
    }

    public Object dispatch(int i, Object... args) {
        return null;
    }

    public static void setState(MatrixTarget target, int state) {
        target.state = state;
    }

    public static void setAnimator(MatrixTarget target, Animator animator) {
        target.animator = animator;
    }

    public static void applyFraction(MatrixTarget target, float fraction) {
        target.imageMatrixScale = fraction;
    }
}
