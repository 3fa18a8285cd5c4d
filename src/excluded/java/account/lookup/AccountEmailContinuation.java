package account.lookup;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.AccountManagerExtensionKt", f = "AccountManagerExtension.kt", l = 18, m = "getAccountEmail")
public final class AccountEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;

    public AccountEmailContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the delivered value, sets the sign bit of label, then calls getAccountNameById
        // with null, 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return AccountLookupKt.getAccountNameById(null, 0L, this);
    }
}
