package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

/** Dialog background helpers: the background insets of a dialog style, and an inset drawable. */
public final class DrawableFactory {
    public static Rect resolveInsets(Context context, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.DialogBackgroundInsets, defStyleAttr, defStyleRes);
        int start = a.getDimensionPixelSize(R.styleable.DialogBackgroundInsets_backgroundInsetStart,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_start));
        int top = a.getDimensionPixelSize(R.styleable.DialogBackgroundInsets_backgroundInsetTop,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_top));
        int end = a.getDimensionPixelSize(R.styleable.DialogBackgroundInsets_backgroundInsetEnd,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_end));
        int bottom = a.getDimensionPixelSize(R.styleable.DialogBackgroundInsets_backgroundInsetBottom,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_background_inset_bottom));
        a.recycle();
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return new Rect(end, top, start, bottom);
        }
        return new Rect(start, top, end, bottom);
    }

    public static InsetDrawable insetDrawable(Drawable drawable, Rect insets) {
        return new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom);
    }
}
