/*
 * Builds a composite checkable field from a CheckableTextView, shown while unchecked, and an
 * EditText inside a DropdownContainer, shown while checked; the constructor inflates and adds
 * both. Nearly every public method forwards a fixed flag to dispatchAll, which reduces it modulo a
 * seed-derived value and runs the matching case; dispatchStatic does the same for the two static
 * accessors. Converted text is copied into both views while the shared textWatcher is detached, so
 * the watcher is not notified of that copy. The cases read the final view fields, so they rely on
 * the constructor having assigned them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A container view which shows a checkable text view and switches to a visible
 * EditText field while checked.
 */
public class CheckableInputLayout extends FrameLayout implements Checkable {
    /**
     * The checked state itself lives in this view; it is set to GONE while checked and VISIBLE
     * otherwise.
     */
    public final CheckableTextView checkableView;
    public final DropdownContainer inputContainer;
    /**
     * Taken from inputContainer in the constructor; it starts INVISIBLE and becomes VISIBLE only
     * when the layout is checked.
     */
    public final EditText editText;
    /**
     * Attached in the constructor; case 7 removes it and re-adds it around setText, so the watcher
     * does not see that programmatic copy.
     */
    public TextWatcher textWatcher;

    /**
     * Looked up after both children are added, because findViewById searches only views already in
     * this layout's tree.
     */
    public TextView hintView;

    public static CheckableTextView getCheckableView(CheckableInputLayout _this) {
        return (CheckableTextView) dispatchStatic(42924, _this);
    }

    public static String convertTextFor(CheckableInputLayout _this, CharSequence value) {
        return (String) dispatchStatic(131131, _this, value);
    }

    public CharSequence getHint() {
        return (CharSequence) dispatchAll(123970);
    }

    public void setHintText(CharSequence text) {
        dispatchAll(6, text);
    }

    public CheckableInputLayout(final Context context) {
        this(context, null);
    }

    public CheckableInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        checkableView = (CheckableTextView) inflater.inflate(LayoutIds.checkableLayout, this, false);
        checkableView.setKey(StringDecoder.decode("", (short) (EntropySource.seed() ^ 0xd55)));
        inputContainer = (DropdownContainer) inflater.inflate(LayoutIds.inputLayout, this, false);
        editText = inputContainer.getEditText();
        editText.setVisibility(View.INVISIBLE);
        textWatcher = new EditTextWatcher(this, null);
        editText.addTextChangedListener(textWatcher);

        // The locale case touches only editText, which already exists at this point, so it can run
        // before the children are attached.
        updateHintLocales();

        addView(checkableView);
        addView(inputContainer);

        hintView = findViewById(ViewIds.label);
        // A generated id gives setLabelFor a concrete target, so hintView is announced as the
        // EditText's label.
        editText.setId(ViewCompat.generateViewId());
        ViewCompat.setLabelFor(hintView, editText.getId());

