/*
 * Carries the state of the handle's downloadAvatar suspension, including the avatar value kept
 * across it. On resume it re-enters publishVersion with itself as the continuation.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {174, 190, 200, 201},
        m = "downloadAvatar"
)
public final class DownloadAccountAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public Object avatar;
    public final DataAccountAvatarHandle manager;

    public DownloadAccountAvatarContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of labelState is set; the other bits are left as they are.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.publishVersion(this);
    }
}
