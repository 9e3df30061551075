/*
 * Runnable that, when run, finds the toolbar's action-menu item view for menuItemId and, if it
 * exists, uses ViewOverlayHelper to apply the toolbar's resources to badgeContext, attach the
 * overlay inside container and update its bounds to that view. All work runs through dispatch.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.ToolbarUtils;

public class ToolbarMenuRunnable implements Runnable {
    public final BadgeContext badgeContext;
    public final FrameLayout container;
    public final int menuItemId;
    public final Toolbar toolbar;

    public ToolbarMenuRunnable(Toolbar toolbar, int menuItemId, BadgeContext badgeContext, FrameLayout container) {
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
        this.badgeContext = badgeContext;
        this.container = container;
    }

    public Object invoke(int subtypeId, Object... obj) {
        return dispatch(subtypeId, obj);
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(206930);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1906:
                // ToolbarUtils returns null when the toolbar currently has no action view for this
                // id; in that case running does nothing.
                ActionMenuItemView actionMenuItemView = ToolbarUtils.getActionMenuItemView(this.toolbar, this.menuItemId);
                if (actionMenuItemView != null) {
                    // Resources are applied first, then the overlay is attached, then bounds are
                    // updated, so bounds are measured against an overlay that already exists.
                    ViewOverlayHelper.applyResources(this.badgeContext, this.toolbar.getResources());
                    ViewOverlayHelper.attachOverlay(this.badgeContext, actionMenuItemView, this.container);
                    ViewOverlayHelper.updateBounds(this.badgeContext, actionMenuItemView);
                    break;
                }
                break;
            default:
                return null;
        }

        return null;
    }
}
