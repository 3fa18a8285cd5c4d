/*
 * Keeps the state of the handle's isAvatarActual suspension, including an AvatarVersion held
 * across it. On resume it marks labelState and calls buildVersionEntry with null and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import net.calrarex.mail.data.model.AvatarVersion;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = 206,
        m = "isAvatarActual"
)
public final class IsAccountAvatarActualContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    /**
     * Kept on this object so the value outlives the suspension of the resumed call.
     */
    public AvatarVersion avatarVersion;
    public final DataAccountAvatarHandle manager;

    public IsAccountAvatarActualContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the remaining bits of labelState untouched.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.buildVersionEntry(null, this);
    }
}
