package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** View that can be revealed in a circle: its reveal state, scrim colour and overlay drawable. */
public interface AnimatedTarget {
    void drawContent(Canvas canvas);

    boolean isContentOpaque();

    void setDrawable(Drawable drawable);

    Drawable getDrawable();

    void setOverlayColor(int color);

    int getOverlayColor();

    Point3F getBackgroundState();

    void setBackgroundState(Point3F state);

    default Point3F getPosition() { return getBackgroundState(); }

    default void setPosition(Point3F state) { setBackgroundState(state); }

    void onStart();

    void onStop();

    Object dispatch(int id, Object... args);
}
