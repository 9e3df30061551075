/*
 * Adjusts accessibility node info for a host view. The framework callback hands its view and node
 * to a private handler, which picks a case by the remainder of a key divided by a runtime value.
 * In the matching branch the base class fills the node first, then its scrollable flag is cleared.
 */
package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Reports the host view as not scrollable to accessibility services.
 */
public class AccessibilityDelegate extends AccessibilityDelegateCompat {

    public final InputLayout delegateHelper;

    public AccessibilityDelegate(InputLayout delegateHelper) {
        this.delegateHelper = delegateHelper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        this.handleAccessibility(109691, host, info);
    }

    public Object dispatch(int key, Object  ... args) {
        return this.handleAccessibility(key, args);
    }

    private Object handleAccessibility(int key, Object ... args) {
        // The divisor is read from SeedGenerator on every call, so which case a key reaches
        // depends on that value; any remainder other than 27 returns null and leaves the node
        // untouched.
        switch (key % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 27:  {
                View view = (View)args[0];
                AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = (AccessibilityNodeInfoCompat)args[1];
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Set after the super call so the base class cannot overwrite the false value.
                accessibilityNodeInfoCompat.setScrollable(false);
                return null;
            }
        }
        return null;
    }
}
