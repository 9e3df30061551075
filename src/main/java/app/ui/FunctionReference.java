package app.ui;

/** kotlin.jvm.internal.FunctionReference with the tree's selector dispatch (unhandled selectors give null). */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    public FunctionReference(int arity) {
        super(arity);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
