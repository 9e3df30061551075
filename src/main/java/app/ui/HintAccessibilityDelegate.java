/*
 * Supplies an accessibility hint that reports whether the input layout's indicator view is
 * visible. onInitializeAccessibilityNodeInfo routes through dispatchAccessibility, which runs the
 * default setup and then sets the hint text.
 */
package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Helps provide proper hint info for a11y
 */
public class HintAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Read each time a node is initialised, so the hint follows the indicator's visibility at that
     * moment.
     */
    public final InputLayout inputLayout;

    public HintAccessibilityDelegate(InputLayout inputLayout) {
        super();

        this.inputLayout = inputLayout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        dispatchAccessibility(66779, host, info);
    }

    private Object dispatchAccessibility(int methodId, Object... args) {
        // Only a remainder of 27 against the seed-derived value changes the node; any other
        // remainder leaves it untouched.
        int dispatchIndex = methodId % (SeedGenerator.getSeed() ^ 0xda144913);
        switch (dispatchIndex) {
            case 27:
                View host = (View) args[0];
                AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) args[1];
                super.onInitializeAccessibilityNodeInfo(host, info);

                // A visible indicator selects indicator_visible_hint; gone or invisible selects
                // indicator_hidden_hint.
                info
                        .setHintText(
                                InputLayout.getIndicatorView(inputLayout).getVisibility() == View.VISIBLE ?
                                        inputLayout.getString(R.string.indicator_visible_hint) :
                                        inputLayout.getString(R.string.indicator_hidden_hint)
                        );
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchAccessibility(methodId, args);
    }
}