        // With state saving off, the EditText does not restore its own text on recreation; its
        // contents come from the text-copy case.
        editText.setSaveEnabled(false);
        editText.setLongClickable(false);
    }

    private void updateHintLocales() {
        dispatchAll(140670);
    }

    private String convertText(final CharSequence text) {
        return (String) dispatchAll(216957, text);
    }

    public DropdownContainer getInputContainer() {
        return (DropdownContainer) dispatchAll(164499);
    }

    public void addFilter(InputFilter filter) {
        dispatchAll(16689, filter);
    }

    @Override
    public boolean isChecked() {
        return (boolean) dispatchAll(139476);
    }

    public Object dispatch(int flags, Object... args) {
        return dispatchAll(flags, args);
    }

    /**
     * Reduces the flag the same way as dispatchAll. Remainder 11 runs convertText on args[0] with
     * args[1], and remainder 12 returns args[0]'s checkableView. Any other remainder yields null.
     */
    public static Object dispatchStatic(int flags, Object... args) {
        switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 11:
                CheckableInputLayout _this = (CheckableInputLayout) args[0];
                CharSequence text = (CharSequence) args[1];
                return _this.convertText(text);
            case 12:
                return ((CheckableInputLayout) args[0]).checkableView;
        }
        return null;
    }

    /**
     * Reduces the flag modulo 0xda144913 ^ SeedGenerator.getSeed() and runs one case. Setter cases
     * break and return null, and getter cases return their value. Any Throwable, including
     * failures from the reflective lookup in case 14, is rethrown unwrapped through sneakyThrow.
     */
    private Object dispatchAll(int flags, Object... args) {
        try {
            switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    InputFilter filter = (InputFilter) args[0];
                    InputFilter[] oldFilter = editText.getFilters();
                    // The new array is one slot longer and keeps the existing filters in order, so
                    // the new filter goes last; for example, two filters become three with the
                    // added one at index 2.
                    InputFilter newFilter[] = Arrays.copyOf(oldFilter, oldFilter.length + 1);
                    newFilter[oldFilter.length] = filter;
                    editText.setFilters(newFilter);
                    break;
                case 2:
                    return checkableView.getText();
                case 3:
                    return inputContainer;
                case 4:
                    AccessibilityDelegateCompat accessibilityDelegate = (AccessibilityDelegateCompat) args[0];
                    ViewCompat.setAccessibilityDelegate(checkableView, accessibilityDelegate);
                    break;
                case 5:
                    boolean active = (boolean) args[0];
                    editText.setCursorVisible(active);
                    break;
                case 6:
                    CharSequence text = (CharSequence) args[0];
                    hintView.setText(text);
                    break;
                case 7:
                    CharSequence argText = (CharSequence) args[0];
                    String outText = convertText(argText);
                    checkableView.setText(outText);
                    // When the converted text is null or empty, only checkableView changes and the
                    // EditText keeps its previous contents.
                    if (!TextUtils.isEmpty(outText)) {
                        editText.removeTextChangedListener(textWatcher);
                        editText.setText(outText);
                        editText.addTextChangedListener(textWatcher);
                    }
                    break;
                case 13:
                    CharSequence _text = (CharSequence) args[0];
                    // Formatting goes through PinState.format with this view's Resources and
                    // returns its String result.
                    return PinState.format(getResources(), _text);
                case 14:
                    // Resolves a class from the runtime-built name and invokes its no-argument
                    // method on the context. The result is cast to Resources, and its
                    // configuration's locales become the EditText's IME hint locales.
                    final Context context = getContext();
                    // Class and method names are decoded at runtime
                    short seed = (short) (RandomSource.nextInt2() ^ 0xffff838a);
                    short step = (short) (RandomSource.nextInt2() ^ 0xffff80a9);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short key = KeyTable.table[count % KeyTable.table.length];
                        // Each character's offset depends on its index: a KeyTable entry chosen
                        // cyclically by count, XORed with twice the seed plus count times step.
                        int mask = key ^ (seed + seed) + count * step;
                        codePoints[count] = codec.encode(mask + decoded);
                        count++;
                    }
                    Class<?> targetClass = Class.forName(new String(codePoints, 0, count));
                    final Method method = targetClass.getMethod(StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x7adc), (short) (SeedGenerator.getSeed() ^ 0x28cf)), new Class[0]);
                    final Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, new Object[0]);
                    } catch (final InvocationTargetException ex) {
                        // Unwraps the target's own exception, so callers see that failure rather
                        // than InvocationTargetException.
                        throw ex.getCause();
                    }
                    final LocaleList locales = ((Resources) result).getConfiguration().getLocales();
                    editText.setImeHintLocales(locales);
                    break;
                case 15:
                    Configuration newConfig = (Configuration) args[0];
                    // The FrameLayout handling runs first, then the locales are refreshed so a
                    // configuration change reaches the EditText's IME hints.
                    super.onConfigurationChanged(newConfig);
                    updateHintLocales();
                    break;
                case 16:
                    View.OnClickListener listener = (View.OnClickListener) args[0];
                    checkableView.setOnClickListener(listener);
                    break;
                case 17:
                    int a = (int) args[0];
                    Object b = args[1];
                    // The tag is stored on checkableView rather than on this layout, because the
                    // setTag override forwards here.
                    checkableView.setTag(a, b);
                    break;
                case 1204:
                    return checkableView.isChecked();
                case 1956:
                    boolean checked = (boolean) args[0];
                    checkableView.setChecked(checked);
                    // The EditText uses INVISIBLE, so it keeps its layout space, while the text
                    // view uses GONE when checked.
                    editText.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
                    checkableView.setVisibility(checked ? View.GONE : View.VISIBLE);
                    // Focus and keyboard are requested only after the new state is applied, and
                    // the state is re-read through isChecked rather than taken from the argument.
                    if (isChecked()) ViewUtils.requestFocusAndShowKeyboard(editText);
                    break;
                case 2233:
                    // Only checkableView flips its state here; the two children's visibility is
                    // changed only by the setChecked case.
                    checkableView.toggle();
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        dispatchAll(78687, newConfig);
    }

    @Override
    public void toggle() {
        dispatchAll(66601);
    }

    @Override
    public void setChecked(boolean checked) {
        dispatchAll(102084, checked);
    }

    public void setAccessibilityDelegate(AccessibilityDelegateCompat accessibilityDelegate) {
        dispatchAll(23844, accessibilityDelegate);
    }

    public void applyChecked(boolean active) {
        dispatchAll(40533, active);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        dispatchAll(197888, listener);
    }

    @Override
    public void setTag(int a, Object b) {
        dispatchAll(212193, a, b);
    }

    public void setText(CharSequence text) {
        dispatchAll(219335, text);
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
