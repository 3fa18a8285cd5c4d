/*
 * Carries the manager's requestUpdatedAvatar state across suspension. It keeps the response,
 * entry, lock, dao and avatar objects along with the numeric ids, version and size. On resume it
 * calls the static resolveAvatar with the manager, 0, two nulls and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = {428, 446, 447, 447, 451, 452, 452, 459, 461, 462, 463, 468},
        m = "requestUpdatedAvatar"
)
public final class RequestUpdatedAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public long fileId;
    public long size;
    public Object avatar;
    public Object response;
    public Object lock;
    public Object entry;
    public long version;
    public Object dao;
    public long accountId;
    public final DataAvatarManager manager;

    public RequestUpdatedAvatarContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the rest of labelState unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return DataAvatarManager.resolveAvatar(this.manager, 0L, null, null, this);
    }
}
