package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the input layout whose field labels another view for accessibility. */
public class InputFieldHolder extends FrameLayout {
    public DropdownContainer input;

    public InputFieldHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static DropdownContainer getInput(InputFieldHolder holder) {
        return holder.input;
    }
}
