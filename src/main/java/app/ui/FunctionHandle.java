/*
 * Serializable value describing a callable reference: its bound receiver, owner class, name,
 * signature, arity and flags, resolved through Kotlin's runtime reflection helpers. equals,
 * hashCode, getArity, getReflected and toString each send a fixed selector to dispatchInternal,
 * which reduces it by a key from SeedGenerator.getSeed() and runs the matching case. The
 * constructor splits the incoming flags: the lowest bit becomes isTopLevel and the remaining bits,
 * shifted right, are stored in flags, and equality and hashing compare both parts.
 */
package app.ui;

import java.io.Serializable;

public class FunctionHandle implements StubInterface, Serializable {

    /**
     * Bound receiver, or CallableReference.NO_RECEIVER when built with the five-argument
     * constructor; compared with Intrinsics.areEqual, so null is allowed.
     */
    public final Object receiver;

    @Override
    public boolean equals(Object obj) {

        return (Boolean) dispatchInternal(148497, obj);

    }

    @Override
    public int getArity() {
        return (Integer) this.dispatchInternal(72295);
    }

    public kotlin.reflect.KDeclarationContainer getReflected() {


        return (kotlin.reflect.KDeclarationContainer) this.dispatchInternal(188337);
    }

    @Override
    public int hashCode() {

        return (Integer) dispatchInternal(115565);

    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }

    @Override
    public String toString() {

        return (String) dispatchInternal(221560);

    }

    public final boolean isTopLevel;
    public final String name;
    public final String signature;
    public final Class ownerClass;
    public final int arity;
    public final int flags;

    public FunctionHandle(int arity, Class owner, String name, String signature, int flags) {

        // Delegates with Kotlin's NO_RECEIVER marker, so unbound handles share one receiver value
        // in equals and hashCode.
        this(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);

    }

    public FunctionHandle(int arity, Object receiver, Class owner, String name, String signature, int flags) {

        this.receiver = receiver;
        this.ownerClass = owner;
        this.name = name;
        this.signature = signature;
        // Example: flags 5 (binary 101) gives isTopLevel true and a stored flags value of 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;

    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                {
                    Class owner = this.ownerClass;
                    // With no owner class there is nothing to reflect on, so this case returns
                    // null.
                    if (owner == null) {
                        return null;
                    }
                    // A top-level function belongs to a Kotlin package container; otherwise the
                    // owner is wrapped as a KClass.
                    return this.isTopLevel ? kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(owner) : kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(owner);
                }
            case 689:
                {
                    Object other = args[0];
                    boolean equal = true;
                    if (this != other) {
                        if (!(other instanceof FunctionHandle)) {
                            equal = false;
                        } else {
                            FunctionHandle that = (FunctionHandle) other;
                            // name and signature are dereferenced directly and must be non-null,
                            // while receiver and owner are compared null-tolerantly.
                            if (this.isTopLevel != that.isTopLevel || this.arity != that.arity
                                    || this.flags != that.flags || !kotlin.jvm.internal.Intrinsics.areEqual(this.receiver, that.receiver)
                                    || !kotlin.jvm.internal.Intrinsics.areEqual(this.ownerClass, that.ownerClass)
                                    || !this.name.equals(that.name) || !this.signature.equals(that.signature)) {
                                equal = false;
                            }
                        }
                    }
                    return equal;
                }
            case 775:
                return this.arity;
            case 1133:
                {
                    Object boundReceiver = this.receiver;
                    // Combines the same fields equals compares using the 31-multiplier pattern,
                    // and the boolean adds 1231 or 1237 as Boolean.hashCode does, so equal handles
                    // hash equally.
                    int result = (boundReceiver != null ? boundReceiver.hashCode() : 0) * 31;
                    Class owner = this.ownerClass;
                    result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
                    result = (result + this.name.hashCode()) * 31;
                    result = (result + this.signature.hashCode()) * 31;
                    result = (result + (this.isTopLevel ? 1231 : 1237)) * 31;
                    result = (result + this.arity) * 31;
                    return result + this.flags;
                }
            case 2232:
                // Kotlin's lambda renderer produces the text returned by toString.
                return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            default:
                return null;
        }
    }
}
