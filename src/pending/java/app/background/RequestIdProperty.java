package app.background;

import app.mail.data.AccountData;

import s5.q_2;

/**
 * Property reference for AccountData.id. Calling get with any other receiver type throws
 * ClassCastException.
 */
public final class RequestIdProperty extends q_2 {
    public static final RequestIdProperty INSTANCE = new RequestIdProperty(AccountData.class, "id", "getId()J");

    public RequestIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AccountData) receiver).id;
    }
}
