package app.ui;

/** End icon delegate that opens and closes a dropdown (style 3). */
public class DropdownPopup extends Controller2 implements Dismissible {
    public boolean showing;

    public DropdownPopup(SlideController target) {
        super(target);
    }

    /** Posted action: toggles the dropdown. */
    public void performAction() {
        showing = !showing;
    }

    @Override
    public void dismiss() {
        showing = false;
    }
}
