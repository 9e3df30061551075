/*
 * Supplies a TextWatcher whose three callbacks box their arguments and pass them to dispatch.
 * dispatch returns null on every path, so the edited text is left as it is and invoke returns null
 * for any id.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        dispatch(9978, editable);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        dispatch(98227, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        dispatch(56485, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    // every callback is a no-op
    private Object dispatch(int i, Object... args) {
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        // The three checked remainders and the fall-through all return null in the same way.
        if (caseId == 442) {
            return null;
        }
        if (caseId == 483) {
            return null;
        }
        if (caseId != 1653) {
            return null;
        }
        return null;
    }
}
