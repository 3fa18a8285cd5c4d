/*
 * Lets the facade's getRegistrationUrl suspend call pause and continue, with the saved language
 * and token, the resume value and the state flags kept here between steps. invokeSuspend records
 * the value and re-enters getRegistrationUrl with this object as its only argument.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {263}, m = "getRegistrationUrl")
public final class GetRegistrationUrlContinuation extends ContinuationImpl {
    public String savedLanguage;
    public String savedToken;
    // Set by invokeSuspend before re-entry, holding the value or failure the awaited step
    // produced.
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        return this.facade.getRegistrationUrl(this);
    }

    public GetRegistrationUrlContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
