/*
 * Runs a bottom-sheet style dialog on top of DismissController, passing a fixed theme attribute
 * and layout id to the superclass and requesting window feature 1 when it is built. Each
 * overridden getter, setter and cancel sends a fixed op code plus its arguments to route. Route
 * reduces the code by a modulus taken from the seed and then does one of three things: it calls
 * the matching superclass method, returns a resource id or constant, or hands the reduced value on
 * to the superclass dispatch. getContentHolder accepts only a behavior that is a
 * ViewSheetBehavior.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SheetDialog2 extends DismissController<SheetContent> {
    public static final int THEME_RES = ThemeAttrs.sheetTheme;
    public static final int LAYOUT_RES = DefaultStyleIds.sheetLayout;
    private Object route(int op, Object... args) {
        // The modulus is read from SeedGenerator.getSeed() on every call, so which case an op code
        // reaches depends on that seed.
        int reduced = op % (0xda144913 ^ SeedGenerator.getSeed());
        switch(reduced) {
            // Tells the callback in args[0] that the sheet is hidden, passing this dialog wrapped
            // in a SheetStateCallback.
            case 1:
                ((SheetCallback)args[0]).onSheetHidden(new SheetStateCallback(this));
                return null;
            case 2:
                // Goes through getContentHolder, so a behavior that is not a ViewSheetBehavior
                // throws there.
                return this.getContentHolder();
            case 3:
                // Builds a fresh ViewSheetBehavior for the given FrameLayout container.
                return ViewSheetBehavior.from((FrameLayout)args[0]);
            case 4:
                // Returns a fixed view id resource from UnitSelectorViewIds, and the next case one
                // from LayoutViewIds.
                return UnitSelectorViewIds.sheetContainer;
            case 5:
                return LayoutViewIds.sheetContent;
            case 6:
                // Returns the fixed value 3 for whichever getter maps here.
                return 3;
            case 7:
                return super.isCancelable();
            case 9:
                super.setDraggable((Boolean)args[0]);
                return null;
            case 14: {
                // Only a ViewSheetBehavior is accepted. Anything else, including null (instanceof
                // is false for null), fails with an IllegalStateException whose message is built
                // code point by code point below.
                SheetCallback<SheetContent> behavior = super.getBehavior();
                if (!(behavior instanceof ViewSheetBehavior)) {
                    short key = (short)(RandomSource.nextInt2() ^ 0xdad);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec mapper = CharCodec.forCodePoint(codePoint);
                        int value = mapper.toIndex(codePoint);
                        codes[index] = mapper.fromIndex(key + key + index + value);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new IllegalStateException(message);
                } else {
                    return (ViewSheetBehavior)behavior;
                }
            }
            case 64:
                super.setCancelable((Boolean)args[0]);
                return null;
            case 65:
                super.setCanceledOnTouchOutside((Boolean)args[0]);
                return null;
            case 66:
                super.setContentView((Integer)args[0]);
                return null;
            case 67:
                super.setContentView((View)args[0]);
                return null;
            case 68:
                super.setContentView((View)args[0], (ViewGroup.LayoutParams)args[1]);
                return null;
            case 506:
                super.cancel();
                return null;
            default:
                // Codes not matched here go to DismissController's dispatch with the already
                // reduced value, not the raw op code.
                return super.dispatch(reduced, args);
        }
    }

    public SheetDialog2(Context context) throws Throwable {
        // Uses theme 0 and passes it on unchanged to the superclass together with THEME_RES and
        // LAYOUT_RES.
        this(context, 0);
    }

    public SheetDialog2(Context context, int theme) throws Throwable {
        super(context, theme, THEME_RES, LAYOUT_RES);
        // Value 1 is Window.FEATURE_NO_TITLE; it is requested here, right after the superclass has
        // set up the dialog.
        this.supportRequestWindowFeature(1);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }

    @Override
    public void setupBehavior(SheetCallback<SheetContent> behavior) {
        route(116817, behavior);
    }

    @Override
    public SheetCallback getBehavior() {
        return (SheetCallback) route(162114);
    }

    public ViewSheetBehavior<? extends View> getContentHolder() {
        return (ViewSheetBehavior)this.route(200270);
    }

    @Override
    public SheetCallback<SheetContent> createBehavior(FrameLayout bottomSheet) {
        // Whatever route yields for the frame is returned as is, so a code with no matching case
        // gives null.
        SheetCallback behavior = (SheetCallback) route(19075, bottomSheet);
        return behavior;
    }

    @Override
    public void setContentView(int layoutResId) {
        route(23906, layoutResId);
    }

    @Override
    public void setContentView(View view) {
        route(147875, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        route(205092, view, params);
    }

    @Override
    public void cancel() {
        route(193610);
    }

    @Override
    public int getPeekHeight() {
        return (int) route(95366);
    }

    @Override
    public int getMaxHeight() {
        return (int) route(147813);
    }

    @Override
    public int getMinHeight() {
        return (int) route(195492);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        route(231312, cancelable);
    }

    @Override
    public boolean isCancelable() {
        return (boolean) route(64375);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        route(33441, cancel);
    }

    @Override
    public void setDraggable(boolean draggable) {
        route(85833, draggable);
    }
}
