package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides colour resources of a context: writes a resource table holding the new colour values
 * and adds it to the context's resources through a resources loader (Android 11 and later).
 */
public final class ResourceLoaderHelper {
    public static boolean addResourcesLoaderToContext(Context context, Map<Integer, Integer> colors) {
        if (Build.VERSION.SDK_INT < 30 || colors.isEmpty()) {
            return false;
        }
        try {
            byte[] table = createTable(context, colors);
            FileDescriptor fd = Os.memfd_create("temp.arsc", 0);
            try (FileOutputStream out = new FileOutputStream(fd)) {
                out.write(table);
                try (ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fd)) {
                    ResourcesLoader loader = new ResourcesLoader();
                    loader.addProvider(ResourcesProvider.loadFromTable(pfd, null));
                    context.getResources().addLoaders(loader);
                }
            } finally {
                Os.close(fd);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A resource table with one colour entry per resource id, grouped by package. */
    public static byte[] createTable(Context context, Map<Integer, Integer> colors) throws Exception {
        Resources resources = context.getResources();
        Map<NamedValue, List<Item>> packages = new HashMap<>();
        Map<Integer, NamedValue> packageById = new HashMap<>();
        for (Map.Entry<Integer, Integer> entry : colors.entrySet()) {
            int resId = entry.getKey();
            int packageId = resId >>> 24;
            NamedValue info = packageById.get(packageId);
            if (info == null) {
                info = new NamedValue(packageId, resources.getResourcePackageName(resId));
                packageById.put(packageId, info);
                packages.put(info, new ArrayList<>());
            }
            ResourceMapEncoder.lastId = (byte) ((resId >> 16) & 0xFF);
            packages.get(info).add(new Item((short) (resId & 0xFFFF), resources.getResourceEntryName(resId), entry.getValue()));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new PayloadWriter(packages).writeTo(out);
        return out.toByteArray();
    }
}
