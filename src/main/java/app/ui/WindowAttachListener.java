/*
 * Ties an AnimationHost to a view's window and layout events without holding either strongly.
 * attach builds the listener and registers it with the view. Attach and detach events add or
 * remove the global layout listener, and each layout pass forwards to AnimationHost when the host
 * still exists. Once the host has been collected, the next check unregisters the listener from the
 * view and clears both references.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;

import java.lang.ref.WeakReference;

public class WindowAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Weak references let the host and the view be garbage-collected while this listener stays
     * registered.
     */
    public final WeakReference<AnimationHost> ownerRef;
    public final WeakReference<View> viewRef;

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public WindowAttachListener(AnimationHost host, View view) {
        this.ownerRef = new WeakReference<>(host);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onGlobalLayout() {
        dispatch(173172, new Object[0]);
    }

    /**
     * True once the host is gone, and by then the listener has unregistered itself as a side
     * effect.
     */
    private boolean isDetached() {
        return ((Boolean) dispatch(126357, new Object[0])).booleanValue();
    }

    /**
     * If the view is already attached, the layout listener is added at once, because the attach
     * event that would normally add it has already passed.
     */
    public static WindowAttachListener attach(AnimationHost host, View view) {
        return (WindowAttachListener) dispatchStatic(154964, host, view);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(137566, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(1679, view);
    }

    // Selects the operation by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        Boolean bool;
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                return this.viewRef.get();
            case 2:
                // The view may already be collected, so unregistering is skipped; both references
                // are still cleared.
                if (this.viewRef.get() != null) {
                    this.viewRef.get().removeOnAttachStateChangeListener(this);
                    ViewUtils.removeOnGlobalLayoutListener(this.viewRef.get(), this);
                }
                this.viewRef.clear();
                this.ownerRef.clear();
                return null;
            case 5:
                // Checking the host and clearing everything in one branch means that every caller
                // of isDetached stops using a dead host after a single check.
                if (this.ownerRef.get() == null) {
                    onOwnerCleared();
                    bool = true;
                } else {
                    bool = false;
                }
                return bool;
            case 1524:
                // The detach check comes first, so shouldHandleLayout is only reached while a host
                // reference was found.
                if (isDetached() || !AnimationHost.shouldHandleLayout(this.ownerRef.get())) {
                    return null;
                }
                AnimationHost.handleLayout(this.ownerRef.get());
                return null;
            // Adds layout listening for the view named in the event, unless the host is already
            // gone.
            case 1678:
                View view = (View) objArr[0];
                if (isDetached()) {
                    return null;
                }
                ViewUtils.addOnGlobalLayoutListener(view, this);
                return null;
            // Removes layout listening on detach, unless the host is already gone; in that case
            // the cleanup has already removed it.
            case 1679:
                View view2 = (View) objArr[0];
                if (isDetached()) {
                    return null;
                }
                ViewUtils.removeOnGlobalLayoutListener(view2, this);
                return null;
            default:
                return null;
        }
    }

    // Selects the static operation by the remainder of the call code.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                AnimationHost host = (AnimationHost) objArr[0];
                View view3 = (View) objArr[1];
                WindowAttachListener windowAttachListener = new WindowAttachListener(host, view3);
                if (ViewCompat.isAttachedToWindow(view3)) {
                    ViewUtils.addOnGlobalLayoutListener(view3, windowAttachListener);
                }
                // The attach-state listener is registered whether or not the view is attached, so
                // later attach and detach events keep the layout listener in step.
                view3.addOnAttachStateChangeListener(windowAttachListener);
                return windowAttachListener;
            default:
                return null;
        }
    }

    /**
     * Unregisters from the remembered view and clears both references; calling it again finds
     * nothing to remove.
     */
    public void onOwnerCleared() {
        dispatch(102514, new Object[0]);
    }

    public View getView() {
        return (View) dispatch(114433, new Object[0]);
    }
}
