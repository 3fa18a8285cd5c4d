/*
 * State holder for the manager's getAvatarDao suspension. It keeps a Mutex in its dao field across
 * the suspension and on resume re-enters ensureFormatter.
 */
package app.avatar3;

import app.continuation.impl.ContinuationImpl;
import app.continuation.impl.DebugMetadata;
import app.sync.Mutex;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.DataAvatarManager",
        f = "DataAvatarManager.kt",
        l = 554,
        m = "getAvatarDao"
)
public final class GetAvatarDaoContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public Mutex dao;
    public final DataAvatarManager manager;

    public GetAvatarDaoContinuation(DataAvatarManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set, while the other bits of labelState stay unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return this.manager.ensureFormatter(this);
    }
}
