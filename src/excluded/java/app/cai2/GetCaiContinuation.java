package app.cai2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {67, 70}, m = "getCai")
public final class GetCaiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final DataCaiManager this$0;
    public GetCaiContinuation(DataCaiManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Only the sign bit of label is set, and the other bits are unchanged when getCai is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCai(this);
    }
}
