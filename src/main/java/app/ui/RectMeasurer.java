/*
 * A contract for reducing a RectF to a float measurement, alongside the generic id-based dispatch
 * entry point.
 */
package app.ui;

import android.graphics.RectF;

public interface RectMeasurer {
    Object dispatch(int id, Object... args);

    float measureRect(RectF rectF);
}
