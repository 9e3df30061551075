package app.ui;

/** The badge state (BadgeState) under the name the badge's attribute reading uses. */
public class ViewParams extends BadgeState {
    public ViewParams() {
        super();
    }
}
