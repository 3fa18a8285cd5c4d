/*
 * Holds the suspended state of DataAvatarRestApi.configSet: the value delivered on resumption, the
 * state label and the pending config body kept across suspension.
 */
package app.avatar;

import api.ApiResult;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.avatar.DataAvatarRestApi", f = "DataAvatarRestApi.kt", l = {96, 95}, m = "configSet")
public final class ConfigSetContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ApiResult.Pending configBody;
    public final DataAvatarRestApi owner;

    public ConfigSetContinuation(DataAvatarRestApi avatarApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks a resumption before configSet is re-entered with
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.configSet(null, this);
    }
}
