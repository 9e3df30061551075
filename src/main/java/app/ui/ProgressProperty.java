package app.ui;

import android.util.Property;

/** Animation progress of a contiguous indeterminate indicator. */
public class ProgressProperty extends Property<IndeterminateProgressDrawable, Float> {
    public ProgressProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(IndeterminateProgressDrawable drawable) {
        return IndeterminateProgressDrawable.getProgress(drawable);
    }

    @Override
    public void set(IndeterminateProgressDrawable drawable, Float value) {
        drawable.setProgress(value);
    }
}
