package app.ui;

import android.app.Fragment;
import java.util.LinkedHashSet;

/** A fragment that edits a selection and tells its observers when the selection changes. */
public abstract class BaseFragment<S> extends Fragment {
    public final LinkedHashSet<Controller<S>> observers = new LinkedHashSet<>();

    public abstract PanelState<S> getSettings();

    public boolean addObserver(Controller<S> observer) {
        return observers.add(observer);
    }

    public boolean removeObserver(Controller<S> observer) {
        return observers.remove(observer);
    }

    public Object dispatch(int callType, Object... args) {
        return null;
    }
}
