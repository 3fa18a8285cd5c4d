package app.style;

public final class ConfigFactory {
    /**
     * Builds the reference and passes it to kotlin.jvm.internal.Reflection.mutableProperty1 before returning it.
     */
    public static kotlin.jvm.internal.MutablePropertyReference1Impl create(Class owner, String name, String getter, int arity) {
        kotlin.jvm.internal.MutablePropertyReference1Impl reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, getter, arity);
        kotlin.jvm.internal.Reflection.mutableProperty1(reference);
        return reference;
    }
}
