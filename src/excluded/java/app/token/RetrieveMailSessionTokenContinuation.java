package app.token;

import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {286, 287}, m = "retrieveMailSessionToken")
public final class RetrieveMailSessionTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object value;

    public String token;

    public Object result;

    public int label;

    public RetrieveMailSessionTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit and keeps the low bits (1 becomes 0x80000001). ApiErrorException and
        // InvalidLoginIdException from retrieveMailSessionToken pass through.
        return this.manager.retrieveMailSessionToken(this);
    }
}
