package app.ui;

import android.text.Editable;
import android.text.TextUtils;

/** Mirrors the typed text, formatted ("00" when empty), onto the layout's checkable chip. */
public class EditTextWatcher extends TextWatcherAdapter {
    public static final String DEFAULT_TEXT = "00";
    public final CheckableInputLayout layout;

    public EditTextWatcher(CheckableInputLayout layout, Object unused) {
        this.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CharSequence text = TextUtils.isEmpty(editable) ? DEFAULT_TEXT : editable;
        CheckableInputLayout.getCheckableView(layout).setText(CheckableInputLayout.convertTextFor(layout, text));
    }
}
