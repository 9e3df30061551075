/*
 * Creates a ShapeAppearanceModel for a view, with dispatch by integer code.
 */
package app.ui;

import android.view.View;

public interface ViewHelperProvider {
    ShapeAppearanceModel createHelper(View shapedView);

    Object dispatch(int code, Object... args);
}
