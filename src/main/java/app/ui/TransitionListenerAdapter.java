/*
 * Abstract base for Transition.TransitionListener with all five callbacks implemented as no-ops,
 * so subclasses override only the events they need. Each callback passes its transition and a
 * fixed selector to dispatchTransitionEvent, which reduces the selector by a key from
 * SeedGenerator.getSeed(); each handled case only casts the argument, and all paths return null.
 */
package app.ui;

import android.transition.Transition;

public abstract class TransitionListenerAdapter implements Transition.TransitionListener {

    /**
     * Public entry to the same dispatcher; every path returns null.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchTransitionEvent(selector, args);
    }

    @Override
    public void onTransitionCancel(Transition transition) {

        dispatchTransitionEvent(82718, transition);

    }

    @Override
    public void onTransitionEnd(Transition transition) {

        dispatchTransitionEvent(35042, transition);

    }

    @Override
    public void onTransitionPause(Transition transition) {

        dispatchTransitionEvent(194772, transition);

    }

    @Override
    public void onTransitionResume(Transition transition) {

        dispatchTransitionEvent(132790, transition);

    }

    @Override
    public void onTransitionStart(Transition transition) {

        dispatchTransitionEvent(223384, transition);

    }

    private Object dispatchTransitionEvent(int selector, Object... args) {
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Each case casts args[0] to Transition, so a non-Transition argument reaching one
            // throws ClassCastException before returning.
            case 1662:
                Transition transition = (Transition) args[0];
                return null;
            case 1666:
                transition = (Transition) args[0];
                return null;
            case 1668:
                transition = (Transition) args[0];
                return null;
            case 1670:
                transition = (Transition) args[0];
                return null;
            case 1672:
                transition = (Transition) args[0];
                return null;
            default:
                return null;
        }
    }
}
