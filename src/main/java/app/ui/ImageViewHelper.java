/*
 * Static helpers for a CheckableImageButton: they set listeners and the matching focus, click and
 * accessibility flags, set a square minimum size, map attribute indexes to ScaleType, and tint the
 * icon using the combined drawable state of a DropdownContainer and the button. The static
 * dispatch reaches the same operations by opcode, several with the bodies inlined.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

import java.util.Arrays;

public class ImageViewHelper {

    public static void clearImage(CheckableImageButton button) {
        // Intentionally leaves the button unchanged.
    }

    /**
     * Sets the button's interaction flags from whether listeners exist; it does not install a
     * listener. Example: a click listener present and longClickListener null gives focusable,
     * clickable and pressable true, long-clickable false, and accessibility importance YES. With
     * no listeners at all, every flag is false and importance is NO.
     */
    public static void setLongClickSafely(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        // Only the button's current click listeners are checked, so any click listener must be set
        // before this call, as setClickListenersSafe does.
        boolean hasOnClickListeners = ViewCompat.hasOnClickListeners(button);
        // True when either listener is present; this drives focusability and accessibility
        // importance.
        boolean needsNullListener = hasOnClickListeners || longClickListener != null;

        button.setFocusable( needsNullListener );
        button.setClickable( hasOnClickListeners );
        button.setPressable( hasOnClickListeners );
        button.setLongClickable(longClickListener != null);

        ViewCompat.setImportantForAccessibility(
                button,
                needsNullListener
                        ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        );
    }

    /**
     * Uses the same value for width and height, so the minimum touch area is square.
     */
    public static void setMinimumSize(CheckableImageButton button, int size) {
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
    }

    public static void setLongClickSafe(
            CheckableImageButton button,
            View.OnLongClickListener longClickListener
    ) {
        // View.setOnLongClickListener makes the view long-clickable; the following
        // setLongClickSafely call then resets that flag to false when the listener is null.
        button.setOnLongClickListener(longClickListener);
        setLongClickSafely(button, longClickListener);
    }

    public static void setClickListenersSafe(
            CheckableImageButton button,
            View.OnClickListener clickListener,
            View.OnLongClickListener longClickListener
    ) {
        // The click listener is set first so that hasOnClickListeners inside setLongClickSafely
        // sees it.
        button.setOnClickListener(clickListener);
        setLongClickSafely(button, longClickListener);
    }

    public static void setScaleType(CheckableImageButton button, ImageView.ScaleType scaleType) {
        button.setScaleType(scaleType);
    }

    /**
     * Maps a scale-type attribute index to ImageView.ScaleType. Index 4 and any value outside 0 to
     * 6 fall back to CENTER. Example: 5 gives CENTER_CROP, while 4 or 7 gives CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int scaleTypeAttr) {
        switch (scaleTypeAttr) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }

        return ImageView.ScaleType.CENTER;
    }

    /**
     * Appends the button's state after the container's. Example: container state of length 2 and
     * button state of length 3 gives length 5, with the button's values at indexes 2 to 4. copyOf
     * zero-pads the new slots before arraycopy fills them.
     */
    public static int[] mergeDrawableState(
            DropdownContainer container,
            CheckableImageButton button
    ) {
        int[] containerState = container.getDrawableState();
        int[] buttonState = button.getDrawableState();
        int containerLength = containerState.length;

        containerState = Arrays.copyOf(containerState, containerState.length + buttonState.length);
        System.arraycopy(buttonState, 0, containerState, containerLength, buttonState.length);

        return containerState;
    }

    public static void tintForState(
            DropdownContainer container,
            CheckableImageButton button,
            ColorStateList colorList
    ) {
        // Nothing is done without a drawable or a stateful list, because a non-stateful list gives
        // the same color in every state.
        if (button.getDrawable() == null || colorList == null || !colorList.isStateful()) {
            return;
        }

        // Resolves a single color for the merged state, using the list's default color when no
        // state set matches.
        int currentColor = colorList.getColorForState(
                mergeDrawableState(container, button),
                colorList.getDefaultColor()
        );

        // mutate() gives the wrapped drawable its own state, so the tint does not reach other
        // drawables that share the same source.
        Drawable wrapped = DrawableCompat.wrap(button.getDrawable()).mutate();
        // The tint is fixed to the color resolved now, so this has to be called again whenever the
        // container or button state changes.
        DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(currentColor));

        button.setImageDrawable(wrapped);
    }

    /**
     * Applies the tint list and mode to the icon. A stateful list is resolved to one color for the
     * current merged state, as tintForState does; any other list, including null, is applied as
     * is, and a null list clears the tint.
     */
    public static void applyTint(
            DropdownContainer container,
            CheckableImageButton button,
            ColorStateList colorList,
            PorterDuff.Mode mode
    ) {
        Drawable drawable = button.getDrawable();

        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();

            if (colorList != null && colorList.isStateful()) {
                int currentColor = colorList.getColorForState(
                        mergeDrawableState(container, button),
                        colorList.getDefaultColor()
                );

                ColorStateList selectorTint = ColorStateList.valueOf(currentColor);
                DrawableCompat.setTintList(drawable, selectorTint);
            } else {
                DrawableCompat.setTintList(drawable, colorList);
            }

            // The tint mode is set only when given, so a null mode keeps whatever mode the
            // drawable already had.
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }

        // DrawableCompat.wrap may return a new object; the drawable is set on the button only when
        // it differs, which avoids a redundant setImageDrawable call.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    // The operation is chosen by the opcode's remainder against the runtime seed.
    public static Object dispatch(int dispatchInfo,
                                     Object... path) {
        // Opcode table of the helpers above, selected by the remainder against the seed-derived
        // divisor. path holds the arguments in the same order as the matching helper's parameters.
        switch (dispatchInfo % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 3:
                // Same mapping as scaleTypeFromIndex, including the CENTER fallback for 4 and for
                // unknown indexes.
                switch (((Integer) path[0]).intValue()) {
                    case 1:
                        return ImageView.ScaleType.FIT_START;
                    case 2:
                        return ImageView.ScaleType.FIT_CENTER;
                    case 3:
                        return ImageView.ScaleType.FIT_END;
                    case 0:
                        return ImageView.ScaleType.FIT_XY;
                    case 5:
                        return ImageView.ScaleType.CENTER_CROP;
                    case 6:
                        return ImageView.ScaleType.CENTER_INSIDE;
                }
                return ImageView.ScaleType.CENTER;
            case 5:
                tintForState((DropdownContainer) path[0], (CheckableImageButton) path[1], (ColorStateList) path[2]);
                return null;
            case 4:
                return mergeDrawableState((DropdownContainer) path[0], (CheckableImageButton) path[1]);
            case 11:
                CheckableImageButton button = (CheckableImageButton) path[0];
                ImageView.ScaleType scaleType = (ImageView.ScaleType) path[1];
                button.setScaleType(scaleType);
                return null;
            case 2:
                applyTint(
                        (DropdownContainer) path[0],
                        (CheckableImageButton) path[1],
                        (ColorStateList) path[2],
                        (PorterDuff.Mode) path[3]
                );
                return null;
            case 10:
                setLongClickSafe((CheckableImageButton) path[0], (View.OnLongClickListener) path[1]);
                return null;
            case 9:
                // Same steps as setClickListenersSafe: set the click listener, then update the
                // flags.
                CheckableImageButton button2 = (CheckableImageButton) path[0];
                button2.setOnClickListener((View.OnClickListener) path[1]);
                setLongClickSafely(button2, (View.OnLongClickListener) path[2]);
                return null;
            case 7:
                setLongClickSafely((CheckableImageButton) path[0], (View.OnLongClickListener) path[1]);
                return null;
            case 6:
                clearImage((CheckableImageButton) path[0]);
                return null;
            case 8:
                // Same as setMinimumSize: both dimensions set to one square size.
                CheckableImageButton button3 = (CheckableImageButton) path[0];
                int size = ((Integer) path[1]).intValue();
                button3.setMinimumWidth(size);
                button3.setMinimumHeight(size);
                return null;
            default:
                return null;
        }
    }
}
