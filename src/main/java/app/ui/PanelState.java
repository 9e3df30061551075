package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The selection that a MotionFragment edits; it builds the view that edits it. */
public interface PanelState<S> extends Parcelable {
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState, PanelCallbacks callbacks, Controller<S> listener);
}
