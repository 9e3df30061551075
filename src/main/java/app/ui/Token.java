/*
 * Parcelable token that reports whether it is expired at a given time and exposes an opcode-based
 * dispatch entry.
 */
package app.ui;

import android.os.Parcelable;

public interface Token extends Parcelable {
    boolean isExpired(long time);

    Object dispatch(int opcode, Object... args);
}
