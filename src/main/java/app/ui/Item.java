package app.ui;

/** A colour resource of the table: its entry id, name and colour value. */
public class Item {
    public final short entryId;
    public final String name;
    public final int value;

    public Item(short entryId, String name, int value) {
        this.entryId = entryId;
        this.name = name;
        this.value = value;
    }

    public static short getCode(Item item) {
        return item.entryId;
    }

    public static int getSize(Item item) {
        return item.entryId;
    }

    public static int dataOf(Item item) {
        return item.value;
    }
}
