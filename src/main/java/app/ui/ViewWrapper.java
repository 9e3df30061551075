/*
 * Adds and removes views on the overlay inherited from AnchorPosition, and builds instances from a
 * root ViewGroup. add, remove and wrap pass fixed codes that are reduced modulo a seed-derived
 * divisor. In handleAction, remainder 404 adds a view, 1839 removes one, and any other remainder
 * is forwarded to AnchorPosition's dispatch.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper extends AnchorPosition implements ViewHost {
    @Override
    public void add(View view) {
        handleAction(57620, view);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handleAction(method, args);
    }

    @Override
    public void remove(View view) {
        handleAction(97199, view);
    }



    /** Routes a call by its reduced action code. */
    private Object handleAction(int method, Object... args) {
        Object result = null;
        int action = method % (SeedGenerator.getSeed() ^ 0xda144913);

        switch (action) {
            case 404:
                View addedView = (View) args[0];
                overlay.addOverlayView(addedView);
                break;

            case 1839:
                View removedView = (View) args[0];
                overlay.removeOverlayView(removedView);
                break;

            default:

                // Passes the already reduced code rather than the original, so the superclass
                // switches on the remainder.
                return super.dispatch(action, args);
        }
        return result;
    }

    public static ViewWrapper wrap(ViewGroup root) {
        return (ViewWrapper) dispatchStatic(185954, root);
    }

    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (SeedGenerator.getSeed() ^ 0xda144913)) {
            case 2:
                ViewGroup root = (ViewGroup) args[0];
                // The cast throws ClassCastException if AnchorPosition.from returns another
                // subtype; any other remainder makes wrap return null.
                return (ViewWrapper) AnchorPosition.from(root);
            default:
                return null;
        }
    }

    public ViewWrapper(Context context, ViewGroup group, View view) {
        super(context, group, view);
    }
}
