package app.ui;

/** A sheet that reports its state changes to added callbacks. */
public interface SheetCallback<C> {
    /** Adds a callback told about the sheet's state changes (e.g. when it is hidden). */
    void onSheetHidden(C callback);
}
