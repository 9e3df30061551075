package app.ui;

/** Maps one corner size to another. */
public interface Transform {
    RectMeasurer apply(RectMeasurer cornerSize);

    Object invoke(int id, Object... args);
}
