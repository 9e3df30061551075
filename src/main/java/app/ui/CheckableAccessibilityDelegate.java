/*
 * Reports a ToggleImageButton's state to accessibility: both overrides go through invoke, which
 * reduces the code modulo a seed-derived divisor, calls the base implementation first and then
 * sets the checked state, and for node info the checkable flag, from the stored button.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate for {@link CheckableImageButton} that relays
 * checked state and pressability to the accessibility subsystem.
 */
public class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Read on every event and node-info request, so both always reflect the button's current
     * state.
     */
    public final ToggleImageButton state;

    public CheckableAccessibilityDelegate(ToggleImageButton button) {
        this.state = button;
    }

    public Object dispatch(int operation, Object... args) {
        return invoke(operation, args);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        invoke(107306, host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfo) {
        invoke(202667, host, nodeInfo);
    }

    private Object invoke(int operation, Object... args) {
        switch (operation % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 26:
                View host = (View) args[0];
                AccessibilityEvent event = (AccessibilityEvent) args[1];
                // The base call runs first so that the checked flag set next is not replaced by
                // the default population.
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(state.isChecked());
                return null;
            case 27:
                View host2 = (View) args[0];
                AccessibilityNodeInfoCompat nodeInfo = (AccessibilityNodeInfoCompat) args[1];
                super.onInitializeAccessibilityNodeInfo(host2, nodeInfo);
                // Checkable comes from getPressable rather than being fixed, so a non-pressable
                // button is reported as not checkable.
                nodeInfo.setCheckable(state.getPressable());
                nodeInfo.setChecked(state.isChecked());
                return null;
            default:
                return null;
        }
    }
}
