package app.ui;

/**
 * End icon delegate that opens and closes a dropdown (style 3); remembers when its popup was last
 * dismissed.
 */
public class DropdownPopup extends EndIconDelegate implements Dismissible {
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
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
        dropdownPopupDirty = true;
        dropdownPopupActivatedAt = System.currentTimeMillis();
    }
}
