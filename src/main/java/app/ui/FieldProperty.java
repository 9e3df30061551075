/*
 * Reads and writes a reflected member as a property. get and set go through dispatchCall, which
 * reduces the call id and routes to the getter or setter call from ReflectedInvocation.
 */
package app.ui;

public class FieldProperty extends ReflectedInvocation {
    public FieldProperty(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    public FieldProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public FieldProperty(FieldRef fieldRef, String str, String str2) {
        // fieldRef must also be a MethodSource, or this cast fails. The last argument is 0 for a
        // ClassHandle and 1 otherwise.
        super(NO_RECEIVER, ((MethodSource) fieldRef).getJavaClass(), str, str2, !(fieldRef instanceof ClassHandle) ? 1 : 0);
    }

    private Object dispatchCall(int i, Object... args) {
        int callId = i % (SeedGenerator.getSeed() ^ 0xda144913);
        // Case 752 reads through the getter call, and case 1934 writes args[0] through the setter
        // call. Any other reduced id is passed on to the superclass in its reduced form.
        switch (callId) {
            case 752:
                return getterCall().call();
            case 1934:
                Object newField = args[0];
                setterCall().call(newField);
                return null;
            default:
                return super.dispatch(callId, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    @Override
    public Object get() {
        return dispatchCall(117568);
    }

    @Override
    public void set(Object newField) {
        dispatchCall(233182, newField);
    }
}
