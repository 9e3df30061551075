package app.ui;

import android.util.Property;

/** Animation progress of a contiguous indeterminate indicator. */
public class ProgressProperty extends Property<LinearIndeterminateContiguousAnimatorDelegate, Float> {
    public ProgressProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(LinearIndeterminateContiguousAnimatorDelegate drawable) {
        return LinearIndeterminateContiguousAnimatorDelegate.getProgress(drawable);
    }

    @Override
    public void set(LinearIndeterminateContiguousAnimatorDelegate drawable, Float value) {
        drawable.setProgress(value);
    }
}
