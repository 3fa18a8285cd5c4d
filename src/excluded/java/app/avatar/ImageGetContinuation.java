/*
 * Holds the suspended state of DataAvatarRestApi.imageGet: the value delivered on resumption, the
 * state label and an api reference kept across suspension.
 */
package app.avatar;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.avatar.DataAvatarRestApi", f = "DataAvatarRestApi.kt", l = {155, 155}, m = "imageGet")
public final class ImageGetContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public DataAvatarRestApi api;
    public final DataAvatarRestApi owner;

    public ImageGetContinuation(DataAvatarRestApi avatarApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumption before imageGet is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.imageGet(null, this);
    }
}
