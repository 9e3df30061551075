/*
 * Adapts an AccessibilityAction to the AndroidX AccessibilityViewCommand interface. perform hands
 * the view and command arguments to the shared action together with the commandId fixed at
 * construction, so one action object can serve several command ids. Both entry points go through
 * dispatchPerform, which picks its branch from a call code reduced modulo a seed-derived divisor.
 */
package app.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityCommand implements AccessibilityViewCommand {

    public final AccessibilityAction action;
    public final int commandId;

    public Object dispatch(int callType, Object... args) {
        return this.dispatchPerform(callType, args);
    }

    @Override
    public final boolean perform(View view, CommandArguments commandArguments) {
        return (Boolean) this.dispatchPerform(128055, view, commandArguments);
    }

    private Object dispatchPerform(int callType, Object... args) {
        // The divisor is taken from SeedGenerator on every call, so which case a call code reaches
        // depends on that seed; a code that lands on no case yields null.
        switch (callType % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1703:
                View view = (View) args[0];
                CommandArguments arguments = (CommandArguments) args[1];
                // This command's own id is passed along so the shared action can tell which
                // command fired.
                return AccessibilityCommand.this.action.performCommand(commandId, view, arguments);
            default:
                return null;
        }
    }

    public AccessibilityCommand(AccessibilityAction action, int commandId) {
        super();
        this.action = action;
        this.commandId = commandId;
    }
}
