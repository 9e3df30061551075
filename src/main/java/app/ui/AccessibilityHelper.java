/*
 * Describes each item view to accessibility services and turns their click action into a real tap.
 * Node setup reads the item's position tag, orders traversal after the previous item from the
 * host's item list, and marks the node as a clickable item in a one-row collection. A click action
 * hit-tests the view into the host's shared temporary rectangle and sends a down and an up event
 * at its center to the host's touch handler.
 */
package app.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Reports each item as a clickable collection item and turns an accessibility click action
 * into a simulated touch at the center of the item.
 */
public class AccessibilityHelper extends AccessibilityDelegateCompat {
    /**
     * Owner that supplies the item view list, a reusable rectangle and the touch handler; the View
     * parameters named host below shadow it.
     */
    public final AccessibilityHost host;

    public AccessibilityHelper(AccessibilityHost host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        // The divisor mixes a constant with SeedGenerator's seed, so which case runs depends on
        // that seed.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 27:
                onInitializeAccessibilityNodeInfo((View) args[0], (AccessibilityNodeInfoCompat) args[1]);
                return null;
            case 30:
                return performAccessibilityAction((View) args[0], (Integer) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        // The tag must hold an Integer; a missing tag fails when it is unboxed.
        int position = (Integer) host.getTag(UnitSelectorViewIds.positionTag);
        // Position 0 has no previous item; for position 2, traversal follows the view at index 1.
        if (position > 0) {
            info.setTraversalAfter((View) AccessibilityHost.getItemViews(this.host).get(position - 1));
        }

        // Row 0 with span 1 and column equal to position, so all items read as one row; selection
        // mirrors the view.
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat itemInfo =
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, position, 1, false, host.isSelected());
        info.setCollectionItemInfo(itemInfo);
        info.setClickable(true);
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action,
                                              Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {

                long time = SystemClock.uptimeMillis();
                // The rectangle belongs to the host and is overwritten on every click, so it must
                // be read before the next click.
                host.getHitRect(AccessibilityHost.getTempRect(this.host));
                // For a hit rectangle (100, 0, 200, 50) the tap lands at (150, 25).
                float x = AccessibilityHost.getTempRect(this.host).centerX();
                float y = AccessibilityHost.getTempRect(this.host).centerY();

                // Down must be sent before up, and both share one timestamp so the handler sees an
                // instant tap.
                AccessibilityHost.getTouchHandler(this.host).onTouchEvent(
                    MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                AccessibilityHost.getTouchHandler(this.host).onTouchEvent(
                    MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));

            // Reported as handled whatever the touch handler did with the events.
            return true;
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
