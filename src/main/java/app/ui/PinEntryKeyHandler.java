/*
 * Moves entry between two paired text fields by keyboard. A digit released after both characters
 * of a full first field switches to the second field. Backspace in an empty field switches back to
 * the first. The IME Next action also switches to the second. The active field is kept in
 * PinState.selection as 10 or 12 and shown through each field's checked state. All callbacks and
 * helpers funnel into one dispatchAction switch keyed by token modulo a seed-derived divisor. Its
 * argument-free setup branch registers this object on the EditTexts, so that branch must run
 * before any key can reach the handlers.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class PinEntryKeyHandler implements TextView.OnEditorActionListener,
        View.OnKeyListener {

    public final PinState state;
    public final CheckableInputLayout firstField;
    public final CheckableInputLayout secondField;
    /**
     * Set while one key event is being handled. A nested onKey arriving in that window returns
     * false without handling.
     */
    public boolean inProgress = false;

    public PinEntryKeyHandler(CheckableInputLayout first, CheckableInputLayout second, PinState state) {
        this.firstField = first;
        this.secondField = second;
        this.state = state;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchAction(key, args);
    }

    private Object dispatchAction(int i, Object... objArr) {
        Boolean valueOf;
        // Each helper passes a fixed token; the case it reaches depends on the remainder against a
        // divisor derived from SeedGenerator.getSeed().
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Setup branch that needs no arguments. The first field's keyboard shows Next and the
            // second's shows Done, both without the fullscreen extract UI. Only the first field
            // gets the editor-action listener; both get the key listener.
            case 1:
                DropdownContainer inputContainer = this.firstField.getInputContainer();
                DropdownContainer inputContainer2 = this.secondField.getInputContainer();
                EditText firstEditText = inputContainer.getEditText();
                EditText secondEditText = inputContainer2.getEditText();
                firstEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
                secondEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
                firstEditText.setOnEditorActionListener(this);
                firstEditText.setOnKeyListener(this);
                secondEditText.setOnKeyListener(this);
                return null;
            case 3:
                EditText editText = (EditText) objArr[0];
                // A field holding two characters with the caret at the start is emptied. Typing
                // then starts over instead of inserting before the existing characters.
                if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                    editText.getText().clear();
                }
                return null;
            case 4:
                // 12 selects the second field, 10 the first
                int intValue = ((Integer) objArr[0]).intValue();
                this.secondField.setChecked(intValue == 12);
                this.firstField.setChecked(intValue == 10);
                this.state.selection = intValue;
                return null;
            case 5:
                int intValue2 = ((Integer) objArr[0]).intValue();
                KeyEvent keyEvent = (KeyEvent) objArr[1];
                EditText editText2 = (EditText) objArr[2];
                Editable text = editText2.getText();
                // Without an Editable there is nothing to inspect, so the event is left to the
                // view.
                if (text == null) {
                    valueOf = Boolean.FALSE;
                } else if (intValue2 < KeyEvent.KEYCODE_0 || intValue2 > KeyEvent.KEYCODE_9 ||
                        keyEvent.getAction() != KeyEvent.ACTION_UP ||
                        editText2.getSelectionStart() != 2 || text.length() != 2) {
                    processText(editText2);
                    valueOf = Boolean.FALSE;
                } else {
                    setImeAction(12);
                    valueOf = Boolean.TRUE;
                }
                return valueOf;
            case 6:
                int intValue3 = ((Integer) objArr[0]).intValue();
                KeyEvent keyEvent2 = (KeyEvent) objArr[1];
                EditText editText3 = (EditText) objArr[2];
                // Backspace pressed down in an empty field moves the checked state and selection
                // back to the first field and consumes the key, so the view never sees that
                // deletion.
                if (intValue3 == KeyEvent.KEYCODE_DEL &&
                        keyEvent2.getAction() == KeyEvent.ACTION_DOWN &&
                        TextUtils.isEmpty(editText3.getText())) {
                    setImeAction(10);
                    return Boolean.TRUE;
                }
                processText(editText3);
                return Boolean.FALSE;
            case 1508:
                // objArr[1] carries the action id from onEditorAction. Only IME_ACTION_NEXT
                // switches to the second field and is reported as handled.
                boolean z = ((Integer) objArr[1]).intValue() == EditorInfo.IME_ACTION_NEXT;
                if (z) {
                    setImeAction(12);
                }
                return Boolean.valueOf(z);
            case 1542:
                if (!this.inProgress) {
                    this.inProgress = true;
                    // The view is cast straight to EditText, so only the EditTexts registered
                    // during setup are expected here; another view type throws ClassCastException.
                    EditText editText4 = (EditText) ((View) objArr[0]);
                    int intValue4 = ((Integer) objArr[1]).intValue();
                    KeyEvent event = (KeyEvent) objArr[2];
                    // With the second field active (selection 12) the alternate handler runs;
                    // otherwise the normal one does.
                    valueOf = this.state.selection == 12 ?
                            handleKeyAlternate(intValue4, event, editText4) :
                            handleKeyNormal(intValue4, event, editText4);
                    this.inProgress = false;
                    return valueOf;
                }
                return Boolean.FALSE;
        }
        return null;
    }

    private void processText(EditText editText) {
        dispatchAction(226483, editText);
    }

    /**
     * Passes a selection code, 10 or 12 at every call here, to the branch that updates both
     * fields' checked state and state.selection.
     */
    private void setImeAction(int actionId) {
        dispatchAction(54836, actionId);
    }

    private boolean handleKeyNormal(int keyCode, KeyEvent event, EditText editText) {
        return (Boolean) dispatchAction(100133, keyCode, event, editText);
    }

    private boolean handleKeyAlternate(int keyCode, KeyEvent event, EditText editText) {
        return (Boolean) dispatchAction(228870, keyCode, event, editText);
    }

    /**
     * Carries no arguments into dispatchAction; the setup branch is the only one that reads none.
     */
    public void reset() {
        dispatchAction(195489);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return (Boolean) dispatchAction(154084, textView, i, keyEvent);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return (Boolean) dispatchAction(223254, view, i, keyEvent);
    }
}
