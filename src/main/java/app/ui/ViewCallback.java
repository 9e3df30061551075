package app.ui;

import android.view.View;

/**
 * Abstract callback for a sheet view, which must report progress and state changes; attachment is
 * optional and ignored by default.
 */
public abstract class ViewCallback {
    public void onViewAttached(View view) {}
    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            // Code 2 passes the first argument to onViewAttached.
            case 2:
                onViewAttached((View) args[0]);
                return null;
            default:
                return null;
        }
    }
    public abstract void onProgress(View sheet, float progress);
    public abstract void onStateChange(View sheet, int newState);
}
