package app.cai2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {98, 101}, m = "reset")
public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataCaiManager manager;
    public Object result;
    public int label;

    public ResetContinuation(DataCaiManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before reset is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.reset(this);
    }
}
