/*
 * Platform accessibility delegate that marks the host node as labeled by the EditText from the
 * holder's input. onInitializeAccessibilityNodeInfo and dispatch both go through
 * dispatchAccessibility, where only remainder 2 does any work and every path returns null.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputFieldHolder holder;

    public LabelAccessibilityDelegate(InputFieldHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        dispatchAccessibility(35762, host, info);
    }

    private Object dispatchAccessibility(int flags, Object... args) {
        switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2:
                View host = (View) args[0];
                AccessibilityNodeInfo info = (AccessibilityNodeInfo) args[1];
                super.onInitializeAccessibilityNodeInfo(host, info);

                // The EditText is fetched on every call through InputFieldHolder.getInput. When it
                // is null, the node keeps only the setup the parent applied.
                EditText editText = InputFieldHolder.getInput(holder).getEditText();
                if (editText != null) {
                    info.setLabeledBy(editText);
                }
                break;
        }
        return null;
    }

    public Object dispatch(int flags, Object... args) {
        return dispatchAccessibility(flags, args);
    }
}
