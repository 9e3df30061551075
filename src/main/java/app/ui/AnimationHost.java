package app.ui;

/** A transient panel: its manager callback (target) and its dismissal by event code. */
public class AnimationHost<B> {
    public final Object target = new Object();
    public int dismissEvent = -1;

    /** Dismisses the panel for the given event code (0: swiped away). */
    public void updateState(int event) {
        dismissEvent = event;
        PanelManager.getInstance().onIdle(target);
    }
}
