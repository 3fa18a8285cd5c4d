package app.token;

import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = 99, m = "requestAccessToken")
public final class RequestAccessTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object result;

    public int label;

    public RequestAccessTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException {
        this.result = obj;
        // Sets the sign bit and keeps the low bits (0 becomes 0x80000000). ApiErrorException and
        // InvalidLoginIdException from requestAccessToken pass through.
        this.label |= Integer.MIN_VALUE;
        return this.manager.requestAccessToken(this);
    }
}
