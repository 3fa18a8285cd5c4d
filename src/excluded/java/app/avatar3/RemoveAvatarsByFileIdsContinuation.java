/*
 * Holds the manager's removeAvatarsByFileIds state, keeping an Iterable and the file id value
 * across suspension. On resume it re-enters the static removeStale with the manager, null and
 * itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = {328, 328, 333, 336},
        m = "removeAvatarsByFileIds"
)
public final class RemoveAvatarsByFileIdsContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public Iterable iterable;
    public Object fileIds;
    public final DataAvatarManager manager;

    public RemoveAvatarsByFileIdsContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the bits labelState already holds.
        this.labelState |= Integer.MIN_VALUE;
        return DataAvatarManager.removeStale(this.manager, null, this);
    }
}
