/*
 * Reserves space after each RecyclerView child and draws a tinted line of a set thickness there.
 * The constructor reads the color, thickness, insets and last-item flag from styled attributes,
 * creates a ShapeDrawable, tints it and validates the orientation. Each public method forwards an
 * id to handle, which picks a branch by the remainder of that id modulo a value derived from
 * SeedGenerator. The offset and drawing branches both ask shouldDrawDivider, so the reserved space
 * and the drawn lines agree. The bounds rect is scratch state reused for every child while
 * drawing.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Orientation 1 reserves dividerSize below each child in getItemOffsets; any other accepted
     * value reserves it to the right.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0;
    public static final int DEFAULT_STYLE_RES = DefaultStyleIds.dividerStyle;
    /**
     * Filled by getDecoratedBoundsWithMargins for one child at a time and reused across children
     * and draw passes.
     */
    public final Rect bounds = new Rect();
    public int orientation;
    public int dividerColor;
    /**
     * When false, the child at the adapter's last position gets neither offset nor line.
     */
    public boolean drawLastDivider;
    public int dividerSize;
    /**
     * Replaced by its DrawableCompat wrapper whenever the color is set, so after construction it
     * holds the wrapped, tinted drawable rather than the raw ShapeDrawable.
     */
    public Drawable divider;
    /**
     * Insets shorten each line along its length. In the horizontal-line branch they trade sides
     * under right-to-left layout.
     */
    public int insetStart;
    public int insetEnd;

    /**
     * Passes no XML attributes, so only the theme's divider style and the default style supply
     * values.
     */
    public DividerDecoration(Context context, int orientation) throws Throwable {
        this(context, (AttributeSet) null, orientation);
    }

    /**
     * Uses the dividerStyleAttr theme attribute as the default style attribute.
     */
    public DividerDecoration(Context context, AttributeSet attrs, int orientation) throws Throwable {
        this(context, attrs, LayoutIds.dividerStyleAttr, orientation);
    }

    public DividerDecoration(Context context, AttributeSet attrs, int defStyleAttr, int orientation) throws Throwable {
        final TypedArray arr = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, WidgetStyleableIds.dividerStyleable, defStyleAttr, DEFAULT_STYLE_RES);
        ColorStateList colors = com.google.android.material.resources.MaterialResources.getColorStateList(context, arr, WidgetStyleableIds.dividerColorIndex);
        // Only the default color of the list is kept, so state-dependent colors have no effect on
        // the line.
        dividerColor = colors.getDefaultColor();
        // Decode the class name that provides the resources getter
        short key = (short) (RandomSource.nextInt2() ^ 0xffffc71a);
        int[] codes = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec mapper = CharCodec.of(ch);
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (key ^ length));
            length++;
        }
        String str = new String(codes, 0, length);
        // A no-argument method on the named class is found and invoked on the context to obtain
        // Resources. Those Resources supply the fallback thickness when the styled attribute is
        // absent.
        Method declaredMethod = Class.forName(str).getMethod(IoUtils.decodeString("", (short) (RandomSource2.cachedInt() ^ 0xffffbea8)), (Class<?>[]) new Class<?>[0]);
        try {
            declaredMethod.setAccessible(true);
            Resources resources = (Resources) declaredMethod.invoke(context, new Object[0]);
            dividerSize = arr.getDimensionPixelSize(WidgetStyleableIds.dividerThicknessIndex, resources.getDimensionPixelSize(DimensionIds.defaultDividerThickness));
            insetStart = arr.getDimensionPixelOffset(WidgetStyleableIds.dividerInsetStartIndex, 0);
            insetEnd = arr.getDimensionPixelOffset(WidgetStyleableIds.dividerInsetEndIndex, 0);
            drawLastDivider = arr.getBoolean(WidgetStyleableIds.lastItemDecoratedIndex, true);
            // The typed array is recycled only after every attribute is read, so arr must not be
            // touched past this point.
            arr.recycle();
            // The drawable must exist before the color is applied, because the tinting branch
            // wraps whatever divider currently holds.
            divider = new ShapeDrawable();
            setDividerColor(dividerColor);
            setOrientation(orientation);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows whatever the invoked getter itself threw, which is why every
            // constructor declares Throwable.
            throw e.getCause();
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        handle(19091, rect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        handle(159749, c, parent, state);
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        handle(40556, c, parent);
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        handle(35789, c, parent);
    }

    public int getDividerColor() {
        return (Integer) handle(176417);
    }

    public int getInsetEnd() {
        return (Integer) handle(76290);
    }

    public int getInsetStart() {
        return (Integer) handle(157347);
    }

    public int getDividerSize() {
        return (Integer) handle(97748);
    }

    public int getOrientation() {
        return (Integer) handle(64373);
    }

    public boolean isDrawLastDivider() {
        return (Boolean) handle(226486);
    }

    public void setDividerColor(int color) {
        handle(85831, color);
    }

    public void setDividerColorResource(Context context, int resId) {
        handle(150200, context, resId);
    }

    public void setInsetEnd(int offset) {
        handle(169273, offset);
    }

    public void setInsetEndResource(Context context, int resId) {
        handle(76298, context, resId);
    }

    public void setInsetStart(int offset) {
        handle(23851, offset);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void setInsetStartResource(Context context, int resId) {
        handle(140668, context, resId);
    }

    public void setDividerSize(int size) {
        handle(233645, size);
    }

    public void setDividerSizeResource(Context context, int resId) {
        handle(4782, context, resId);
    }

    public void setDrawLastDivider(boolean lastDivider) {
        handle(26239, lastDivider);
    }

    public void setOrientation(int orientation) {
        handle(236032, orientation);
    }

    public boolean isDividerNeeded(int position, RecyclerView.Adapter<?> adapter) {
        return (Boolean) handle(228881, position, adapter);
    }

    private boolean shouldDrawDivider(RecyclerView parent, View view) {
        return (Boolean) handle(107310, parent, view);
    }

    /**
     * The branch is i modulo (0xda144913 XOR SeedGenerator.getSeed()). An id that lands on no case
     * returns null, and the Integer or Boolean casts in the getters would then fail on unboxing
     * with a NullPointerException. Any Throwable, including causes rethrown from reflective calls,
     * leaves unchanged through rethrow.
     */
    private Object handle(int i, Object... objArr) {
        try {
            switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    return Integer.valueOf(this.dividerColor);
                case 2:
                    return Integer.valueOf(this.insetEnd);
                case 3:
                    return Integer.valueOf(this.insetStart);
                case 4:
                    return Integer.valueOf(this.dividerSize);
                case 5:
                    return Integer.valueOf(this.orientation);
                case 6:
                    return Boolean.valueOf(this.drawLastDivider);
                case 7:
                    // The tint goes onto the wrapped drawable, and divider is replaced by that
                    // wrapper so later draws use the tinted copy.
                    int i2 = (Integer) objArr[0];
                    this.dividerColor = i2;
                    Drawable wrap = DrawableCompat.wrap(this.divider);
                    this.divider = wrap;
                    DrawableCompat.setTint(wrap, i2);
                    return null;
                case 8:
                    Context context = (Context) objArr[0];
                    int resId = (Integer) objArr[1];
                    // Resolves the color resource with ContextCompat and routes it through
                    // setDividerColor, so the stored color and the tint stay in step.
                    setDividerColor(ContextCompat.getColor(context, resId));
                    return null;
                case 9:
                    this.insetEnd = (Integer) objArr[0];
                    return null;
                case 10: {
                    Context context2 = (Context) objArr[0];
                    int resId2 = (Integer) objArr[1];
                    String str = StringUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0x14da));
                    short key = (short) (RandomSource.nextInt2() ^ 0xd63);
                    int[] codes = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec mapper = CharCodec.of(ch);
                        int code = mapper.toCode(ch);
                        short tableKey = KeyTable.KEY[length % KeyTable.KEY.length];
                        codes[length] = mapper.fromCode(code - (tableKey ^ (key + length)));
                        length++;
                    }
                    // Builds a method name, looks it up reflectively with no parameters and
                    // invokes it on the context to get Resources. The resource is then converted
                    // with getDimensionPixelOffset and stored through setInsetEnd.
                    Method declaredMethod = Class.forName(str).getMethod(new String(codes, 0, length), (Class<?>[]) new Class<?>[0]);
                    Object resources;
                    try {
                        declaredMethod.setAccessible(true);
                        resources = declaredMethod.invoke(context2, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    setInsetEnd(((Resources) resources).getDimensionPixelOffset(resId2));
                    return null;
                }
                case 11:
                    this.insetStart = (Integer) objArr[0];
                    return null;
                case 12:
                    Context context3 = (Context) objArr[0];
                    int resId3 = (Integer) objArr[1];
                    // Same reflective Resources lookup as the end-inset branch; the resolved pixel
                    // offset is stored through setInsetStart.
                    Method declaredMethod2 = Class.forName(StringDecoder.decode("", (short) (RandomSource2.cachedInt() ^ 0xffffd53e), (short) (RandomSource2.cachedInt() ^ 0xffff9294))).getMethod(StringDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x74b6)), (Class<?>[]) new Class<?>[0]);
                    Object resources2;
                    try {
                        declaredMethod2.setAccessible(true);
                        resources2 = declaredMethod2.invoke(context3, new Object[0]);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    setInsetStart(((Resources) resources2).getDimensionPixelOffset(resId3));
                    return null;
                case 13:
                    this.dividerSize = (Integer) objArr[0];
                    return null;
                case 14: {
                    Context context4 = (Context) objArr[0];
                    int resId4 = (Integer) objArr[1];
                    String className = StringDecoder.decode("", (short) (EntropySource.seed() ^ 0x6e00), (short) (EntropySource.seed() ^ 0x3df3));
                    short key = (short) (SeedGenerator.getSeed() ^ 0x2722);
                    short offset = (short) (SeedGenerator.getSeed() ^ 0x3c02);
                    int[] codes = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec mapper = CharCodec.of(ch);
                        int code = mapper.toCode(ch);
                        codes[length] = mapper.fromCode((key + length) + code - offset);
                        length++;
                    }
                    // Reflectively obtains Resources from the context. getDimensionPixelSize
                    // rounds any nonzero dimension to at least one pixel, unlike the truncating
                    // getDimensionPixelOffset used for the insets.
                    Method declaredMethod3 = Class.forName(className).getMethod(new String(codes, 0, length), (Class<?>[]) new Class<?>[0]);
                    Object resources3;
                    try {
                        declaredMethod3.setAccessible(true);
                        resources3 = declaredMethod3.invoke(context4, new Object[0]);
                    } catch (InvocationTargetException e3) {
                        throw e3.getCause();
                    }
                    setDividerSize(((Resources) resources3).getDimensionPixelSize(resId4));
                    return null;
                }
                case 15:
                    this.drawLastDivider = (Boolean) objArr[0];
                    return null;
                case 16: {
                    int i3 = (Integer) objArr[0];
                    // Only 0 and 1 are accepted. Any other value, such as 2, builds a message
                    // around the rejected number and throws IllegalArgumentException, and
                    // orientation keeps its previous value.
                    if (i3 == HORIZONTAL || i3 == VERTICAL) {
                        this.orientation = i3;
                        return null;
                    }
                    short key = (short) (RandomSource.nextInt2() ^ 0xffffbdab);
                    short offset = (short) (RandomSource.nextInt2() ^ 0xffffb075);
                    int[] codes = new int["".length()];
                    CodePointReader cursor = new CodePointReader("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec mapper = CharCodec.of(ch);
                        int code = mapper.toCode(ch);
                        codes[length] = mapper.fromCode(code - (key + length) + offset);
                        length++;
                    }
                    StringBuilder sb = new StringBuilder(new String(codes, 0, length));
                    sb.append(i3);
                    sb.append(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffae31)));
                    throw new IllegalArgumentException(sb.toString());
                }
                case 17:
                    // Answers true for every position and adapter, so by default only the position
                    // checks in the shouldDrawDivider branch decide. isDividerNeeded is public and
                    // overridable to skip positions.
                    RecyclerView.Adapter adapter = (RecyclerView.Adapter) objArr[1];
                    int position = (Integer) objArr[0];
                    return Boolean.valueOf(true);
                case 19:
                    Rect rect = (Rect) objArr[0];
                    View view = (View) objArr[1];
                    RecyclerView parent = (RecyclerView) objArr[2];
                    RecyclerView.State state = (RecyclerView.State) objArr[3];
                    // The rect is cleared first, so a view that needs no divider reserves no space
                    // even if the rect held earlier values.
                    rect.set(0, 0, 0, 0);
                    if (shouldDrawDivider(parent, view)) {
                        if (this.orientation == 1) {
                            rect.bottom = this.dividerSize;
                            return null;
                        }
                        rect.right = this.dividerSize;
                        return null;
                    }
                    return null;
                case 21:
                    Canvas canvas = (Canvas) objArr[0];
                    RecyclerView parent2 = (RecyclerView) objArr[1];
                    RecyclerView.State state2 = (RecyclerView.State) objArr[2];
                    // Nothing is drawn until a layout manager is attached.
                    if (parent2.getLayoutManager() == null) {
                        return null;
                    }
                    // Orientation 1 draws lines across the width below each child; any other value
                    // draws lines down the height beside each child.
                    if (this.orientation == 1) {
                        drawHorizontalDividers(canvas, parent2);
                        return null;
                    }
                    drawVerticalDividers(canvas, parent2);
                    return null;
                case 28:
                    Canvas canvas2 = (Canvas) objArr[0];
                    RecyclerView parent3 = (RecyclerView) objArr[1];
                    // The save is paired with the restore after the loop. When the parent clips to
                    // padding, the canvas is clipped to the padded area so lines cannot paint over
                    // the padding.
                    canvas2.save();
                    int height;
                    int top;
                    if (parent3.getClipToPadding()) {
                        top = parent3.getPaddingTop();
                        height = parent3.getHeight() - parent3.getPaddingBottom();
                        canvas2.clipRect(parent3.getPaddingLeft(), top, parent3.getWidth() - parent3.getPaddingRight(), height);
                    } else {
                        height = parent3.getHeight();
                        top = 0;
                    }
                    // For example, top padding 8, height 400, bottom padding 8 and insets 4 and 6
                    // give a top of 12 and a bottom of 392 minus 6, which is 386.
                    top += this.insetStart;
                    int bottom = height - this.insetEnd;
                    int childCount = parent3.getChildCount();
                    int index = 0;
                    while (index < childCount) {
                        View childAt = parent3.getChildAt(index);
                        if (shouldDrawDivider(parent3, childAt)) {
                            parent3.getDecoratedBoundsWithMargins(childAt, this.bounds);
                            int i5 = this.bounds.right;
                            int round = Math.round(childAt.getTranslationX());
                            // Adds round to i5, using XOR for the sum bits and a shifted AND for
                            // the carry until no carry remains. For example, right 100 with
                            // translationX 4.6 (rounded to 5) gives 105, so a translated child
                            // carries its line with it.
                            while (round != 0) {
                                int i6 = i5 ^ round;
                                round = (i5 & round) << 1;
                                i5 = i6;
                            }
                            // The line fills the last dividerSize pixels inside the decorated
                            // right edge, which already includes the offset reserved by
                            // getItemOffsets.
                            int left = i5 - this.dividerSize;
                            this.divider.setBounds(left, top, i5, bottom);
                            this.divider.draw(canvas2);
                        }
                        index++;
                    }
                    canvas2.restore();
                    return null;
                case 29:
                    Canvas canvas3 = (Canvas) objArr[0];
                    RecyclerView parent4 = (RecyclerView) objArr[1];
                    // The save and clip work as in the vertical-line branch, here bounding the
                    // full-width lines drawn under each child.
                    canvas3.save();
                    int paddingLeft;
                    int width;
                    if (parent4.getClipToPadding()) {
                        paddingLeft = parent4.getPaddingLeft();
                        width = parent4.getWidth() - parent4.getPaddingRight();
                        canvas3.clipRect(paddingLeft, parent4.getPaddingTop(), width, parent4.getHeight() - parent4.getPaddingBottom());
                    } else {
                        width = parent4.getWidth();
                        paddingLeft = 0;
                    }
                    // Under right-to-left layout the insets trade sides, so insetStart always
                    // trims the side where reading begins. For example, width 300, no padding,
                    // start 16 and end 0 in RTL give left 0 and right 284.
                    boolean z = ViewCompat.getLayoutDirection(parent4) == 1;
                    int i11 = this.insetStart;
                    if (z) {
                        i11 = this.insetEnd;
                    }
                    int primitive5 = paddingLeft + i11;
                    int i14 = this.insetEnd;
                    if (z) {
                        i14 = this.insetStart;
                    }
                    int primitive7 = width - i14;
                    int i16 = 0;
                    int childCount2 = parent4.getChildCount();
                    while (true) {
                        int i17 = i16;
                        if (i17 < childCount2) {
                            View childAt2 = parent4.getChildAt(i17);
                            if (shouldDrawDivider(parent4, childAt2)) {
                                parent4.getDecoratedBoundsWithMargins(childAt2, this.bounds);
                                int i18 = this.bounds.bottom;
                                int round2 = Math.round(childAt2.getTranslationY());
                                // Adds the rounded translationY to the decorated bottom with the
                                // same XOR and carry loop, so the line follows a child that is
                                // moving vertically.
                                while (round2 != 0) {
                                    int i19 = i18 ^ round2;
                                    round2 = (i18 & round2) << 1;
                                    i18 = i19;
                                }
                                // The line occupies the last dividerSize pixels above the
                                // decorated bottom edge.
                                int dividerTop = i18 - this.dividerSize;
                                this.divider.setBounds(primitive5, dividerTop, primitive7, i18);
                                this.divider.draw(canvas3);
                            }
                            // (i & 1) + (i | 1) equals i + 1. For even i it is 0 + (i + 1), for
                            // odd i it is 1 + i, so children are visited in order.
                            i16 = (i17 & 1) + (i17 | 1);
                        } else {
                            canvas3.restore();
                            return null;
                        }
                    }
                case 30:
                    RecyclerView recyclerView = (RecyclerView) objArr[0];
                    View view2 = (View) objArr[1];
                    // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a view
                    // with no current adapter position, and such a view gets no divider.
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(view2);
                    RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
                    // Without an adapter no child counts as last. With 10 items, position 9 is
                    // last and is skipped when drawLastDivider is false.
                    boolean z2 = recyclerAdapter != null && childAdapterPosition == recyclerAdapter.getItemCount() - 1;
                    return Boolean.valueOf(childAdapterPosition != -1 && (!z2 || this.drawLastDivider) && isDividerNeeded(childAdapterPosition, recyclerAdapter));
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to the inferred type T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
