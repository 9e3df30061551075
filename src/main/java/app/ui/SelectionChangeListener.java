package app.ui;

/** Told which field of a picker is now selected (10 hour, 12 minute). */
public interface SelectionChangeListener {
    void setActiveSelection(int selection);
}
