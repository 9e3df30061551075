package app.ui;

import android.graphics.RectF;

/** A corner size of a fixed number of pixels, whatever the bounds. */
public final class AbsoluteCornerSize implements RectMeasurer {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float measureRect(RectF rectF) {
        return size;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbsoluteCornerSize && ((AbsoluteCornerSize) o).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
