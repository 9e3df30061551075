/*
 * A DatePickerDialog whose window gets a filled, inset background and a touch listener tied to
 * those insets. Every constructor leads to the six-argument one. It looks up a color by name,
 * fills an AnimationSource with it using the date picker style attribute and default style, then
 * resolves insets and wraps the shape in an inset drawable. onCreate goes through dispatch, whose
 * case runs the platform onCreate and then installs the background and touch listener, so both
 * fields are set before that point.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.material.dialog.InsetDialogOnTouchListener;

/**
 * DatePickerDialog with a tinted background.
 */
public class TintedDatePickerDialog extends DatePickerDialog {
    public static final int styleAttr = android.R.attr.datePickerStyle;
    public static final int defaultStyleRes = DefaultStyleIds.datePickerDialogStyle;

    public final Drawable background;
    public final Rect paddingRect;

    public TintedDatePickerDialog(Context context) throws Throwable {
        this(context, 0);
    }

    public TintedDatePickerDialog(Context context, int theme) throws Throwable {
        // The listener is null, and the year, month and day are passed to DatePickerDialog as -1.
        this(context, theme, null, -1, -1, -1);
    }

    public TintedDatePickerDialog(Context context, OnDateSetListener listener, int i, int i1, int i2) throws Throwable {
        this(context, 0, listener, i, i1, i2);
    }

    public TintedDatePickerDialog(Context context, int theme, OnDateSetListener listener, int i, int i1, int i2) throws Throwable {
        super(context, theme, listener, i, i1, i2);

        Context context2 = getContext();

        int themeAccentColor = ResourceUtils.getIntByName(getContext(),
                LayoutIds.backgroundColor, getClass().getCanonicalName());

        int defStyleAttr = styleAttr;
        int defStyleRes = defaultStyleRes;

        AnimationSource shape = new AnimationSource(context2, null, defStyleAttr, defStyleRes);
        shape.setFillColor(ColorStateList.valueOf(themeAccentColor));

        paddingRect = DrawableFactory.resolveInsets(context2, defStyleAttr, defStyleRes);
        background = DrawableFactory.insetDrawable(shape, paddingRect);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 6:
                Bundle bundle = (Bundle) objArr[0];
                super.onCreate(bundle);
                getWindow().setBackgroundDrawable(background);

                // The touch listener gets the same paddingRect as the inset drawable, so both use
                // the same insets.
                getWindow().getDecorView().setOnTouchListener(
                    new InsetDialogOnTouchListener(this, paddingRect)
                );
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(45302, bundle);
    }
}
