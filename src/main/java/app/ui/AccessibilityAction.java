package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Carries out an accessibility command on a view. */
public interface AccessibilityAction {
    boolean performCommand(int commandId, View view, AccessibilityViewCommand.CommandArguments arguments);
}
