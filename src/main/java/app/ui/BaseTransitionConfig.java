package app.ui;

import android.content.Context;

/** Base of a transition's settings: its context, its duration bounds and its path-motion theme attribute. */
public class BaseTransitionConfig {
    public final Context context;
    /** Theme attribute of the path motion applied last; 0 for none. */
    public int pathMotionAttr;

    public BaseTransitionConfig(Context context) {
        this.context = context;
    }

    public Object dispatch(int task, Object... args) {
        return null;
    }

    /** Resource id of the longest duration. */
    public int getMaxDuration() {
        return 0;
    }

    /** Resource id of the shortest duration. */
    public int getMinDuration() {
        return 0;
    }

    /** Applies the path motion that the theme attribute names to the config. */
    public static void applyPathMotionFromTheme(BaseTransitionConfig config, int attr) {
        config.pathMotionAttr = attr;
    }
}
