package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = 271, m = "readMailPollToken")
public final class ReadMailPollTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object result;

    public int label;

    public ReadMailPollTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step in the low bits (0 becomes 0x80000000) before
        // re-entering readMailPollToken.
        this.label |= Integer.MIN_VALUE;
        return this.manager.readMailPollToken(this);
    }
}
