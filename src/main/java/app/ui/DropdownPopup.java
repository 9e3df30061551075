package app.ui;

/** End-icon helper of a dropdown field: remembers when its popup was last dismissed. */
public class DropdownPopup {
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;

    public void dismiss() {
        dropdownPopupDirty = true;
        dropdownPopupActivatedAt = System.currentTimeMillis();
    }
}
