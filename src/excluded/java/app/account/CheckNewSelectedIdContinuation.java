package app.account;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "net.calrarex.mail.data.account.DataAccountManager",
        f = "DataAccountManager.kt",
        l = {799},
        m = "checkNewSelectedId"
)
public final class CheckNewSelectedIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DataAccountManager manager;
    public Object result;
    public Long selectedId;
    public int flags;

    public CheckNewSelectedIdContinuation(DataAccountManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    // Resumes checkNewSelectedId. The sign bit marks a resumed call, and the 0L and null arguments
    // are ignored in favour of the saved fields.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataAccountManager.delegatedProperties;
        return this.manager.checkNewSelectedId(0L, this, null);
    }
}
