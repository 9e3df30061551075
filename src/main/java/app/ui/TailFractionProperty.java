package app.ui;

import android.util.Property;

/** The trim (tail) fraction of an CircularIndeterminateAnimatorDelegate. */
public final class TailFractionProperty extends Property<CircularIndeterminateAnimatorDelegate, Float> {
    public TailFractionProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(CircularIndeterminateAnimatorDelegate target) {
        return CircularIndeterminateAnimatorDelegate.trimFractionOf(target);
    }

    @Override
    public void set(CircularIndeterminateAnimatorDelegate target, Float value) {
        CircularIndeterminateAnimatorDelegate.setTrimFraction(target, value);
    }
}
