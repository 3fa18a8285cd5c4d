/*
 * Holds the suspended state of DataAvatarRestApi.handleGetResponse: the value delivered on
 * resumption and the state label.
 */
package app.avatar;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.avatar.DataAvatarRestApi", f = "DataAvatarRestApi.kt", l = {181}, m = "handleGetResponse")
public final class HandleGetResponseContinuation<T> extends ContinuationImpl {
    public int state;
    public Object result;
    public final DataAvatarRestApi owner;

    public HandleGetResponseContinuation(DataAvatarRestApi avatarApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumption before handleGetResponse is re-entered
        // with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleGetResponse(null, null, this);
    }
}
