package app.ui;

/** Finds the overlay that holds an ItemHolder's items. */
public final class ItemListRegistry {
    private ItemListRegistry() {}

    /** The overlay that holds the holder's items. */
    public static DrawableCollection getList(ItemHolder holder) {
        return holder.overlay;
    }
}
