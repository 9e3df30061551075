package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Floating action button: a round image button of a given size. */
public class AnchorView extends ImageButton {
    public int sizeDimension;

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Diameter of the button. */
    public int getSizeDimension() {
        return sizeDimension;
    }
}
