/*
 * Saves the indicator width and height, a list of float values, progress and an indeterminate flag
 * on top of the base view state. The write case and the Parcel constructor use the same field
 * order. A new field must be added at the same position in both, or every later read is shifted.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

/** View state written to and restored from a parcel. */
public class IndicatorSavedState extends View.BaseSavedState {
  public float indicatorWidth;

  public float indicatorHeight;

  public ArrayList<Float> values;

  public float progress;

  public boolean indeterminate;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    dispatch(88178,out,flags);
  }

  public static final Creator<IndicatorSavedState> CREATOR = new ObjectParcelCreator();

  public Object dispatch(int id,Object... args){
    switch (id % (0xda144913 ^ SeedGenerator.getSeed())) {
      case 2354: {
        final Parcel p = (Parcel) args[0];
        final int flag = (Integer) args[1];

        super.writeToParcel(p,flag);
        p.writeFloat(indicatorWidth);
        p.writeFloat(indicatorHeight);
        p.writeList(values);
        p.writeFloat(progress);
        // The flag is written as a one-element boolean array, and the reader takes element 0 of
        // the array it creates.
        p.writeBooleanArray(new boolean[] {indeterminate});

        break;
      }

      default:
        break;
    }
    return null;
  }

  public IndicatorSavedState(Parcel in) {
    super(in);
    indicatorWidth = in.readFloat();
    indicatorHeight = in.readFloat();
    values = new ArrayList<>();
    // Reads into a fresh list, using Float's class loader for its elements.
    in.readList(values, Float.class.getClassLoader());
    progress = in.readFloat();
    indeterminate = in.createBooleanArray()[0];
  }

  public IndicatorSavedState(Parcel in, IndicatorSavedStateAccessMarker access) {
    this(in);
  }

  /**
   * Wraps the superclass state; the extra fields keep their Java defaults until assigned.
   */
  public IndicatorSavedState(Parcelable superState) {
    super(superState);
  }
}
