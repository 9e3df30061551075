/*
 * An auto-complete field that lists its choices in its own ListPopupWindow anchored to itself. It
 * takes its hint, its width reserve and input-type notices from the nearest DropdownContainer
 * ancestor. The constructor reads styled attributes, fetches an accessibility manager and builds
 * the popup. Overrides keep the popup's adapter, item-selected listener and background matching
 * the view's own. When shouldUseCustomPopup is true, show and dismiss use this popup and
 * window-focus handling is skipped; otherwise the superclass dropdown is used. Under an AT_MOST
 * width spec, onMeasure widens the view to fit its widest listed item. dispatch and dispatchStatic
 * map integer ids onto members.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DropdownAutoCompleteView extends AppCompatAutoCompleteTextView {
    /**
     * Caps measureContentWidth at a window of at most 15 adapter positions.
     */
    public static final int MAX_VISIBLE = 15;

    /**
     * Assigned late in the constructor, after the superclass constructor has run; overridden
     * methods reached before then see it as null.
     */
    public final ListPopupWindow popup;
    /**
     * Vertical dropdown offset in pixels, defaulting to the dp4 dimension; set once and only read
     * through getters.
     */
    public final float dropDownOffset;
    /**
     * Zero when the attribute is absent; changing it through setTextColorValue refreshes a
     * DropdownArrayAdapter's colours.
     */
    public int textColorValue;
    public ColorStateList dropDownTint;
    /**
     * Item layout used by adapters built in setEntries; R.layout.dropdown_item when not styled.
     */
    public final int adapterLayoutRes;

    public final AccessibilityManager accessibilityManager;
    /**
     * Reused to receive the popup background's padding so each measure pass does not allocate a
     * new Rect.
     */
    public final Rect backgroundPadding = new Rect();

    public DropdownAutoCompleteView(Context context) {
        this(context, null);
    }

    public DropdownAutoCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    /**
     * getContext() returns the context wrapped with the Material theme overlay, so the attributes
     * below resolve against the overlaid theme.
     */
    public DropdownAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(
                MaterialThemeOverlay.wrap(context, attrs, defStyle, 0),
                attrs,
                defStyle
        );

        // Reflective steps throw checked Throwables; everything is caught and rethrown unchecked
        // through sneakyThrow so the constructor declares nothing.
        try {
            Context ctx = getContext();
            TypedArray a =
                    AttrReader.obtain(
                            ctx,
                            attrs,
                            R.styleable.DropDownTextField,
                            defStyle,
                            R.style.DropDownTextField
                    );

            // An inputType of TYPE_NULL removes the key listener, so text can't be typed and
            // values come only from the list.
            if (a.hasValue(R.styleable.DropDownTextField_android_inputType)) {
                if (a.getInt(R.styleable.DropDownTextField_android_inputType, 0)
                        == InputType.TYPE_NULL) {
                    setKeyListener(null);
                }
            }

            this.adapterLayoutRes = a.getResourceId(
                    R.styleable.DropDownTextField_app_ddl_adapterLayout,
                    R.layout.dropdown_item
            );
            this.dropDownOffset =
                    a.getDimensionPixelOffset(
                            R.styleable.DropDownTextField_android_dropDownVerticalOffset,
                            ctx.getResources().getDimensionPixelOffset(R.dimen.dp4)
                    );
            this.textColorValue = a.getColor(R.styleable.DropDownTextField_android_textColor, 0);
            this.dropDownTint =
                    MaterialResources
                            .getColorStateList(
                                    ctx,
                                    a,
                                    R.styleable.DropDownTextField_app_ddl_dropDownTint
                            );

            // Obtains the accessibility manager reflectively.
            short argumentKey = (short) (RandomSource.nextInt2() ^ 0x5897);
            int[] argumentCodes = new int["".length()];
            CodePointReader argumentReader = new CodePointReader("");
            int argumentLength = 0;
            while (argumentReader.hasNext()) {
                int unit = argumentReader.next();
                CharCodec codec = CharCodec.forUnit(unit);
                argumentCodes[argumentLength] = codec.encodeUnit(codec.unmask(unit) - (argumentKey ^ argumentLength));
                // (i & 1) + (i | 1) equals i + 1, so this advances the position by one; each unit
                // before it was lowered by the key XOR its position.
                argumentLength = (argumentLength & 1) + (argumentLength | 1);
            }
            String decodedArgument = new String(argumentCodes, 0, argumentLength);

            short classKey = (short) (RandomSource.nextInt2() ^ 0xffff8f3a);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int unit = classReader.next();
                CharCodec codec = CharCodec.forUnit(unit);
                int base = codec.unmask(unit);
                // (k & k) + (k | k) equals k + k, so this is twice classKey.
                int doubledKey = (classKey & classKey) + (classKey | classKey);
                // By the same identity this is doubledKey + position, added to the unit; with
                // classKey 3 at position 1 the shift is 7.
                classCodes[classLength] = codec.encodeUnit((doubledKey & classLength) + (doubledKey | classLength) + base);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            // The single parameter type is itself a class looked up by name.
            Class<?>[] parameterTypes = {Class.forName(StringDecoder.decode("",
                    (short) (RandomSource.nextInt2() ^ 0xfffff00e)))};
            Object[] arguments = {decodedArgument};

            short methodKey = (short) (RandomSource.nextInt2() ^ 0x4ea7);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int unit = methodReader.next();
                CharCodec codec = CharCodec.forUnit(unit);
                int base = codec.unmask(unit);
                // Table keys repeat by position modulo the table length.
                short tableKey = KeyTable.VALUES[methodLength % KeyTable.VALUES.length];
                int sum = methodKey;
                int carry = methodLength;
                // Adds methodLength to methodKey with XOR and shifted carries; for 5 and 3 the sum
                // moves 6, 4, 0, 8 and stops once the carry is 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = codec.encodeUnit(base - (tableKey ^ sum));
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object service;
            try {
                method.setAccessible(true);
                // Invoked on the themed context with the decoded argument; the cause of a failure
                // is rethrown as-is.
                service = method.invoke(ctx, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // A result of any other type fails here with ClassCastException.
            this.accessibilityManager = (AccessibilityManager) service;

            this.popup = new ListPopupWindow(ctx);
            // Modal, anchored to this view, and set so the popup needs no input method.
            popup.setModal(true);
            popup.setAnchorView(this);
            popup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
            // Starts with whatever adapter the superclass holds; later setAdapter calls keep the
            // two matched.
            popup.setAdapter(getAdapter());

            popup.setOnItemClickListener(new DropdownItemClickListener(this));

            // Must run after the popup exists, because setEntries reaches setAdapter, which writes
            // to the popup.
            if (a.hasValue(R.styleable.DropDownTextField_entries)) {
                setEntriesResource(a.getResourceId(R.styleable.DropDownTextField_entries, 0));
            }

            // Not reached if anything above throws, since the catch only rethrows.
            a.recycle();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Object dispatch(int methodId, Object... args) {
        // Branches are chosen by the remainder against a value built from the seed; getters return
        // boxed values, setters and unknown remainders return null.
        switch (methodId % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 1:
                return getDropDownOffset();
            case 2:
                return getTextColorValue();
            case 3:
                return getDropDownTint();
            case 4:
                setTextColorValue((Integer) args[0]);
                return null;
            case 5:
                setDropDownTint((ColorStateList) args[0]);
                return null;
            case 6:
                setEntriesResource((Integer) args[0]);
                return null;
            case 7:
                setEntries((String[]) args[0]);
                return null;
            case 16:
                return getDropDownHost();
            case 17:
                return shouldUseCustomPopup();
            case 18:
                return measureContentWidth();
            case 19:
                applyInputMode();
                return null;
            case 20:
                applyAdapter(args[0]);
                return null;
            case 21:
                dismissDropDown();
                return null;
            case 22:
                return getHint();
            case 23:
                onAttachedToWindow();
                return null;
            case 24:
                onDetachedFromWindow();
                return null;
            case 25:
                onMeasure((Integer) args[0], (Integer) args[1]);
                return null;
            case 26:
                onWindowFocusChanged((Boolean) args[0]);
                return null;
            case 27:
                setAdapter((ListAdapter & Filterable) args[0]);
                return null;
            case 28:
                setDropDownBackgroundDrawable((Drawable) args[0]);
                return null;
            case 29:
                setOnItemSelectedListener((AdapterView.OnItemSelectedListener) args[0]);
                return null;
            case 30:
                setRawInputType((Integer) args[0]);
                return null;
            case 31:
                showDropDown();
                return null;
            default:
                return null;
        }
    }

    /**
     * Same remainder scheme for the static helpers, which act on the view passed as args[0].
     */
    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 12:
                return getPopupOf((DropdownAutoCompleteView) args[0]);
            case 13:
                setPopupAdapter((DropdownAutoCompleteView) args[0], args[1]);
                return null;
            case 14:
                return getTextColorOf((DropdownAutoCompleteView) args[0]);
            case 15:
                return getDropDownTintOf((DropdownAutoCompleteView) args[0]);
            default:
                return null;
        }
    }

    // Queries the accessibility manager reflectively.
    private boolean shouldUseCustomPopup() {
        // Returns false when there is no manager; otherwise returns the Boolean from a no-argument
        // method called reflectively on it.
        try {
            AccessibilityManager manager = this.accessibilityManager;
            boolean enabled;
            if (manager != null) {
                short startKey = (short) (RandomSource.nextInt2() ^ 0x4e1f);
                short endKey = (short) (RandomSource.nextInt2() ^ 0x7f3c);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int unit = classReader.next();
                    CharCodec codec = CharCodec.forUnit(unit);
                    int base = codec.unmask(unit);
                    // By the (a & b) + (a | b) identity this is startKey + position; the two carry
                    // loops then add the unit and endKey, giving unit + startKey + position +
                    // endKey.
                    int sum = (startKey & classLength) + (startKey | classLength);
                    while (base != 0) {
                        int partial = sum ^ base;
                        base = (sum & base) << 1;
                        sum = partial;
                    }
                    int carry = endKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    classCodes[classLength] = codec.encodeUnit(sum);
                    // Advances the position by one, by the same identity.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (RandomSource.nextInt2() ^ 0xffffb08e);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int unit = methodReader.next();
                    CharCodec codec = CharCodec.forUnit(unit);
                    // Each unit is lowered by methodKey plus its position.
                    methodCodes[methodLength] = codec.encodeUnit(codec.unmask(unit) - (methodKey + methodLength));
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(manager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                enabled = (Boolean) result;
            } else {
                enabled = false;
            }
            return enabled;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns 0 when there is no adapter or no DropdownContainer ancestor; otherwise the widest
     * measured item plus background padding and the icon width.
     */
    private int measureContentWidth() {
        ListAdapter adapter = getAdapter();
        DropdownContainer container = getDropDownHost();
        if (adapter == null || container == null) {
            return 0;
        }

        int width = 0;
        View itemView = null;
        int widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.UNSPECIFIED);

        // getSelectedItemPosition can be negative when nothing is selected, so the window starts
        // at 0 then.
        int start = Math.max(0, popup.getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + MAX_VISIBLE);
        int itemType = 0;
        // Walks back from end so the window holds up to 15 items. Example: 40 items with 30
        // selected gives start 30, end 40, and positions 25..39; 5 items with none selected gives
        // 0..4.
        for (int i = Math.max(0, end - MAX_VISIBLE);
             i < end;
             i += 1) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused only while the view type stays the same; a new type passes null so
            // the adapter inflates a fitting view.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, container);
            // Items without layout params get wrap-content ones before measuring.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                );
            }

            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            width = Math.max(
                    width,
                    itemView.getMeasuredWidth()
            );
        }

        Drawable background = popup.getBackground();
        if (background != null) {
            background.getPadding(backgroundPadding);
            width += backgroundPadding.left + backgroundPadding.right;
        }

        // Leave room for the host's icon view
        width += container.getIconView().getMeasuredWidth();

        return width;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        DropdownContainer container = getDropDownHost();
        // super.getHint() skips this class's override, so only the view's own hint is tested, not
        // the container's.
        if (container != null
                && container.isProvidingHint()
                && super.getHint() == null
                && DeviceChecks.isVendorC()) {
            setHint("");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissing here keeps the popup from staying on screen after its anchor leaves the
        // window.
        super.onDetachedFromWindow();

        popup.dismiss();
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Passes the adapter the superclass now holds, so the popup lists the same data.
        popup.setAdapter(getAdapter());
    }

    @Override
    public void setRawInputType(int type) {
        super.setRawInputType(type);
        // Each raw input type change is reported to the container through applyInputMode.
        applyInputMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // When the custom popup is in use, the superclass handling of window focus changes is
        // skipped entirely.
        if (shouldUseCustomPopup()) {
            return;
        }

        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only AT_MOST specs are widened, to the larger of the default and content widths but no
        // wider than the limit. Example: measured 200, content 320, limit 300 gives 300. EXACTLY
        // and UNSPECIFIED keep the superclass result.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int contentWidth = measureContentWidth();
            int width = Math.min(
                    Math.max(
                            getMeasuredWidth(),
                            contentWidth
                    ),
                    MeasureSpec.getSize(widthMeasureSpec)
            );
            setMeasuredDimension(
                    width,
                    getMeasuredHeight()
            );
        }
    }

    private void applyInputMode() {
        DropdownContainer container = getDropDownHost();
        if (container != null) {
            container.onInputTypeChanged();
        }
    }

    private DropdownContainer getDropDownHost() {
        ViewParent parent = getParent();

        // Returns the nearest DropdownContainer ancestor, or null when detached or when none
        // exists.
        while (parent != null) {
            if (parent instanceof DropdownContainer) {
                return (DropdownContainer) parent;
            }

            parent = parent.getParent();
        }

        return null;
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener l) {
        super.setOnItemSelectedListener(l);
        // Reads the listener back from the superclass so the popup gets the same one that was
        // stored.
        popup.setOnItemSelectedListener(getOnItemSelectedListener());
    }

    @Override
    public void setDropDownBackgroundDrawable(Drawable d) {
        super.setDropDownBackgroundDrawable(d);
        // The null check covers any call made before the constructor assigns popup.
        if (popup != null) {
            popup.setBackgroundDrawable(d);
        }
    }

    @Override
    public void dismissDropDown() {
        // The query is repeated on each call, so the choice follows the accessibility state at
        // that moment.
        if (shouldUseCustomPopup()) {
            popup.dismiss();
        } else {
            super.dismissDropDown();
        }
    }

    @Override
    public void showDropDown() {
        if (shouldUseCustomPopup()) {
            popup.show();
        } else {
            super.showDropDown();
        }
    }

    @Override
    public CharSequence getHint() {
        DropdownContainer container = getDropDownHost();
        // A container that provides the hint takes over from this view's own hint.
        if (container != null && container.isProvidingHint()) {
            return container.getHintText();
        }

        return super.getHint();
    }

    public void setEntriesResource(int res) {
        // Resources.getStringArray throws NotFoundException for an id that is not a string array.
        String[] entries = getResources().getStringArray(res);
        setEntries(entries);
    }

    public void setEntries(String[] entries) {
        // Each call builds a new adapter that replaces the previous one, and the popup follows
        // through setAdapter.
        DropdownArrayAdapter<String> adapter = new DropdownArrayAdapter<>(
                this,
                getContext(),
                adapterLayoutRes,
                entries
        );

        setAdapter(adapter);
    }

    public void setTextColorValue(int textColor) {
        this.textColorValue = textColor;
        // Only a DropdownArrayAdapter is told about the change; other adapters keep their colours.
        if (getAdapter() instanceof DropdownArrayAdapter) {
            ((DropdownArrayAdapter) getAdapter()).updateColors();
        }
    }

    public void setDropDownTint(ColorStateList dropDownTint) {
        this.dropDownTint = dropDownTint;
        if (getAdapter() instanceof DropdownArrayAdapter) {
            ((DropdownArrayAdapter) getAdapter()).updateColors();
        }
    }

    public float getDropDownOffset() {
        return dropDownOffset;
    }

    public int getTextColorValue() {
        return textColorValue;
    }

    public ColorStateList getDropDownTint() {
        return dropDownTint;
    }

    /**
     * Static accessors let callers outside the instance reach fields through dispatchStatic.
     */
    public static int getTextColorOf(DropdownAutoCompleteView self) {
        return self.textColorValue;
    }

    public static ColorStateList getDropDownTintOf(DropdownAutoCompleteView self) {
        return self.dropDownTint;
    }

    public static ListPopupWindow getPopupOf(
            DropdownAutoCompleteView self
    ) {
        return self.popup;
    }

    public static void setPopupAdapter(
            DropdownAutoCompleteView self,
            Object item
    ) {
        self.applyAdapter(item);
    }

    private <T extends ListAdapter & Filterable> void applyAdapter(
            Object item
    ) {
        // setText with filter false fills the field with the item's text without running the
        // filter again.
        setText(convertSelectionToString(item), false);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable passes through undeclared;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
