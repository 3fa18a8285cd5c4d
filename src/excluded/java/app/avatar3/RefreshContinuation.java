/*
 * State holder for the handle's refresh suspension, with only a resume point and the last result.
 * On resume it calls refresh again with itself as the continuation.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = 83,
        m = "refresh"
)
public final class RefreshContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final DataAccountAvatarHandle manager;

    public RefreshContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the remaining bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.refresh(this);
    }
}
