package app.ui;

/** Told when an extendable button has finished extending or shrinking. */
public abstract class AttachCallback {
    public void onExpanded(AnimatedView view) {
    }

    public void onCollapsed(AnimatedView view) {
    }

    /** The view was hidden. */
    public void onAttach(AnimatedView view) {
    }

    public void onShown(AnimatedView view) {
    }
}
