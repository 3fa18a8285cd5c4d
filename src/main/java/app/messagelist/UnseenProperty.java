/*
 * Kotlin property reference named isUnseen on MessageIndex; the shared UNSEEN instance returns the
 * entry's isFlag4() result.
 */
package app.messagelist;

import app.mail.MessageIndex;

public final class UnseenProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UnseenProperty UNSEEN = new UnseenProperty(MessageIndex.class, "isUnseen", "isUnseen()Z");

    public UnseenProperty(Class clazz, String string2, String string3) {
        super(clazz, string2, string3, 0);
    }

    @Override
    public final Object get(Object object) {
        return ((MessageIndex)object).isFlag4();
    }
}
