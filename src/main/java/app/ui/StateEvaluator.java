package app.ui;

/** Computes the corner size between a start and an end corner size. */
public interface StateEvaluator {
    RectMeasurer evaluate(RectMeasurer start, RectMeasurer end);
}
