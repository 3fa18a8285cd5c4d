/*
 * Keeps the facade's finalizeLoginTwoFa suspend call resumable by holding its saved OTP, token and
 * session id, the value it resumed with, and its state flags. When the awaited step completes,
 * invokeSuspend stores that value and calls finalizeLoginTwoFa again with this object as the
 * continuation.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {118, 120}, m = "finalizeLoginTwoFa")
public final class FinalizeLoginTwoFaContinuation extends ContinuationImpl {
    public String savedOtp;
    public String savedToken;
    public String savedSessionId;
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // The four leading arguments are null on re-entry, and the inputs the call needs travel in
        // this object's fields.
        return this.facade.finalizeLoginTwoFa(null, null, null, null, this);
    }

    public FinalizeLoginTwoFaContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
