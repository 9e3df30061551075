package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box whose button icon is tinted from a colour list by its current drawable state; its
 * posted action (CallbackRunnable) and checked-state listeners (CheckedStateListener) refer to it.
 */
public abstract class ActionTarget extends AppCompatCheckBox {
    public ColorStateList tintList;

    public ActionTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int[] drawableStateOf(ActionTarget target) {
        return target.getDrawableState();
    }

    public abstract void performAction();
}
