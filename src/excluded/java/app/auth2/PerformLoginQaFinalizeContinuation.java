/*
 * Keeps the facade's performLoginQaFinalize suspend call resumable, holding a saved token, the
 * resume value and the state flags. invokeSuspend stores the value and calls
 * performLoginQaFinalize again with two nulls and this object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {378, 380}, m = "performLoginQaFinalize")
public final class PerformLoginQaFinalizeContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;
    // This is the only input saved across the pause.
    public String savedToken;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.facade.performLoginQaFinalize(null, null, this);
    }

    public PerformLoginQaFinalizeContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
