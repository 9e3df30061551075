/*
 * Serializes a map of packages. Each package's item list is sorted in place by
 * ResourceMapEncoder's entry order and wrapped in a PackageWriter, and a StreamHeader is built
 * from the total size. writeTo writes that header, then the entry count, the table index and each
 * package in turn. dispatchCall reduces call ids with a seed-derived divisor, and any Throwable is
 * rethrown unchanged.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PayloadWriter {
    public static final short VERSION = 12;
    public final TableIndex header;
    public final int entryCount;
    public final List<PackageWriter> entries = new ArrayList<>();
    public final StreamHeader footer;

    public PayloadWriter(Map<NamedValue, List<Item>> packageMap) {
        this.entryCount = packageMap.size();
        this.header = new TableIndex();
        for (Map.Entry<NamedValue, List<Item>> entry : packageMap.entrySet()) {
            List<Item> instances = entry.getValue();
            // This sorts the caller's own lists, so the map passed in is changed.
            Collections.sort(instances, ResourceMapEncoder.getEntryOrder());
            this.entries.add(new PackageWriter(entry.getKey(), instances));
        }
        // computeSize sums the package sizes, so it must run after the loop has filled entries.
        this.footer = new StreamHeader((short) 2, (short) 12, computeSize());
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    private int computeSize() {
        return ((Integer) dispatchCall(147811)).intValue();
    }

    public void writeTo(ByteArrayOutputStream out) throws IOException {
        dispatchCall(64369, out);
    }

    private Object dispatchCall(int i, Object... args) {
        try {
            int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
            switch (callId) {
                case 1:
                    ByteArrayOutputStream out = (ByteArrayOutputStream) args[0];
                    this.footer.writeHeader(out);
                    out.write(ResourceMapEncoder.encodeIntValue(this.entryCount));
                    this.header.writeTo(out);
                    for (PackageWriter writer : this.entries) {
                        writer.writeTo(out);
                    }
                    return null;
                case 3:
                    int length = 0;
                    for (PackageWriter writer2 : this.entries) {
                        int entrySize = writer2.getDataSize();
                        // Adds entrySize into length without using +: XOR gives the sum without
                        // carries, and the AND shifted left gives the carry. For 5 + 3 this goes
                        // 6/2, 4/4, 0/8 and ends at 8.
                        while (true) {
                            int x = length ^ entrySize;
                            if (entrySize == 0) {
                                break;
                            } else {
                                entrySize = (length & entrySize) << 1;
                                length = x;
                            }
                        }
                    }
                    int headerSize = this.header.size();
                    int mapSize = headerSize + 12;
                    // (a & b) + (a | b) equals a + b, so the total is the table index size + 12 +
                    // the summed package sizes.
                    return Integer.valueOf((mapSize & length) + (mapSize | length));
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an IOException from writing reach the caller as they are,
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
