package app.ui;

public class StatefulProxy extends AnimationSource {
    public StatefulProxy(ShapeAppearanceModel shapeStyle) {
        super(shapeStyle);
    }

    // Reduces the operation code by a seed-derived modulus and handles it here or in the superclass.
    private Object dispatch(int operation, Object... args) {
        // Java's % keeps the sign of operation, and a modulus of zero throws ArithmeticException.
        // The result depends on the seed when called.
        int opIdx = operation % (0xda144913 ^ SeedGenerator.getSeed());
        switch(opIdx) {
            case 2:
                return true;
            default:
                return super.execute(opIdx, args);
        }
    }

    @Override
    public boolean isStateful() {
        return (Boolean) dispatch(123970);
    }

    @Override
    public Object execute(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
