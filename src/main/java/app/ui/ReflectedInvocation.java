/*
 * Abstract base for invocables backed by Kotlin reflection. Each accessor passes a fixed code to
 * one switch. Depending on the case, the switch builds reflected info from this object, delegates
 * to the object returned by resolveReflected, calls back into this class or get, or defers to the
 * superclass dispatcher.
 */
package app.ui;

public abstract class ReflectedInvocation extends BaseInvocation implements Invocable {
    @Override
    public kotlin.reflect.KCallable computeReflected() {
        return (kotlin.reflect.KCallable) dispatchCase(131122);
    }

    @Override
    public Object getLinkedValue() {
        return (Object) dispatchCase(58369);
    }

    @Override
    public kotlin.reflect.KProperty.Getter getAccessor() {
        return (kotlin.reflect.KProperty.Getter) dispatchCase(62297);
    }

    @Override
    public kotlin.reflect.KProperty0.Getter getValueAccessor() {
        return (kotlin.reflect.KProperty0.Getter) dispatchCase(200576);
    }

    @Override
    public kotlin.reflect.KMutableProperty.Setter getHandle() {
        return (kotlin.reflect.KMutableProperty.Setter) dispatchCase(133822);
    }

    @Override
    public kotlin.reflect.KMutableProperty0.Setter getValueHandle() {
        return (kotlin.reflect.KMutableProperty0.Setter) dispatchCase(26459);
    }

    @Override
    public Object invoke() {
        return (Object) dispatchCase(177596);
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        return dispatchCase(code, args);
    }

    public ReflectedInvocation() {
    }

    public ReflectedInvocation(Object subject) {
        super(subject);
    }

    /**
     * Forwards all five values to the superclass unchanged.
     */
    public ReflectedInvocation(Object origin, Class type, String name, String descriptor, int options) {
        super(origin, type, name, descriptor, options);
    }

    // Unhandled codes fall through to the superclass dispatcher.
    private Object dispatchCase(int code, Object... args) {
        // Reduced once here; the default branch passes this reduced value, not the original code,
        // on to the superclass.
        int code2 = code % (0xda144913 ^ SeedGenerator.getSeed());
        Object result;
        switch (code2) {
            case 2:
                result = ReflectedInfoFactory.create(this);
                break;
            case 235:
                // The resolved object must implement Invocable or this cast throws
                // ClassCastException; the same holds for the other delegating cases.
                result = ((Invocable) resolveReflected()).getValueHandle();
                break;
            case 313:
                // Re-enters the switch through this class's own getter with that getter's code,
                // which may select a delegating case.
                result = getValueAccessor();
                break;
            case 318:
                result = getValueHandle();
                break;
            case 320:
                result = ((Invocable) resolveReflected()).getValueAccessor();
                break;
            case 1153:
                result = ((Invocable) resolveReflected()).getLinkedValue();
                break;
            case 1180:
                result = get();
                break;
            default:
                return super.dispatch2(code2, args);
        }
        return result;
    }
}
