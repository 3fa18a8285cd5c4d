/*
 * Carries the handle's performCheck state, with an int checkState kept beside the resume point. On
 * resume it re-enters the static runMaintenance with the handle and itself.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {141, 142, 144, 149},
        m = "performCheck"
)
public final class PerformCheckContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public int checkState;
    public final DataAccountAvatarHandle manager;

    public PerformCheckContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelState and keeps its other bits before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        return DataAccountAvatarHandle.runMaintenance(this.manager, this);
    }
}
