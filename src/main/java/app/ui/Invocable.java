package app.ui;

/** kotlin.reflect.KMutableProperty0 under the tree's member names, with its selector dispatch. */
public interface Invocable {
    Object get();

    void set(Object value);

    Object getLinkedValue();

    kotlin.reflect.KProperty.Getter getAccessor();

    kotlin.reflect.KProperty0.Getter getValueAccessor();

    kotlin.reflect.KMutableProperty.Setter getHandle();

    kotlin.reflect.KMutableProperty0.Setter getValueHandle();

    Object invoke();

    Object dispatch2(int code, Object... args);
}
