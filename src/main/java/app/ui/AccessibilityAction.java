package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Sheet behaviour as its accessibility commands and saved state see it: it carries out a command
 * on a view, and keeps the action id (state) that ParcelItem saves.
 */
public abstract class AccessibilityAction<V> {
    public int actionId;

    public static int getActionId(AccessibilityAction<?> action) {
        return action.actionId;
    }

    public abstract boolean performCommand(int commandId, View view, AccessibilityViewCommand.CommandArguments arguments);
}
