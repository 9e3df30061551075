package app.ui;

/** Something whose shape appearance can be read and replaced. */
public interface ShapeAppearanceHolder {
    ShapeAppearanceModel getDrawableState();

    void setDrawableState(ShapeAppearanceModel shapeAppearanceModel);

    Object dispatch(int op, Object... args);
}
