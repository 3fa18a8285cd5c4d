/*
 * Property reference for name on SenderDisplaySetting; get casts its receiver and returns the
 * result of name(), and INSTANCE is the single shared reference.
 */
package app.identity;

import app.settings2.SenderDisplaySetting;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NameProperty extends PropertyReference1Impl {
    public static final app.identity.NameProperty INSTANCE = new app.identity.NameProperty(SenderDisplaySetting.class, "name", "name()Ljava/lang/String;");

    public NameProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a SenderDisplaySetting throws ClassCastException; a null one
        // throws NullPointerException.
        return ((SenderDisplaySetting) receiver).name();
    }
}
