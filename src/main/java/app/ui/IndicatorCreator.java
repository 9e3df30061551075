/*
 * A Parcelable creator that rebuilds TextSavedState objects. The framework entry points and the
 * typed helpers each send an id to dispatch, which builds the state from a parcel, with or without
 * a class loader, or allocates an array. Cases 594, 595 and 1360 call back into the typed helpers,
 * which dispatch again, so one call can pass through dispatch twice before an object is built.
 * Unmatched remainders return null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class IndicatorCreator implements Parcelable.ClassLoaderCreator {

  public TextSavedState createItem(Parcel in) {
    return (TextSavedState) dispatch(205025,in);
  }

  public TextSavedState[] newItemArray(int size) {
    return (TextSavedState[]) dispatch(52451,size);
  }

  public TextSavedState createItemWithLoader(Parcel in, ClassLoader classLoader) {
    return (TextSavedState) dispatch(107282,in,classLoader);
  }

  public Object dispatch(int id, Object... args){
    switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 1: {
          final Parcel p = (Parcel) args[0];

          // The plain-parcel path passes a null class loader.
          return new TextSavedState(p, null);
        }

      case 2: {
          final Parcel p = (Parcel) args[0];
          final ClassLoader classLoader = (ClassLoader) args[1];

          return new TextSavedState(p, classLoader);
        }

      case 3: {
          final int index = (int) args[0];
          // Allocates an array of the requested size whose slots start as null.
          return new TextSavedState[index];
        }

      case 594: {
          Parcel in = (Parcel) args[0];
          return createItem(in);
        }

      case 595: {
          Parcel in = (Parcel) args[0];
          ClassLoader classLoader = (ClassLoader) args[1];
          return createItemWithLoader(in, classLoader);
        }

      case 1360: {
          final int index = (int) args[0];
          return newItemArray(index);
        }

      default:
        return null;
    }
  }

  @Override
  public Object createFromParcel(Parcel in) {
    return dispatch(117410,in);
  }

  @Override
  public Object createFromParcel(Parcel in, ClassLoader loader) {
    return dispatch(595,in,loader);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) dispatch(211152,size);
  }
}
