package app.ui;

/** Builds an IdMapping from a set of values. */
public interface IdMappingFactory {
    IdMapping create(int[] values, int hint);

    Object invoke(int method, Object... args);
}
