package userrequests;

import app.request.model.RequestHolder;

import s5.q_2;

/**
 * Same accessor as UserRequestProperty; the optimizer wraps the reconciled list with this one
 * instead.
 */
public final class UserRequestCopyProperty extends q_2 {
    public static final UserRequestCopyProperty INSTANCE = new UserRequestCopyProperty(RequestHolder.class, "userRequest", "getUserRequest()Lnet/calrarex/mail/data/mail/userrequest/UserRequest;");

    @Override
    public final Object get(Object obj) {
        return ((RequestHolder) obj).userRequest;
    }

    public UserRequestCopyProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
