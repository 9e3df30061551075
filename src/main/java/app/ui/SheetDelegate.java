package app.ui;

/** End icon delegate for no icon (style 0). */
public class SheetDelegate extends EndIconDelegate {
    public SheetDelegate(SlideController target) {
        super(target);
    }
}
