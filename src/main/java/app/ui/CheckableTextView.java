package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Checkable text chip; accessibility services are told the class name set with setKey. */
public class CheckableTextView extends AppCompatCheckBox {
    public CharSequence accessibilityClassName;

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKey(CharSequence className) {
        accessibilityClassName = className;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return accessibilityClassName != null ? accessibilityClassName : super.getAccessibilityClassName();
    }
}
