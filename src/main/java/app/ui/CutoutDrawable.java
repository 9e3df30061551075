package app.ui;

import android.graphics.RectF;

/** Shape drawable with a content rectangle that subclasses may cut out of the drawn shape. */
public class CutoutDrawable extends AnimationSource {
    public final RectF contentBounds = new RectF();

    public CutoutDrawable(ShapeAppearanceModel shape, Object unused) {
        super(shape);
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
