/*
 * Keeps the facade's getRecoverUrl suspend call resumable, holding its saved language and token,
 * the value it resumed with, and its state flags. invokeSuspend stores that value and calls
 * getRecoverUrl again with this object.
 */
package app.auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {270}, m = "getRecoverUrl")
public final class GetRecoverUrlContinuation extends ContinuationImpl {
    public String savedLanguage;
    public String savedToken;
    public Object result;
    public int stateBits;
    public final DataAuthorizationFacade facade;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // getRecoverUrl takes only the continuation, so re-entry passes nothing else.
        return this.facade.getRecoverUrl(this);
    }

    public GetRecoverUrlContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
