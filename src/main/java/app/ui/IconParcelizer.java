/*
 * Gives public names to IconCompatParcelizer's inherited read and write routines, so IconCompat
 * objects can be restored from and saved to a VersionedParcel.
 */
package app.ui;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.graphics.drawable.IconCompatParcelizer;
import androidx.versionedparcelable.VersionedParcel;

public final class IconParcelizer extends IconCompatParcelizer {
    public static IconCompat readIcon(VersionedParcel parcel) {
        return read(parcel);
    }

    public static void writeIcon(IconCompat icon, VersionedParcel parcel) {
        write(icon, parcel);
    }
}
