/*
 * Builds FunctionHandle instances in three ways: with no bound receiver, with an explicit
 * receiver, or with the class and flags taken from a FieldRef. dispatch is passed to the
 * superclass unchanged.
 */
package app.ui;

public class FunctionReferenceAdapter extends FunctionHandle {
    public FunctionReferenceAdapter(int arity, FieldRef reference, String name, String signature) {
        // The reference must also be a MethodSource, or the cast throws ClassCastException. The
        // flags argument is 0 when the reference is a ClassHandle and 1 otherwise.
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ((MethodSource) reference).getJavaClass(), name, signature, !(reference instanceof ClassHandle) ? 1 : 0);
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return super.dispatch(task, args);
    }

    public FunctionReferenceAdapter(int arity, Class type, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, type, name, signature, flags);
    }

    public FunctionReferenceAdapter(int arity, Object receiver, Class type, String name, String signature, int flags) {
        super(arity, receiver, type, name, signature, flags);
    }
}
