package app.token;

import exceptions.ApiErrorException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = 116, m = "requestPushToken")
public final class RequestPushTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object result;

    public int label;

    public RequestPushTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiErrorException, InvalidLoginIdException{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit and keeps the low bits (0 becomes 0x80000000). ApiErrorException and
        // InvalidLoginIdException from requestPushToken pass through.
        return this.manager.requestPushToken(this);
    }
}
