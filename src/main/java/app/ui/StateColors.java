package app.ui;

/** Helpers for drawable state sets. */
public final class StateColors {
    /** True when the state set is enabled and pressed, focused or hovered. */
    public static boolean hasEnabledAndFocus(int[] stateSet) {
        boolean enabled = false;
        boolean interacted = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interacted = true;
            }
        }
        return enabled && interacted;
    }

    /** The given ripple colours, or a transparent list when there are none. */
    public static android.content.res.ColorStateList nonNullColorList(android.content.res.ColorStateList colors) {
        return colors != null ? colors : android.content.res.ColorStateList.valueOf(0);
    }
}
