/*
 * Keeps the handle's remove state, including a second handle reference in its handle field. On
 * resume it calls remove on the handle with itself as the continuation.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAccountAvatarHandle",
        f = "DataAccountAvatarHandle.kt",
        l = {107, 105},
        m = "remove"
)
public final class RemoveContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public DataAccountAvatarHandle handle;
    public final DataAccountAvatarHandle manager;

    public RemoveContinuation(DataAccountAvatarHandle manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit to labelState without clearing its other bits.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.remove(this);
    }
}
