package app.ui;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableSparseBooleanArrayTest {

    @Test
    public void flagsSurviveAParcel() {
        ParcelableSparseBooleanArray flags = new ParcelableSparseBooleanArray();
        flags.put(3, true);
        flags.put(40, false);
        Parcel parcel = Parcel.obtain();
        flags.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableSparseBooleanArray read = ParcelableSparseBooleanArray.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.size());
        assertEquals(true, read.get(3));
        assertEquals(40, read.keyAt(1));
        assertEquals(false, read.valueAt(1));
    }
}
