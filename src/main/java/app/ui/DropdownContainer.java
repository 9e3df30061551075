package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Layout around an input field: it can provide the field's hint (drawn as a label that expands
 * and collapses), and it shows an icon view next to the field.
 */
public class DropdownContainer extends LinearLayout {
    public EditText view;
    public View iconView;
    public CharSequence hint;
    public boolean hintEnabled = true;
    public final HintLabel animatedView = new HintLabel(this);

    public DropdownContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            view = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return view;
    }

    public View getIconView() {
        return iconView;
    }

    public boolean isProvidingHint() {
        return hintEnabled && hint != null;
    }

    public CharSequence getHintText() {
        return hintEnabled ? hint : null;
    }

    /** The field's input type changed: lay the field out again. */
    public void onInputTypeChanged() {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** The hint label: how far it is expanded (1) or collapsed (0). */
    public static class HintLabel {
        public final View owner;
        public float progress;

        public HintLabel(View owner) {
            this.owner = owner;
        }

        public void setAnimatedProgress(float progress) {
            this.progress = progress;
            owner.invalidate();
        }
    }
}
