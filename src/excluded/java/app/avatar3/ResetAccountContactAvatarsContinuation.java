/*
 * Holds the manager's resetAccountContactAvatars state, keeping the accounts value and the account
 * id across suspension. On resume it calls resetAccountContactAvatars with 0 and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = {549, 291, 291, 302, 304},
        m = "resetAccountContactAvatars"
)
public final class ResetAccountContactAvatarsContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public Object accounts;
    public long accountId;
    public final DataAvatarManager manager;

    public ResetAccountContactAvatarsContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the other bits of labelState stay as they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.resetAccountContactAvatars(0L, this);
    }
}
