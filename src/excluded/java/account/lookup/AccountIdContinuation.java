package account.lookup;

// Original file: `AccountManagerExtension.kt`
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.AccountManagerExtensionKt", f = "AccountManagerExtension.kt", l = 32, m = "getAccountId")
public final class AccountIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Suspended state of getAccountId. u records the result and sets the sign bit of stateBits
     * before re-entering getAccountId with this object.
     */
    public String accountId;

    public Object rawResult;

    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return AccountManagerExtensionKt.getAccountId(null, null, this);
    }

    public AccountIdContinuation() {
        super(null);
        // Always throws, so only the constructor that takes a continuation yields an instance.
        throw null;
    }

    public AccountIdContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
