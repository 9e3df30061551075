/*
 * Builds and serializes a table: a header, a byte carrying ResourceMapEncoder's last id, an entry
 * count, one flag word per code from 0 to count − 1, then the entries written by FontTableWriter.
 * The constructor derives count and flags from the item codes. getByteLength and writeTo both
 * build on computeFlagBytes, and dispatch wraps them so checked exceptions escape undeclared.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Chunk made of a header, the entry count, one flag word per entry id, then the entries. */
public class FlagTable {
    public static final short HEADER_SIZE = 16;
    public static final int FLAG_SET = 0x4000_0000;
    public final StreamHeader header;
    public final int count;
    public final FontTableWriter entries;
    public final int[] flags;

    public FlagTable(List<Item> items) {
        // An empty list leaves this at −1, and items.get(−1) below then throws.
        int lastCode = -1;
        // Index of the last item.
        while (lastCode + 1 < items.size()) lastCode++;
        // The count is one past the code of the last item.
        lastCode = Item.getCode(items.get(lastCode));
        // count is the last item's code plus one, not the largest code: codes 2, 5, 3 give count
        // 4, and code 5 then gets no flag.
        lastCode++;
        this.count = lastCode;
        // A set merges duplicate codes, so each code is flagged once.
        Set<Short> ids = new HashSet<>();
        for (Item item : items) {
            ids.add(Item.getCode(item));
        }
        flags = new int[count];
        // i is a short, so contains boxes it to Short and can match the set's Short elements; an
        // int would box to Integer and never match. Codes 0 and 2 with count 3 give flags [SET, 0,
        // SET].
        for (short i = 0; i < count; i++) {
            if (ids.contains(i)) {
                flags[i] = FLAG_SET;
            }
        }
        // The header's size field is computeFlagBytes, which covers the header and flag words but
        // not the entries.
        header = new StreamHeader((short) 514, HEADER_SIZE, computeFlagBytes());
        entries = new FontTableWriter(items, ids, count);
    }

    private int computeFlagBytes() {
        // Four bytes per flag word; count 3 gives 12, plus 16 for the header, 28 in total.
        int size = count * (Integer.SIZE / Byte.SIZE);
        return size + HEADER_SIZE;
    }

    public int getByteLength() {
        return computeFlagBytes() + entries.getTotalSize();
    }


    public void writeTo(ByteArrayOutputStream stream) throws IOException {
        header.writeTo(stream);
        // One byte holding ResourceMapEncoder's last id, then three zero bytes.
        stream.write(new byte[]{(byte) ResourceMapEncoder.getLastId(), 0,0, 0});
        stream.write(ResourceMapEncoder.encodeIntValue(count));
        for (int value : flags) {
            stream.write(ResourceMapEncoder.encodeIntValue(value));
        }
        entries.writeTo(stream);
    }

    public Object dispatch(int code, Object... args) {
        try {
            // Any Throwable, including IOException from writeTo, is rethrown unchanged through
            // rethrow.
            switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
                case 1:
                    return getByteLength();
                case 2:
                    writeTo((ByteArrayOutputStream) args[0]);
                    return null;
                case 4:
                    return computeFlagBytes();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is, without
        // being wrapped.
        throw (T) thrown;
    }

}
