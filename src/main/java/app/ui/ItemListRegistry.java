package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.android.material.internal.ViewUtils;
import java.util.List;

/** View helpers (most of them those of Material's ViewUtils, under the names the callers use). */
public final class ItemListRegistry {
    private ItemListRegistry() {}

    public static void applyBounds(View view, Rect rect) {
        ViewUtils.setBoundsFromRect(view, rect);
    }

    public static Rect insetBounds(View view, int offsetY) {
        return ViewUtils.calculateRectFromBounds(view, offsetY);
    }

    public static List<View> collectChildren(View view) {
        return ViewUtils.getChildren(view);
    }

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewUtils.addOnGlobalLayoutListener(view, listener);
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewUtils.removeOnGlobalLayoutListener(view, listener);
    }

    /** The overlay that holds the holder's items. */
    public static DrawableCollection getList(ItemHolder holder) {
        return holder.overlay;
    }
}
