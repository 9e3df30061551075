/*
 * Contract for a container that drawables can be added to and removed from, plus a generic
 * call-code dispatch entry.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public interface DrawableCollection {

    Object dispatch(int callType, Object... args);

    void add(Drawable d);

    void remove(Drawable d);
}
