/*
 * Accessibility delegate built on ActionCompatDelegate that sets the node's content description to
 * a formatted string containing PinState's value. Both onInitializeAccessibilityNodeInfo and
 * dispatch go through dispatchDescription, which handles remainder 27 itself and passes every
 * other remainder to the parent's dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class DescriptionAccessibilityDelegate extends ActionCompatDelegate {
    public final UnitSelectorPanel config;
    public final PinState data;

    public DescriptionAccessibilityDelegate(UnitSelectorPanel config, final Context context, int actionLabelRes, PinState data) throws Throwable {
        super(context, actionLabelRes);
        this.config = config;
        this.data = data;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        dispatchDescription(112075, host, info);
    }

    private Object dispatchDescription(int flags, Object... args) {
        // The reduced flag, not the original one, is what the default branch forwards to
        // super.dispatch.
        flags = flags % (0xda144913 ^ SeedGenerator.getSeed());
        switch (flags) {
            case 27:
                View host = (View) args[0];
                AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) args[1];
                // The parent fills the node first, so the description set next replaces any
                // description the parent set.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(host.getResources().getString(
                        StringIds.itemDescription,
                        String.valueOf(data.value)));
                return null;
            default:
                return super.dispatch(flags, args);
        }
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return dispatchDescription(flags, args);
    }
}
