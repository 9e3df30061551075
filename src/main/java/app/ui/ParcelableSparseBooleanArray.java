/*
 * SparseBooleanArray that can be written to a Parcel. The write branch stores the entry count,
 * then all keys, then all values, in index order. A reader must take the count, the int array and
 * the boolean array in that same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A SparseBooleanArray that implements the Parcelable interface.
 *
 * @link SparseBooleanArray
 */
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {

  /**
   * Used to make this class parcelable.
   */
  public static final Parcelable.Creator<ParcelableSparseBooleanArray> CREATOR =
      new SparseFlagsCreator();

  public ParcelableSparseBooleanArray() {
    super();
  }

  public ParcelableSparseBooleanArray(int initialCapacity) {
    super(initialCapacity);
  }

  public ParcelableSparseBooleanArray(SparseBooleanArray sparseArray) {
    // Sizes the array to the source's entry count, then copies each key and value pair by index;
    // put keeps the keys sorted.
    super(sparseArray.size());
    for (int i = 0; i < sparseArray.size(); i++) {
      put(sparseArray.keyAt(i), sparseArray.valueAt(i));
    }
  }

  @Override
  public int describeContents() {
    return (int) handle(100757);
  }

  public Object dispatch(int op, Object... a) {
    return handle(op, a);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    handle(21426, dest, flags);
  }

  private Object handle(int op, Object... a) {
    switch (op % (SeedGenerator.getSeed() ^ 0xda144913)) {
      case 629:
        // Returns 0 because no file descriptors are written.
        return 0;
      case 2354:
        // Keys and values are copied into parallel arrays, so index i of both arrays refers to the
        // same entry.
        int keys[] = new int[this.size()];
        boolean values[] = new boolean[this.size()];
        for (int i = 0; i < this.size(); i++) {
          keys[i] = this.keyAt(i);
          values[i] = this.valueAt(i);
        }
        Parcel dest = (Parcel) a[0];
        int flags = (Integer) a[1];
        dest.writeInt(this.size());
        dest.writeIntArray(keys);
        dest.writeBooleanArray(values);
        break;
    }
    return null;
  }
}
