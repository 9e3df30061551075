package app.ui;

/** End icon delegate for a custom icon (style -1). */
public class ActionPanel extends EndIconDelegate {
    public ActionPanel(SlideController target) {
        super(target);
    }
}
