package app.ui;

/**
 * kotlin.jvm.internal.MutablePropertyReference over CallableReference: the low bit of flags is
 * isTopLevel. getterCall/setterCall are the property's getter and setter; unhandled selectors give
 * null.
 */
public abstract class BaseInvocation extends kotlin.jvm.internal.CallableReference implements Invocable {
    public BaseInvocation() {
    }

    public BaseInvocation(Object receiver) {
        super(receiver);
    }

    public BaseInvocation(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    protected kotlin.reflect.KCallable resolveReflected() {
        return getReflected();
    }

    public kotlin.reflect.KProperty.Getter getterCall() {
        return getAccessor();
    }

    public kotlin.reflect.KMutableProperty.Setter setterCall() {
        return getHandle();
    }

    public Object dispatch(int code, Object... args) {
        return dispatch2(code, args);
    }

    public Object dispatch2(int code, Object... args) {
        return null;
    }
}
