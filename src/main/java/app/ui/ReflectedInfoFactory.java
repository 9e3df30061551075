package app.ui;

/** kotlin.jvm.internal.Reflection.mutableProperty0: without kotlin-reflect the reference is its own reflected form. */
public final class ReflectedInfoFactory {
    private ReflectedInfoFactory() {
    }

    public static kotlin.reflect.KCallable create(kotlin.reflect.KCallable reference) {
        return reference;
    }
}
