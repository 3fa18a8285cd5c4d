/*
 * Kotlin property reference for the id of a MessageIndex; the shared ID instance returns the
 * entry's id field, boxed as a Long.
 */
package app.messagelist;

import app.mail.MessageIndex;

public final class IdProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IdProperty ID = new IdProperty(MessageIndex.class, "id", "getId()J");

    public IdProperty(Class clazz, String string2, String string3) {
        super(clazz, string2, string3, 0);
    }

    @Override
    public final Object get(Object object) {
        return ((MessageIndex)object).id;
    }
}
