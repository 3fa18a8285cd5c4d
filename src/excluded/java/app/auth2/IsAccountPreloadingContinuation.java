/*
 * Keeps the facade's isAccountPreloading suspend call resumable, holding a saved timestamp, the
 * resume value and the state flags. invokeSuspend stores the value and calls isAccountPreloading
 * again with 0L and this object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = 566, m = "isAccountPreloading")
public final class IsAccountPreloadingContinuation extends ContinuationImpl {
    public long savedTimestamp;
    public Object result;
    public final DataAuthorizationFacade facade;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // A long parameter cannot be null, so re-entry passes 0L where the other continuations
        // pass null.
        return this.facade.isAccountPreloading(0L, this);
    }

    public IsAccountPreloadingContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
