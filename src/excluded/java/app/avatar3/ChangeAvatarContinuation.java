/*
 * Holds the suspended state of the handle's submitConfig call: the resume point in labelState, the
 * last result and the config body kept across suspension. On resume it re-enters submitConfig with
 * itself as the continuation.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import avatar.AvatarConfigSetBody;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {216, 218, 219},
        m = "changeAvatar"
)
public final class ChangeAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public AvatarConfigSetBody config;
    public final DataAccountAvatarHandle manager;

    public ChangeAvatarContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of labelState and keeps its other bits before submitConfig is
        // entered again.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.submitConfig(null, this);
    }
}
