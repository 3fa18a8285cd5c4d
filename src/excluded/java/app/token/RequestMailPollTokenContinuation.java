package app.token;

import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {196, 197, 198}, m = "requestMailPollToken")
public final class RequestMailPollTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public boolean forceRefresh;

    public String token;

    public Object result;

    public int label;

    public RequestMailPollTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with forceRefresh false, not the forceRefresh field on this object. The low
        // bits of label keep the step, e.g. 2 becomes 0x80000002.
        return this.manager.requestMailPollToken(false, this);
    }
}
