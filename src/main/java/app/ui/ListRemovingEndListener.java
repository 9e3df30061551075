/*
 * Animator listener that, when its animation ends, takes each item of the owning holder and
 * removes it from the list that ItemListRegistry keeps for that holder; dispatch reaches the same
 * handler by code.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

public class ListRemovingEndListener extends AnimatorListenerAdapter {
    public final ItemHolder owner;

    public ListRemovingEndListener(ItemHolder holder) {
        this.owner = holder;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1430:
                onAnimationEnd((Animator) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The superclass call runs first, then the removal pass.
        super.onAnimationEnd(animation);
        // The list is looked up on every end event, so it reflects the registry's mapping at that
        // moment.
        DrawableCollection listRef = ItemListRegistry.getList(owner);
        for (ItemElement itemElement : (List<ItemElement>) ItemHolder.getItems(owner)) {
            listRef.remove(itemElement);
        }
    }
}
