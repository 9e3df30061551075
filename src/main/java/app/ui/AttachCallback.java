package app.ui;

/** Told when an extendable button has finished extending or shrinking. */
public abstract class AttachCallback {
    public void onExpanded(AnimatedView view) {
    }

    public void onCollapsed(AnimatedView view) {
    }
}
