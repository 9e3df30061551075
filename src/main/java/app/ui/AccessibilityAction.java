package app.ui;

/** Owner of a saved action id, as kept by ParcelItem. */
public class AccessibilityAction<V> {
    public int actionId;

    public static int getActionId(AccessibilityAction<?> action) {
        return action.actionId;
    }
}
