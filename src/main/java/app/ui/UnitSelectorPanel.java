/*
 * Drives a panel with two toggles, tagged 12 and 10, each holding an edit text. It keeps their
 * text, their checked state and an optional unit toggle group in step with a PinState. The
 * constructor sets labels, click listeners, input filters, accessibility delegates and a
 * PinEntryKeyHandler, and builds the unit group only when settings.format is 0. syncFromSettings
 * detaches the text watchers while it writes formatted values into the toggles and attaches them
 * again afterwards, so its own text changes do not reach them. Public methods pass fixed op codes
 * to route, and the static helpers use route2, both reduced by a seed-derived modulus.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils;

import java.lang.reflect.Field;
import java.util.Locale;

public class UnitSelectorPanel implements PanelPresenter, SelectionChangeListener {

    public final LinearLayout container;
    public final PinState settings;
    public final EditText fahrenheitInput;
    public final EditText celsiusInput;
    public final PinEntryKeyHandler unitController;

    /**
     * Attached to celsiusInput by bindInputListeners.
     */
    public final TextWatcher amountWatcher = new AmountTextWatcher(this);

    /**
     * Attached to fahrenheitInput by bindInputListeners.
     */
    public final TextWatcher unitWatcher = new UnitTextWatcher(this);

    public final CheckableInputLayout celsiusButton;
    public final CheckableInputLayout fahrenheitButton;
    /**
     * Assigned only by updateFields, which runs when settings.format is 0; otherwise it stays null
     * and updateUnits does nothing.
     */
    public MaterialButtonToggleGroup selector;

    public UnitSelectorPanel(LinearLayout container, PinState settings) throws Throwable {
        this.container = container;
        this.settings = settings;
        Resources res = container.getResources();
        celsiusButton = container.findViewById(UnitSelectorViewIds.celsiusToggle);
        fahrenheitButton = container.findViewById(UnitSelectorViewIds.fahrenheitToggle);
        // The label inside celsiusButton gets the celsius label text, and the label inside
        // fahrenheitButton gets the fahrenheit text.
        TextView fahrenheitLabel = celsiusButton.findViewById(UnitSelectorViewIds.toggleLabel);
        TextView celsiusLabel = fahrenheitButton.findViewById(UnitSelectorViewIds.toggleLabel);
        fahrenheitLabel.setText(res.getString(StringIds.celsiusLabelText));
        celsiusLabel.setText(res.getString(StringIds.fahrenheitLabelText));
        // Tag 12 marks celsiusButton and tag 10 marks fahrenheitButton; settings.selection is
        // compared with the same numbers when the toggles are checked.
        celsiusButton.setTag(UnitSelectorViewIds.selectionTag, Integer.valueOf(12));
        fahrenheitButton.setTag(UnitSelectorViewIds.selectionTag, Integer.valueOf(10));

        if (settings.format == 0) {
            // Finds the unit toggle group, listens for checks, makes it visible and checks the
            // button that matches settings.unit.
            updateFields();
        }

        UnitClickListener listener = new UnitClickListener(this);
        fahrenheitButton.setOnClickListener(listener);
        celsiusButton.setOnClickListener(listener);

        fahrenheitButton.addFilter(settings.getFahrenheitFilter());
        celsiusButton.addFilter(settings.getCelsiusFilter());
        // The edit texts are taken from the toggles' input containers; they must be assigned
        // before updateState binds watchers to them.
        fahrenheitInput = fahrenheitButton.getInputContainer().getEditText();
        celsiusInput = celsiusButton.getInputContainer().getEditText();
        unitController = new PinEntryKeyHandler(fahrenheitButton, celsiusButton, settings);

        fahrenheitButton.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(this, container.getContext(), StringIds.fahrenheitHint, settings));
        celsiusButton.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(this, container.getContext(), StringIds.celsiusHint, settings));
        // Runs last because it uses the inputs and unitController assigned above.
        updateState();
    }

    public void clearInputs() {
        route(92977);
    }

    @Override
    public void invalidate() {
        route(134678);
    }

    public void onResume() {
        route(216947);
    }

    @Override
    public void updateState() {
        route(222017);
    }

    @Override
    public void refresh() {
        route(102487);
    }

    @Override
    public void setActiveSelection(int pinId) {
        route(106619, pinId);
    }

    @Override
    public void show() {
        route(228584);
    }

    public void applySelection(MaterialButtonToggleGroup actionPanel, int buttonId, boolean isEnabled) {
        route(2, actionPanel, buttonId, isEnabled);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    /**
     * Static counterpart of route for helpers that take their panel or view as an argument; codes
     * with no matching case return null.
     */
    public static Object route2(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 5:
                return ((UnitSelectorPanel) args[0]).settings;
            case 8: {
                // Puts a tinted drawable into an array field of the TextView's editor through
                // reflection. If any reflective step fails, it returns null without reporting
                // anything, and the input keeps its previous drawables.
                EditText input = (EditText) args[0];
                int tintColor = (Integer) args[1];

                Context context;
                try {
                    context = input.getContext();
                } catch (Throwable e) {
                    return null;
                }
                // The name of a private int field of TextView comes from StringDecoder; the
                // field's value is then used as a drawable resource id.
                String resFieldName = StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x7c1b));
                int drawableResId;
                try {
                    Field drawableResField = TextView.class.getDeclaredField(resFieldName);
                    drawableResField.setAccessible(true);
                    drawableResId = drawableResField.getInt(input);
                } catch (Throwable e) {
                    return null;
                }
                // Gets the TextView's private editor object through a decoded field name; its
                // runtime class is needed to look up the drawable array field.
                String editorFieldName = StringDecoder.decode("", (short) (ConfigSeedE.getSeed() ^ 0xffffe87d), (short) (ConfigSeedE.getSeed() ^ 0xffffd6fc));
                Object editor;
                Class<?> editorClass;
                try {
                    Field editorField = TextView.class.getDeclaredField(editorFieldName);
                    editorField.setAccessible(true);
                    editor = editorField.get(input);
                    editorClass = editor.getClass();
                } catch (Throwable e) {
                    return null;
                }
                // Builds the name of the editor's array field code point by code point from a
                // key-based transform.
                short key = (short) (EntropySource.seed() ^ 0x6164);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec mapper = CharCodec.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    codes[index] = mapper.fromIndex(value - (key + key + key + index));
                    index++;
                }
                String drawableFieldName = new String(codes, 0, index);
                try {
                    Field drawableField = editorClass.getDeclaredField(drawableFieldName);
                    drawableField.setAccessible(true);
                    Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
                    // SRC_IN keeps the drawable's shape, given by its alpha, and fills it with
                    // tintColor.
                    drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
                    Drawable left = drawable;
                    Drawable right = drawable;

                    // Both slots hold the same Drawable instance, so they always show the same
                    // tint.
                    drawableField.set(editor, new Drawable[]{left, right});
                } catch (Throwable e) {
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object route(int op, Object... args) {
        switch (op % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1: { // clearInputs
                celsiusButton.setChecked(false);
                fahrenheitButton.setChecked(false);
                return null;
            }
            case 2: { // applySelection
                MaterialButtonToggleGroup panel = (MaterialButtonToggleGroup) args[0];
                int resId = (Integer) args[1];
                boolean _restart = (Boolean) args[2];
                // Acts only when the boolean argument is true; a false call leaves settings.unit
                // unchanged.
                if (!_restart) return null;
                // The second unit button maps to unit 1 and any other id maps to 0; for example,
                // firstUnitButton gives 0.
                int unit = resId == UnitSelectorViewIds.secondUnitButton ? 1 : 0;
                settings.setUnit(unit);
                return null;
            }
            case 3: { // onResume
                // Checks at most one toggle: selection 12 checks celsiusButton, 10 checks
                // fahrenheitButton, and any other value leaves both unchecked.
                celsiusButton.setChecked(settings.selection == 12);
                fahrenheitButton.setChecked(settings.selection == 10);
                return null;
            }
            case 6: { // bindInputListeners
                // Each add registers the watcher once more; the unbind case removes one
                // registration for each watcher.
                fahrenheitInput.addTextChangedListener(unitWatcher);
                celsiusInput.addTextChangedListener(amountWatcher);
                return null;
            }
            case 7: { // unbindInputListeners
                fahrenheitInput.removeTextChangedListener(unitWatcher);
                celsiusInput.removeTextChangedListener(amountWatcher);
                return null;
            }
            case 9: { // syncFromSettings
                PinState state = (PinState) args[0];
                // Watchers are detached first so that setText below does not fire them.
                unbindInputListeners();
                Resources resources = container.getResources();
                Locale locale = resources.getConfiguration().locale;
                String format = StringDecoder.decode("", (short) (ConfigSeedE.getSeed() ^ 0xffffcaf3));
                // Both values are formatted with the configuration locale and the same decoded
                // format string; the fahrenheit value is boxed as an Integer.
                String celsiusText = String.format(locale, format, state.celsiusValue);
                String fahrenheitText = String.format(locale, format, Integer.valueOf(state.getFahrenheitValue()));
                celsiusButton.setText(celsiusText);
                fahrenheitButton.setText(fahrenheitText);
                bindInputListeners();
                // After the text is rewritten, the unit toggle group is checked again against
                // settings.
                updateUnits();
                return null;
            }
            case 10: { // updateFields
                selector = container.findViewById(UnitSelectorViewIds.unitToggleGroup);
                selector.addOnButtonCheckedListener(new UnitCheckedListener(this));
                // 0 is View.VISIBLE.
                selector.setVisibility(0);
                updateUnits();
                return null;
            }
            case 11: { // updateUnits
                MaterialButtonToggleGroup panel = selector;
                if (panel == null) return null;
                // Unit 0 checks firstUnitButton; any other value checks secondUnitButton.
                panel.check(settings.unit == 0 ? UnitSelectorViewIds.firstUnitButton : UnitSelectorViewIds.secondUnitButton);
                return null;
            }
            case 305: { // updateState
                // Order matters: the watchers are bound, then syncFromSettings unbinds and rebinds
                // them around its text writes, and only then is the key handler reset.
                bindInputListeners();
                syncFromSettings(settings);
                unitController.reset();
                return null;
            }
            case 1174: { // invalidate
                syncFromSettings(settings);
                return null;
            }
            case 1723: { // setActiveSelection
                int state = (Integer) args[0];
                // The selection is stored before the toggles are checked, so onResume and show
                // apply the same value again later.
                settings.selection = state;
                celsiusButton.setChecked(state == 12);
                fahrenheitButton.setChecked(state == 10);
                updateUnits();
                return null;
            }
            case 2104: { // show
                container.setVisibility(0);
                // Applies the stored selection again so the toggles match settings each time the
                // panel is shown.
                setActiveSelection(settings.selection);
                return null;
            }
            case 2359: { // refresh
                // Hides the keyboard from whichever child has focus, then sets visibility to 8
                // (View.GONE); with no focused child it only hides the panel.
                View focus = container.getFocusedChild();
                if (focus != null) {
                    ViewUtils.hideKeyboard(focus);
                }
                container.setVisibility(8);
                return null;
            }
        }
        return null;
    }

    public static PinState getSettings(UnitSelectorPanel panel) {
        return (PinState) route2(157349, panel);
    }

    public static void tintCursor(EditText input, int color) {
        route2(147816, input, color);
    }

    private void bindInputListeners() {
        route(71526);
    }

    private void unbindInputListeners() {
        route(183575);
    }

    private void syncFromSettings(PinState state) {
        route(7161, state);
    }

    private void updateFields() {
        route(7162);
    }

    private void updateUnits() {
        route(4779);
    }
}
