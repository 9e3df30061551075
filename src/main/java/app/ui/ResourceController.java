package app.ui;

/** End icon delegate for the style that has its own icon resource (style 1). */
public class ResourceController extends EndIconDelegate {
    public final int iconResId;

    public ResourceController(SlideController target, int iconResId) {
        super(target);
        this.iconResId = iconResId;
    }
}
