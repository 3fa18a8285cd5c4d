/*
 * Holds the manager's requestNewAvatar state across its suspensions: ids, timestamp, version,
 * size, and the avatar, dao and lock objects. On resume it re-enters the static loadAvatar with
 * the manager, 0, null and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = {398, 409, 410, 410, 411, 412, 417},
        m = "requestNewAvatar"
)
public final class RequestNewAvatarContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public long fileId;
    public long timestamp;
    public Object avatar;
    public Object dao;
    public long version;
    public Object lock;
    public long size;
    public long accountId;
    public final DataAvatarManager manager;

    public RequestNewAvatarContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the other bits of labelState remain as they were.
        this.labelState |= Integer.MIN_VALUE;
        return DataAvatarManager.loadAvatar(this.manager, 0L, null, this);
    }
}
