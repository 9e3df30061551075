/*
 * Margin layout parameters with no fields of their own. Each constructor calls the matching
 * MarginLayoutParams constructor: from XML attributes, from generic params, from a width and
 * height, or as a copy of margin params.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class LayoutMarginParams extends ViewGroup.MarginLayoutParams {
    public LayoutMarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayoutMarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutMarginParams(int width, int height) {
        super(width, height);
    }

    public LayoutMarginParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
