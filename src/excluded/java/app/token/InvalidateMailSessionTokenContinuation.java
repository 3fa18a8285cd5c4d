package app.token;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.token.TokenProvider", f = "TokenProvider.kt", l = {349, 323, 325, 327}, m = "invalidateMailSessionToken")
public final class InvalidateMailSessionTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenProvider manager;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Object value;

    public String email;

    public boolean forceRefresh;

    public Object result;

    public int label;

    public InvalidateMailSessionTokenContinuation(TokenProvider manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null, null and false, not the email and forceRefresh fields on this
        // object. The low bits of label keep the step, e.g. 3 becomes 0x80000003.
        return this.manager.invalidateMailSessionToken(this, null, null, false);
    }
}
