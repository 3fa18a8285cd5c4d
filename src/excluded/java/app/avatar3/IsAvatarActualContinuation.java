/*
 * Holds the manager's isAvatarActual state: the resume point, the last result and an
 * AvatarVersion. On resume it calls the static fetchVersion with the manager, two nulls and
 * itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import net.calrarex.mail.data.model.AvatarVersion;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = 480,
        m = "isAvatarActual"
)
public final class IsAvatarActualContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public AvatarVersion avatarVersion;
    public final DataAvatarManager manager;

    public IsAvatarActualContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added to labelState; the other bits are not touched.
        this.labelState |= Integer.MIN_VALUE;
        return DataAvatarManager.fetchVersion(this.manager, null, null, this);
    }
}
