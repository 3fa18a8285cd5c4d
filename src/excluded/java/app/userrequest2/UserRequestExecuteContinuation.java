/*
 * Holds the resume state of UserRequest.execute. It keeps a WriteTransaction in folder and a
 * pending object, and invokeSuspend resumes execute with this object as its continuation.
 */
package app.userrequest2;

import core.database.WriteTransaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.UserRequest", f = "UserRequest.kt", l = {476, 483}, m = "execute")
public final class UserRequestExecuteContinuation extends ContinuationImpl {
    public WriteTransaction folder;
    public Object pending;
    public final UserRequest<Object, Object, Object> owner;
    public Object result;
    public int label;

    // The raw UserRequest parameter is stored in a field typed UserRequest<Object, Object,
    // Object>, so any type arguments are accepted here.
    public UserRequestExecuteContinuation(UserRequest userRequest, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
