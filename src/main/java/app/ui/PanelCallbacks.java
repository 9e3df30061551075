package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Bounds of a date panel: first and last month, the open month, a mode, and which dates pass. */
public final class PanelCallbacks implements Parcelable {
    public static final Creator<PanelCallbacks> CREATOR = new Creator<PanelCallbacks>() {
        @Override
        public PanelCallbacks createFromParcel(Parcel in) {
            DateFactory start = DateFactory.fromMillis(in.readLong());
            DateFactory end = DateFactory.fromMillis(in.readLong());
            DateFactory openAt = in.readInt() != 0 ? DateFactory.fromMillis(in.readLong()) : null;
            int mode = in.readInt();
            Token selection = in.readParcelable(Token.class.getClassLoader());
            return new PanelCallbacks(start, end, selection, openAt, mode);
        }

        @Override
        public PanelCallbacks[] newArray(int size) {
            return new PanelCallbacks[size];
        }
    };

    public final DateFactory minDate;
    public final DateFactory maxDate;
    public final Token selection;
    public final DateFactory selectedTime;
    public final int mode;

    public PanelCallbacks(DateFactory minDate, DateFactory maxDate, Token selection, DateFactory selectedTime, int mode) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selection = selection;
        this.selectedTime = selectedTime;
        this.mode = mode;
    }

    public PanelCallbacks(DateFactory minDate, DateFactory maxDate, Token selection, DateFactory selectedTime, int mode, ExtraArgs unused) {
        this(minDate, maxDate, selection, selectedTime, mode);
    }

    public static DateFactory minDateOf(PanelCallbacks callbacks) {
        return callbacks.minDate;
    }

    public static DateFactory maxDateOf(PanelCallbacks callbacks) {
        return callbacks.maxDate;
    }

    public static DateFactory selectedTimeOf(PanelCallbacks callbacks) {
        return callbacks.selectedTime;
    }

    public static int modeOf(PanelCallbacks callbacks) {
        return callbacks.mode;
    }

    public static Token selectionOf(PanelCallbacks callbacks) {
        return callbacks.selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(minDate.timeInMillis);
        dest.writeLong(maxDate.timeInMillis);
        dest.writeInt(selectedTime != null ? 1 : 0);
        if (selectedTime != null) {
            dest.writeLong(selectedTime.timeInMillis);
        }
        dest.writeInt(mode);
        dest.writeParcelable(selection, 0);
    }
}
