package app.ui;

import android.util.Property;

/** The trim (tail) fraction of an AnimationCallback2. */
public final class TailFractionProperty extends Property<AnimationCallback2, Float> {
    public TailFractionProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(AnimationCallback2 target) {
        return AnimationCallback2.trimFractionOf(target);
    }

    @Override
    public void set(AnimationCallback2 target, Float value) {
        AnimationCallback2.setTrimFraction(target, value);
    }
}
