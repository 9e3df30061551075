package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/** Package chunk: id and name, type and key string pools, then the colour type's spec and entries. */
public class PackageWriter {
    public static final short HEADER_SIZE = 288;
    public static final int NAME_LENGTH = 128;

    public final NamedValue packageInfo;
    public final TableIndex typeStrings;
    public final TableIndex keyStrings;
    public final FlagTable typeSpec;

    public PackageWriter(NamedValue packageInfo, List<Item> items) {
        this.packageInfo = packageInfo;
        int colorTypeId = ResourceMapEncoder.getLastId();
        String[] types = new String[colorTypeId];
        for (int i = 0; i < colorTypeId; i++) {
            types[i] = "?" + (i + 1);
        }
        if (colorTypeId > 0) {
            types[colorTypeId - 1] = "color";
        }
        typeStrings = new TableIndex(types);
        String[] keys = new String[items.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = items.get(i).name;
        }
        keyStrings = new TableIndex(keys);
        typeSpec = new FlagTable(items);
    }

    public int getDataSize() {
        return HEADER_SIZE + typeStrings.size() + keyStrings.size() + typeSpec.getByteLength();
    }

    public void writeTo(ByteArrayOutputStream out) throws IOException {
        new StreamHeader((short) 0x0200, HEADER_SIZE, getDataSize()).writeTo(out);
        out.write(ResourceMapEncoder.toBytes(NamedValue.getValue(packageInfo)));
        String name = NamedValue.getKey(packageInfo);
        for (int i = 0; i < NAME_LENGTH; i++) {
            out.write(ResourceMapEncoder.toBytes((short) (i < name.length() ? name.charAt(i) : 0)));
        }
        out.write(ResourceMapEncoder.toBytes((int) HEADER_SIZE));
        out.write(ResourceMapEncoder.toBytes(0));
        out.write(ResourceMapEncoder.toBytes(HEADER_SIZE + typeStrings.size()));
        out.write(ResourceMapEncoder.toBytes(0));
        out.write(ResourceMapEncoder.toBytes(0));
        typeStrings.writeTo(out);
        keyStrings.writeTo(out);
        typeSpec.writeTo(out);
    }
}
