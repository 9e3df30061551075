package app.ui;

import android.util.Property;

/** The rotation (head) fraction of an CircularIndeterminateAnimatorDelegate. */
public final class HeadFractionProperty extends Property<CircularIndeterminateAnimatorDelegate, Float> {
    public HeadFractionProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(CircularIndeterminateAnimatorDelegate target) {
        return CircularIndeterminateAnimatorDelegate.rotationFractionOf(target);
    }

    @Override
    public void set(CircularIndeterminateAnimatorDelegate target, Float value) {
        target.setFraction(value);
    }
}
