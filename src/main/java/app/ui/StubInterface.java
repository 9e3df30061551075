package app.ui;

/** kotlin.jvm.internal.FunctionBase (arity) with the tree's selector dispatch. */
public interface StubInterface extends kotlin.jvm.internal.FunctionBase {
    Object dispatch(int selector, Object... args);
}
