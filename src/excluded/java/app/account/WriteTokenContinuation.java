package app.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.account.DataAccountManager$createTokenManager$1",
        f = "DataAccountManager.kt",
        l = {661, 674, 687},
        m = "writeToken"
)
public final class WriteTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountLabelResolver labelResolver;
    public String token;
    public Object result;
    public int resultFlags;

    public WriteTokenContinuation(AccountLabelResolver labelResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.labelResolver = labelResolver;
    }

    // Resumes writeToken with null arguments; the sign bit of resultFlags marks re-entry, and the
    // saved token field carries the value.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.labelResolver.writeToken(null, null, this);
    }
}
