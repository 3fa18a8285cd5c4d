/*
 * Singleton reflective handle to Share's long id property. get casts its argument to Share, so any
 * other type throws ClassCastException.
 */
package share;

import kotlin.jvm.internal.PropertyReference;

import app.share2.Share;

// Reference to the Share.id property.
public final class IdPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IdPropertyReference property = new IdPropertyReference(Share.class, "id", "getId()J");

    @Override
    public final Object get(Object obj) {
        // The primitive long id is autoboxed to a Long to fit the Object return type.
        return ((Share) obj).id;
    }

    public IdPropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
