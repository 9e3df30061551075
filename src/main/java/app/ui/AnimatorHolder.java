package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Motion spec: for each property name, its values and the animator timing they came with. */
public class AnimatorHolder {
    public final HashMap<String, PropertyValuesHolder[]> values = new HashMap<>();
    public final HashMap<String, ObjectAnimator> timings = new HashMap<>();

    /** Reads the property animators of an animator resource (a set of object animators). */
    public static AnimatorHolder createFromResource(Context context, int animatorRes) {
        AnimatorHolder holder = new AnimatorHolder();
        Animator animator = AnimatorInflater.loadAnimator(context, animatorRes);
        List<Animator> animators = new ArrayList<>();
        if (animator instanceof AnimatorSet) {
            animators.addAll(((AnimatorSet) animator).getChildAnimations());
        } else {
            animators.add(animator);
        }
        for (Animator child : animators) {
            if (child instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) child;
                holder.values.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
                holder.timings.put(objectAnimator.getPropertyName(), objectAnimator);
            }
        }
        return holder;
    }

    public boolean hasProperty(String name) {
        return values.get(name) != null;
    }

    /** A copy of the property's values, to be changed and set back. */
    public PropertyValuesHolder[] getPropertyValues(String name) {
        PropertyValuesHolder[] original = values.get(name);
        PropertyValuesHolder[] copy = new PropertyValuesHolder[original.length];
        for (int i = 0; i < original.length; i++) {
            copy[i] = original[i].clone();
        }
        return copy;
    }

    public void setPropertyValues(String name, PropertyValuesHolder[] holders) {
        values.put(name, holders);
    }

    /** An animator of the target for the property's values, with the property's timing. */
    public ObjectAnimator getAnimator(String name, Object target) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, values.get(name));
        ObjectAnimator timing = timings.get(name);
        if (timing != null) {
            animator.setStartDelay(timing.getStartDelay());
            animator.setDuration(timing.getDuration());
            animator.setInterpolator(timing.getInterpolator());
            animator.setRepeatCount(timing.getRepeatCount());
            animator.setRepeatMode(timing.getRepeatMode());
        }
        return animator;
    }
}
