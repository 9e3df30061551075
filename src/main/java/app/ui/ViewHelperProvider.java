package app.ui;

import android.view.View;

public interface ViewHelperProvider {
    ShapeModel createHelper(View shapedView);

    Object dispatch(int code, Object... args);
}
