/*
 * Kotlin property reference for Map.Entry.value; the shared VALUE instance answers get by calling
 * getValue on the entry it is given.
 */
package app.messagelist;

import java.util.Map;

public final class EntryValueProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final EntryValueProperty VALUE = new EntryValueProperty(Map.Entry.class, "value", "getValue()Ljava/lang/Object;");

    public EntryValueProperty(Class clazz, String string2, String string3) {
        super(clazz, string2, string3, 0);
    }

    @Override
    public final Object get(Object object) {
        return ((Map.Entry)object).getValue();
    }
}
