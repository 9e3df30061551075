/*
 * Offers a dismiss accessibility action on the host view only while config.dismissible is true,
 * and performs it by calling config.cancel(). Both overrides route through dispatch, and any
 * action other than an allowed dismiss goes to the superclass.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DismissController config;

    public DismissAccessibilityDelegate(DismissController config) {
        this.config = config;
    }

    public Object invoke(int subtypeId, Object... obj) {
        return dispatch(subtypeId, obj);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        dispatch(190747, view, info);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The Boolean result is unboxed, so the selected case must return non-null.
        return (Boolean) dispatch(197902, host, Integer.valueOf(action), args);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 27:
                View view = (View) args[0];
                AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) args[1];

                // The superclass fills in the default node info first; the dismiss settings are
                // then added on top of it.
                super.onInitializeAccessibilityNodeInfo(view, info);

                // config.dismissible is read each time node info is built, so a change takes
                // effect the next time accessibility services query the view.
                if (config.dismissible) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.setDismissable(true);
                } else {
                    // Sets false explicitly so the node does not keep a dismissable flag from an
                    // earlier state.
                    info.setDismissable(false);
                }
                break;
            case 30: {
                View host = (View) args[0];
                int action = (Integer) args[1];
                Bundle bundle = (Bundle) args[2];
                // Both conditions are needed: a dismiss request while dismissible is false is not
                // handled here and falls through to the superclass.
                boolean isDismissRequested =
                        action == AccessibilityNodeInfoCompat.ACTION_DISMISS
                                && config.dismissible;
                if (isDismissRequested) {
                    config.cancel();
                    return true;
                }
                // Other actions keep their default handling, and so does a dismiss that is not
                // allowed.
                return super.performAccessibilityAction(host, action, bundle);
            }
            default:
                return null;
        }

        return null;
    }
}
