package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/** Behaviour of a sheet view in a coordinator layout: its state and the callbacks told about it. */
public class ViewSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> implements SheetCallback<SheetContent> {
    public static final int STATE_EXPANDED = 3;

    public final List<SheetContent> callbacks = new ArrayList<>();
    public int state = STATE_EXPANDED;
    public boolean draggable = true;
    public View sheet;

    @Override
    public void onSheetHidden(SheetContent callback) {
        callbacks.add(callback);
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            for (SheetContent callback : new ArrayList<>(callbacks)) {
                callback.onStateChanged(sheet, state);
            }
        }
    }

    /** The sheet behaviour of a child of a coordinator layout, set on it when it has none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = coordinatorParams.getBehavior();
        if (behavior == null) {
            behavior = new ViewSheetBehavior<V>();
            coordinatorParams.setBehavior(behavior);
        }
        if (!(behavior instanceof ViewSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewSheetBehavior");
        }
        ((ViewSheetBehavior<V>) behavior).sheet = view;
        return (ViewSheetBehavior<V>) behavior;
    }
}
