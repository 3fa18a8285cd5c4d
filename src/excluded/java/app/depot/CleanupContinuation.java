package app.depot;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.depot.DepotHelper", f = "DepotHelper.kt", l = {27, 28}, m = "cleanAndPrepareInitialMessageIndexesData")
public final class CleanupContinuation extends ContinuationImpl {
    public long timestampMillis;
    public Object result;
    public int label;
    public CoroutineScope indexes;
    public final DepotHelper helper;

    public CleanupContinuation(DepotHelper depotHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = depotHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, sets the sign bit of label, and re-enters
        // cleanAndPrepareInitialMessageIndexesData with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return helper.cleanAndPrepareInitialMessageIndexesData(null, 0L, this);
    }
}
