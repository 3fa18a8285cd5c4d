/*
 * Keeps the handle's set state, including a handle reference and the AvatarPayload kept across
 * suspension. On resume it calls set on the handle with a null payload and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import app.upload.AvatarPayload;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {92, 90},
        m = "set"
)
public final class SetContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public DataAccountAvatarHandle handle;
    public AvatarPayload config;
    public final DataAccountAvatarHandle manager;

    public SetContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set, while the other bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.set(null, this);
    }
}
