package app.ui;

/** Applies items, each at a state or in the current one; subclasses say how. */
public abstract class BaseDispatcher {
    public abstract void applyItemAt(Object item, int state);

    public abstract void applyItem(Object item);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
