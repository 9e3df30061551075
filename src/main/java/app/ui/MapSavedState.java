/*
 * Keeps a map from string keys to Bundles as view state that can travel through a Parcel. The
 * writing branch stores the superclass state, then the entry count, then all keys, then all
 * Bundles, in map index order. The Parcel constructor reads them back in that same order and pairs
 * key i with Bundle i. Writing and text output both go through the private dispatch method, which
 * picks a branch by reducing the call code against a seed-derived modulus.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class MapSavedState extends AbsSavedState {
    public static final Parcelable.Creator<MapSavedState> CREATOR = new SavedStateCreator();

    /**
     * The Parcel constructor fills this; the Parcelable constructor leaves it empty for callers to
     * fill.
     */
    public final SimpleArrayMap<String, Bundle> bundles;

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatch(95330, parcel, Integer.valueOf(i));
    }

    public MapSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        // Both arrays are sized from the stored count, which the writing branch sets to the map
        // size, so they match the arrays written after it.
        String[] strArr = new String[count];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[count];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // Presized to count so filling needs no growth; if a key repeats, only its last Bundle is
        // kept.
        this.bundles = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            this.bundles.put(strArr[i], bundleArr[i]);
        }
    }

    /**
     * Ignores the creator and reads exactly as the two-argument constructor does.
     */
    public MapSavedState(Parcel parcel, ClassLoader classLoader, SavedStateCreator creator) {
        this(parcel, classLoader);
    }

    /**
     * Wraps the given superclass state with an empty map and reads nothing.
     */
    public MapSavedState(Parcelable parcelable) {
        super(parcelable);
        this.bundles = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return (String) dispatch(142888, new Object[0]);
    }

    // Selects the operation by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 2232:
                return new StringBuilder(KeyDecoder.decryptWithOffset("", (short) (ConfigSeedE.getSeed() ^ 0xffffb5d5), (short) (ConfigSeedE.getSeed() ^ 0xffff8ec3))).append(Integer.toHexString(System.identityHashCode(this))).append(StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0x4667))).append(this.bundles).append(StringUtils.decodeStringWithKeys("", (short) (ConfigSeedE.getSeed() ^ 0xffffb3a8), (short) (ConfigSeedE.getSeed() ^ 0xffff876a))).toString();
            // The superclass state is written first so the reading constructor's super call
            // consumes it before the count. Each key and value is copied at the same index, which
            // keeps key i paired with Bundle i.
            case 2354:
                Parcel parcel = (Parcel) objArr[0];
                super.writeToParcel(parcel, ((Integer) objArr[1]).intValue());
                int size = this.bundles.size();
                parcel.writeInt(size);
                String[] strArr = new String[size];
                Bundle[] bundleArr = new Bundle[size];
                for (int i2 = 0; i2 < size; i2++) {
                    strArr[i2] = this.bundles.keyAt(i2);
                    bundleArr[i2] = this.bundles.valueAt(i2);
                }
                parcel.writeStringArray(strArr);
                parcel.writeTypedArray(bundleArr, 0);
                return null;
            default:
                return null;
        }
    }
}
