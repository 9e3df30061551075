package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The overlay that a DrawableOverlay belongs to. */
public class AnchorPosition {
    /** The view group that draws this overlay's views and drawables. */
    public DrawableOverlay overlay;

    public AnchorPosition() {
    }

    public AnchorPosition(Context context, ViewGroup hostView, View requestingView) {
        overlay = new DrawableOverlay(context, hostView, requestingView, this);
    }

    public Object dispatch(int method, Object... args) {
        return null;
    }

    /** The overlay of the view's content view: the one already there, else a new one. */
    public static AnchorPosition from(View view) {
        ViewGroup content = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof ViewGroup && (v.getId() == android.R.id.content || !(v.getParent() instanceof View))) {
                content = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        if (content == null) {
            return null;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof DrawableOverlay) {
                return ((DrawableOverlay) child).anchorPosition;
            }
        }
        return new ViewWrapper(content.getContext(), content, view);
    }
}
