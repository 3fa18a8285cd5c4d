package app.mail.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of DataBodyLoaderStateHolder.onObtainSuccess.
@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoaderStateHolder", f = "DataBodyLoaderStateHolder.kt", l = {80}, m = "onObtainSuccess")
public final class OnObtainSuccessContinuation extends ContinuationImpl {
    // The kotlinx.coroutines.sync.Mutex value onObtainSuccess needs again after resuming is parked here.
    public kotlinx.coroutines.sync.Mutex L$0;
    public int label;
    public Object result;
    public final DataBodyLoaderStateHolder this$0;

    public OnObtainSuccessContinuation(DataBodyLoaderStateHolder dataBodyLoaderStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataBodyLoaderStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added on top of label, so the stored resume point in its low bits
        // survives re-entry into onObtainSuccess.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onObtainSuccess(this);
    }
}
