/*
 * Holds the paused state of the facade's static resolveLoginFinalize step: a saved language, a
 * saved timestamp, the resume value and the state flags. invokeSuspend stores the value and calls
 * resolveLoginFinalize again with the facade, two nulls and this object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {505, 509}, m = "handleLoginFinalizeEntity")
public final class HandleLoginFinalizeEntityContinuation extends ContinuationImpl {
    public String savedLanguage;
    // This is a primitive long, so its value before any save is 0, not null.
    public long savedTimestamp;
    public Object result;
    public final DataAuthorizationFacade facade;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return DataAuthorizationFacade.resolveLoginFinalize(this.facade, null, null, this);
    }

    public HandleLoginFinalizeEntityContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
