package app.ui;

/** Maps a corner size to another one. */
public interface CornerSizeOperator {
    RectMeasurer wrap(RectMeasurer cornerSize);

    Object dispatch2(int op, Object... args);
}
