package app.token;

import auth.token.DataTokenRestApi;
import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {172, 170, 175}, m = "requestMailSessionToken")
public final class RequestMailSessionTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    
    public final TokenProvider manager;

    public boolean forceRefresh;

    public DataTokenRestApi dataTokenRestApi;

    public Object result;

    public int label;

    public RequestMailSessionTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with forceRefresh false, not the forceRefresh field on this object. The low
        // bits of label keep the step, e.g. 1 becomes 0x80000001. Checked exceptions pass through.
        return this.manager.requestMailSessionToken(false, this);
    }
}
