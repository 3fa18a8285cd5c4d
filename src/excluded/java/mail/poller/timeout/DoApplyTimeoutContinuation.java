package mail.poller.timeout;

import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps doApply's state between suspensions: four references and the timeout in milliseconds.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier", f = "DataPollerTimeoutApplier.kt", l = {88}, m = "doApply-KLykuaI")
public final class DoApplyTimeoutContinuation extends ContinuationImpl {

    public Deferred firstRef;

    public Deferred secondRef;

    public Deferred thirdRef;

    public Deferred fourthRef;

    public Object result;

    public int label;

    public long timeoutMsec;

    public final DataPollerTimeoutApplier applier;

    public DoApplyTimeoutContinuation(DataPollerTimeoutApplier dataPollerTimeoutApplier, ContinuationImpl continuation) {
        super(continuation);
        this.applier = dataPollerTimeoutApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes 0L and null, so the timeout and start time needed after resuming must come from
        // these fields.
        return this.applier.doApply(0L, null, this);
    }
}
