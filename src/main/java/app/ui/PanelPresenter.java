package app.ui;

/** Presenter of a picker panel: initialize (updateState), refresh values, show and hide (refresh). */
public interface PanelPresenter {
    void updateState();

    void invalidate();

    void show();

    void refresh();

    Object dispatch(int op, Object... args);
}
