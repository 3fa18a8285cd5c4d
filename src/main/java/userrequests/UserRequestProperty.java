/*
 * A Kotlin property reference that reads RequestHolder.userRequest. DefaultRequestOptimizer uses
 * it to map the original tail to plain requests before handing them to each optimizer.
 */
package userrequests;

import app.request.model.RequestHolder;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserRequestProperty extends PropertyReference1Impl {
    public static final UserRequestProperty INSTANCE = new UserRequestProperty(RequestHolder.class, "userRequest", "getUserRequest()Lnet/calrarex/mail/data/mail/userrequest/UserRequest;");

    @Override
    public final Object get(Object obj) {
        return ((RequestHolder) obj).userRequest;
    }

    public UserRequestProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
