/*
 * Supplies the maximum and minimum transition durations through resolve. resolve reduces each task
 * code by a seed-dependent modulus, answers two cases itself and defers every other index to
 * BaseTransitionConfig.
 */
package app.ui;

import android.content.Context;

public class TransitionDefaults extends BaseTransitionConfig {
    public TransitionDefaults(Context context) {
        super(context);
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return resolve(task, args);
    }

    private Object resolve(int task, Object... args) {
        int index = task % (0xda144913 ^ SeedGenerator.getSeed());
        switch (index) {
            case 5:
                return DimensionIds.MAX_DURATION;
            case 6:
                return LayoutViewIds.resId2131427357;
            default:
                // The reduced index, not the original task code, is passed on, so the superclass
                // dispatch only ever sees values already taken modulo the seed-derived divisor.
                return super.dispatch(index, args);
        }
    }

    @Override
    public int getMaxDuration() {
        return (Integer) resolve(
        92981);
    }

    @Override
    public int getMinDuration() {
        return (Integer) resolve(
        42918);
    }
}
