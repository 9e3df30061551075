package app.ui;

/** What the panel manager tells a panel: show it, or dismiss it with an event code. */
public interface PanelManagerCallback {
    void show();

    /** Dismisses the panel; the argument is the dismiss event. */
    void setProgress(int event);

    Object dispatch(int op, Object... args);
}
