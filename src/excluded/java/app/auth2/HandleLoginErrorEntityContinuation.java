/*
 * Holds the paused state of the facade's static resolveLoginError step: the saved token and
 * language, the resume value and the state flags. invokeSuspend records the value and re-enters
 * resolveLoginError with the facade first, three nulls and this continuation last.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {452, 453, 457, 458, 477}, m = "handleLoginErrorEntity")
public final class HandleLoginErrorEntityContinuation extends ContinuationImpl {
    public String savedToken;
    public String savedLanguage;
    public Object result;
    // Fixed at construction and passed back into the static resolveLoginError on every resume.
    public final DataAuthorizationFacade facade;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return DataAuthorizationFacade.resolveLoginError(this.facade, null, null, null, this);
    }

    public HandleLoginErrorEntityContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
