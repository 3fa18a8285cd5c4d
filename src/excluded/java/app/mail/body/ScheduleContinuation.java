package app.mail.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import java.util.List;

// Suspended state of DataBodyLoader.schedule.
@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoader", f = "DataBodyLoader.kt", l = {256}, m = "schedule")
public final class ScheduleContinuation extends ContinuationImpl {
    // Locals of schedule that must outlive its suspension: a List and an kotlinx.coroutines.sync.Mutex read back on
    // resume.
    public List L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public Object result;
    public final DataBodyLoader this$0;

    public ScheduleContinuation(DataBodyLoader dataBodyLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataBodyLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label, the resume point, as they were,
        // before schedule is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.schedule(null, this);
    }
}
