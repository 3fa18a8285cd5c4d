package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {349, 338, 339}, m = "invalidateMailPollToken")
public final class InvalidateMailPollTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public Object value;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object result;

    public int label;

    public InvalidateMailPollTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit (1 becomes 0x80000001) and re-enters with null as the first argument
        // rather than the value field.
        return this.manager.invalidateMailPollToken(null, this);
    }
}
