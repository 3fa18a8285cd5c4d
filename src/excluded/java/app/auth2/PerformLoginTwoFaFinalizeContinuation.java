/*
 * Keeps the two-factor finalize step resumable, holding a saved token, the resume value and the
 * state flags. invokeSuspend stores the value and re-enters the facade's static finalizeTwoFa with
 * the facade first, three nulls and this object last.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {365, 367}, m = "performLoginTwoFaFinalize")
public final class PerformLoginTwoFaFinalizeContinuation extends ContinuationImpl {
    public Object result;
    public final DataAuthorizationFacade facade;
    // This is the only input saved across the pause.
    public String savedToken;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return DataAuthorizationFacade.finalizeTwoFa(this.facade, null, null, null, this);
    }

    public PerformLoginTwoFaFinalizeContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
