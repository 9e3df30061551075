/*
 * Provides a FrameLayout whose constructor reads its styling from XML attributes under a theme
 * overlay. The styling covers elevation, shape, alpha values, background tint and size caps. When
 * no background was given, the constructor builds a default one from layered colors. The tint list
 * and mode are kept in fields and reapplied through DrawableCompat whenever the background or the
 * tint changes. A registered AnimationHost is notified on attach, detach, layout and margin
 * changes, and the measured width is capped when maxWidth is positive.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TintedFrameLayout extends FrameLayout {

    /**
     * Shared by every instance and installed whenever no click listener is set.
     */
    public static final View.OnTouchListener touchListener = new DefaultTouchListener();

    /**
     * Last tint given through setBackgroundTintList, and applied to each later background in
     * setBackgroundDrawable.
     */
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public final float pressedAlpha;
    public int shapeStyle;
    public ShapeAppearanceModel shapeAppearance;
    public final float rippleAlpha;
    /**
     * Pixel caps read from attributes, and -1 when the attribute is absent. A non-positive
     * maxWidth disables the width cap in onMeasure.
     */
    public final int maxWidth;
    public final int maxHeight;
    /**
     * True only while addToParent is running, so setLayoutParams calls made during addView neither
     * record margins nor notify the callback.
     */
    public boolean addingToParent;

    /**
     * Null until setLayoutParams first receives MarginLayoutParams outside addToParent.
     */
    public Rect margins;
    /**
     * Optional listener for lifecycle and margin events, and every use of it checks for null
     * first.
     */
    public AnimationHost<?> callback;

    public TintedFrameLayout(Context context) throws Throwable {
        this(context, null);
    }

    public TintedFrameLayout(Context context, AttributeSet attrs) throws Throwable {
        // The context is wrapped with the theme overlay before the superclass sees it.
        super(MaterialThemeOverlay.wrap(context, attrs, 0, 0), attrs);

        // Switches to the wrapped context so that attribute and color lookups resolve against the
        // overlay theme.
        context = getContext();
        int[] attrIds = WidgetStyleableIds.TintedFrameLayout;

        // The attribute lookup is resolved and invoked by reflection from encoded names
        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffa5ed)));
        // Parameter types for the reflective lookup: the first is resolved by name at runtime, and
        // the second is the int[] styleable id array.
        Class<?>[] paramTypes = new Class<?>[2];
        short typeKey = (short) (RandomSource.nextInt2() ^ 0xffffaf7c);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.table[typeLength % KeyTable.table.length] ^ (typeKey + typeLength)));
            typeLength++;
        }
        paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        paramTypes[1] = int[].class;
        // Arguments in the same order as paramTypes: the attribute set, then the styleable ids.
        Object[] args = {attrs, attrIds};

        short nameKey = (short) (RandomSource.nextInt2() ^ 0x4aa4);
        short nameOffset = (short) (RandomSource.nextInt2() ^ 0x3554);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint) + nameOffset);
            nameLength++;
        }
        // getMethod only finds public methods, including inherited ones, that match the name and
        // exact parameter types.
        Method method = targetClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
        Object result;
        try {
            method.setAccessible(true);
            // The method is invoked on the wrapped context, and its result is used below as the
            // TypedArray of styled attributes.
            result = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            // Rethrows the real exception from the invoked method instead of the reflection
            // wrapper, which is why the constructors declare Throwable.
            throw e.getCause();
        }
        TypedArray a = (TypedArray) result;

        // Elevation is only set when the attribute is present, so the view default stays
        // otherwise.
        if (a.hasValue(WidgetStyleableIds.TintedFrameLayout_elevation)) {
            ViewCompat.setElevation(this, a.getDimensionPixelSize(WidgetStyleableIds.TintedFrameLayout_elevation, 0));
        }
        shapeStyle = a.getInt(WidgetStyleableIds.TintedFrameLayout_shapeStyle, 0);
        // A shape model is built only when one of the two shape attributes is present, and
        // otherwise it stays null and createBackground uses the default drawable.
        if (a.hasValue(WidgetStyleableIds.TintedFrameLayout_shapeAppearance)
                || a.hasValue(WidgetStyleableIds.TintedFrameLayout_shapeAppearanceOverlay)) {
            shapeAppearance = ShapeAppearanceModel.builder(context, attrs, 0, 0).build();
        }
        rippleAlpha = a.getFloat(WidgetStyleableIds.TintedFrameLayout_rippleAlpha, 1f);
        setBackgroundTintList(MaterialResources.getColorStateList(context, a, WidgetStyleableIds.TintedFrameLayout_backgroundTint));
        // A missing mode (-1) falls back to SRC_IN.
        setBackgroundTintMode(ViewUtils.parseTintMode(a.getInt(WidgetStyleableIds.TintedFrameLayout_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN));
        pressedAlpha = a.getFloat(WidgetStyleableIds.TintedFrameLayout_pressedAlpha, 1f);
        maxWidth = a.getDimensionPixelSize(WidgetStyleableIds.TintedFrameLayout_maxWidth, -1);
        maxHeight = a.getDimensionPixelSize(WidgetStyleableIds.TintedFrameLayout_maxHeight, -1);
        // The TypedArray is recycled only after the last read, and every field read from it must
        // come before this line.
        a.recycle();

        setOnTouchListener(touchListener);
        setFocusable(true);

        // Only runs when the XML attributes gave no background, and setBackground sends the new
        // drawable through setBackgroundDrawable so the stored tint is applied.
        if (getBackground() == null) {
            ViewCompat.setBackground(this, createBackground());
        }
    }

    private Drawable createBackground() {
        Drawable result;
        // Blends the overlay color over the base color at the ripple alpha, which is 1 unless the
        // attribute set it.
        int colorOverlay = MaterialColors.layer(this, LayoutIds.baseColor, LayoutIds.overlayColor, getRippleAlpha());
        if (shapeAppearance != null) {
            result = AnimationHost.createShapeBackground(colorOverlay, shapeAppearance);
        } else {
            result = AnimationHost.createDefaultBackground(colorOverlay, getResources());
        }

        // Both branches wrap the drawable, and only a non-null tint list is applied here.
        if (tintList != null) {
            result = DrawableCompat.wrap(result);
            DrawableCompat.setTintList(result, tintList);
        } else {
            result = DrawableCompat.wrap(result);
        }

        return result;
    }

    private void updateMargins(ViewGroup.MarginLayoutParams layoutParams) {
        margins = new Rect(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    private void assignCallback(AnimationHost<?> cb) {
        callback = cb;
    }

    /**
     * The flag is cleared right after addView returns, so later setLayoutParams calls capture
     * margins again.
     */
    public void addToParent(ViewGroup target) {
        addingToParent = true;
        target.addView(this);
        addingToParent = false;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        // Margins are recorded and the callback notified only for MarginLayoutParams, and only
        // outside addToParent.
        if (!addingToParent && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            updateMargins((ViewGroup.MarginLayoutParams) layoutParams);
            if (callback != null) {
                AnimationHost.onMarginsChanged(callback);
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A non-null click listener removes the shared touch listener, and passing null reinstalls
        // it.
        setOnTouchListener(listener != null ? null : touchListener);
        super.setOnClickListener(listener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is told before insets are requested again for the newly attached view.
        if (callback != null) callback.onAttachedToWindow();
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) callback.onViewDetached();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // A null background is passed through unchanged, and an existing background is tinted only
        // when a tint list has been set.
        if (background != null) {
            if (tintList != null) {
                background = DrawableCompat.wrap(background.mutate());
                DrawableCompat.setTintList(background, tintList);
                DrawableCompat.setTintMode(background, tintMode);
            }
        }
        // The superclass receives the wrapped drawable, so getBackground returns the wrapper.
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setBackground(Drawable background) {
        // Routes through setBackgroundDrawable so that both entry points apply the same tinting.
        setBackgroundDrawable(background);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The callback runs after the children have been laid out.
        if (callback != null) callback.onViewLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with maxWidth 300 and a measured width of 420, the view is measured again
        // with EXACTLY 300 while the height spec stays the same. When the width fits, the first
        // measurement stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    public void setShapeStyle(int newShapeStyle) {
        this.shapeStyle = newShapeStyle;
    }

    public float getPressedAlpha() {
        return pressedAlpha;
    }

    public int getShapeStyle() {
        return shapeStyle;
    }

    public float getRippleAlpha() {
        return rippleAlpha;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Returns the margins last recorded by setLayoutParams, which may be null.
     */
    public static Rect getMargins(TintedFrameLayout layout) {
        return layout.margins;
    }

    /**
     * Static entry point for registering the AnimationHost that receives this view's events.
     */
    public static void setCallback(TintedFrameLayout layout, AnimationHost<?> host) {
        layout.assignCallback(host);
    }

    @Override
    public void setBackgroundTintList(ColorStateList tintList) {
        this.tintList = tintList;
        Drawable background = getBackground();
        if (background != null) {
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state.
            background = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTintList(background, tintList);
            DrawableCompat.setTintMode(background, tintMode);
            // DrawableCompat.wrap can return the same instance, so the background is reset only
            // when a new wrapper was created. Calling super skips a second tint pass in the
            // override.
            if (background != getBackground()) {
                super.setBackgroundDrawable(background);
            }
        }
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        // The stored mode is also reused by setBackgroundDrawable and setBackgroundTintList for
        // later backgrounds.
        tintMode = mode;
        Drawable background = getBackground();
        if (background != null) {
            background = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTintMode(background, tintMode);
            if (background != getBackground()) {
                super.setBackgroundDrawable(background);
            }
        }
    }

}
