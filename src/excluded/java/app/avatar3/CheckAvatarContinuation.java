/*
 * Keeps the state of the handle's checkAvatar suspension, which is the resume point and the last
 * result. On resume it marks labelState and calls refreshVersion with itself as the continuation.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {157, 159, 166, 167},
        m = "checkAvatar"
)
public final class CheckAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final DataAccountAvatarHandle manager;

    public CheckAvatarContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the other bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.refreshVersion(this);
    }
}
