/*
 * A Kotlin property reference that reads RequestHolder.userRequest. DefaultRequestOptimizer uses
 * it to map the reconciled list to plain requests before handing them to each optimizer.
 */
package userrequests;

import app.request.model.RequestHolder;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserRequestCopyProperty extends PropertyReference1Impl {
    public static final UserRequestCopyProperty INSTANCE = new UserRequestCopyProperty(RequestHolder.class, "userRequest", "getUserRequest()Lnet/calrarex/mail/data/mail/userrequest/UserRequest;");

    @Override
    public final Object get(Object obj) {
        return ((RequestHolder) obj).userRequest;
    }

    public UserRequestCopyProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
