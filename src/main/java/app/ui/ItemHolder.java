package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Items drawn in an overlay, removed from it when their animation ends (ListRemovingEndListener). */
public class ItemHolder {
    public final DrawableCollection overlay;
    public final List<ItemElement> items = new ArrayList<>();

    public ItemHolder(DrawableCollection overlay) {
        this.overlay = overlay;
    }

    public static List<ItemElement> getItems(ItemHolder holder) {
        return holder.items;
    }
}
