package app.token;

import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {349, 247, 247}, m = "getMailSessionToken")
public final class GetMailSessionTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public int label;

    public GetMailSessionTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        // Sets the sign bit and keeps the low bits (2 becomes 0x80000002). Exceptions from
        // getMailSessionToken pass through unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getMailSessionToken(this);
    }
}
