package app.ui;

import android.util.Property;

/** The rotation (head) fraction of an AnimationCallback2. */
public final class HeadFractionProperty extends Property<AnimationCallback2, Float> {
    public HeadFractionProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(AnimationCallback2 target) {
        return AnimationCallback2.rotationFractionOf(target);
    }

    @Override
    public void set(AnimationCallback2 target, Float value) {
        target.setFraction(value);
    }
}
