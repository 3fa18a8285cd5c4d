/*
 * A property reference to AccountData's id, shared through one static instance, so a Long id can
 * be read from an account through a generic property getter.
 */
package app.background;

import app.mail.data.AccountData;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RequestIdProperty extends PropertyReference1Impl {
    public static final RequestIdProperty INSTANCE = new RequestIdProperty(AccountData.class, "id", "getId()J");

    public RequestIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver is cast to AccountData, so any other type throws ClassCastException.
        return ((AccountData) receiver).id;
    }
}
