/*
 * Requests window insets for a view once it attaches, then stops listening; detach does nothing.
 * Both callbacks pass a fixed id to dispatch, which chooses a case from the id's remainder by a
 * seed-derived divisor.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

public class AttachStateListener implements View.OnAttachStateChangeListener {


    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(37438, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(180479, view);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1678:
                View view = (View) objArr[0];
                // Removing itself first makes the inset request happen once; without it, every
                // later reattach would request insets again.
                view.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(view);
                return null;
            case 1679:
                View view2 = (View) objArr[0];
                return null;
            default:
                return null;
        }
    }
}
