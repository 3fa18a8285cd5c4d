package app.cai2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {90, 92}, m = "invalidateApplicationVersion")
public final class InvalidateVersionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataCaiManager manager;
    public Object result;
    public int label;

    public InvalidateVersionContinuation(DataCaiManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label intact.
        // invalidateApplicationVersion then receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.invalidateApplicationVersion(this);
    }
}
