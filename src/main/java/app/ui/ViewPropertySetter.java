/*
 * Sets a float or an int property on a View, plus a code-based dispatch entry.
 */
package app.ui;

import android.view.View;

public interface ViewPropertySetter {
    public Object dispatch(int code, Object ... args);

    public void setFloatProperty(View view, float value);

    public void setIntProperty(View view, int value);
}
