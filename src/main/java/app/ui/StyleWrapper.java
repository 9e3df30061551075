package app.ui;

public class StyleWrapper extends BaseValueSource {
    public final MatrixTarget holder;

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public float getSize() {
        return ((Float) dispatch(154961, new Object[0])).floatValue();
    }

    public StyleWrapper(MatrixTarget style) {
        super(style, null);
        this.holder = style;
    }

    // handles its own call id and passes every other one to the superclass
    private Object dispatch(int i, Object... args) {
        // Only case 1 is answered here, from holder.size. Every other id goes to the superclass
        // invoke already reduced, not as the original id.
        int caseId = i % (0xda144913 ^ SeedGenerator.getSeed());
        return caseId != 1 ? super.invoke(caseId, args) : this.holder.size;
    }
}
