package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.app.Dialog;

/**
 * Dialog showing its content in a sheet: the sheet layout is inflated on first use, its behaviour
 * created and set up by the subclass, and the content put into the sheet.
 */
public abstract class DismissController<C> extends Dialog {
    public boolean dismissible = true;
    public boolean canceledOnTouchOutside = true;
    public boolean draggable = true;
    public SheetCallback<C> behavior;
    public FrameLayout container;
    public FrameLayout sheet;

    public DismissController(Context context, int theme) {
        super(context, theme);
    }

    public DismissController(Context context, int theme, int themeAttr, int defaultThemeRes) {
        super(context, themeOf(context, theme, themeAttr, defaultThemeRes));
    }

    /** The given theme, else the theme the context's theme sets for the attribute, else the default. */
    private static int themeOf(Context context, int theme, int themeAttr, int defaultThemeRes) {
        if (theme != 0) {
            return theme;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(themeAttr, value, true)) {
            return value.resourceId;
        }
        return defaultThemeRes;
    }

    public abstract void setupBehavior(SheetCallback<C> behavior);

    public abstract SheetCallback<C> createBehavior(FrameLayout sheet);

    /** State the sheet starts in. */
    public abstract int getPeekHeight();

    /** Id of the sheet view in the layout. */
    public abstract int getMaxHeight();

    /** Layout of the container holding the sheet. */
    public abstract int getMinHeight();

    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }

    public SheetCallback<C> getBehavior() {
        ensureContainerAndBehavior();
        return behavior;
    }

    private void ensureContainerAndBehavior() {
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), getMinHeight(), null);
            sheet = container.findViewById(getMaxHeight());
            behavior = createBehavior(sheet);
            setupBehavior(behavior);
        }
    }

    private View wrapInSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, sheet, false);
        }
        sheet.removeAllViews();
        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        return container;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        dismissible = cancelable;
    }

    public boolean isCancelable() {
        return dismissible;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !dismissible) {
            dismissible = true;
        }
        canceledOnTouchOutside = cancel;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (behavior instanceof ViewSheetBehavior) {
            ((ViewSheetBehavior<?>) behavior).draggable = draggable;
        }
    }

    public Object dispatch(int op, Object... args) {
        return null;
    }

    /** Click on the area outside the content. */
    public void handleClick(View view) {
        if (dismissible && isShowing() && canceledOnTouchOutside) {
            cancel();
        }
    }
}
