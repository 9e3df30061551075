package app.ui;

import android.os.Parcel;

/** Passes for every time at or after a given point. */
public final class ForwardToken implements Token {
    public static final Creator<ForwardToken> CREATOR = new StateFactoryParcelCreator();

    public final long point;

    public ForwardToken(long point) {
        this.point = point;
    }

    public static ForwardToken from(long point) {
        return new ForwardToken(point);
    }

    @Override
    public boolean isExpired(long time) {
        return time >= point;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ForwardToken && ((ForwardToken) o).point == point;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(point);
    }
}
