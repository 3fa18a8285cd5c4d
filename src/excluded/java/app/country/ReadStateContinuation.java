package app.country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataCountryDetector.readState.
@DebugMetadata(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = 88, m = "readState")
public final class ReadStateContinuation extends ContinuationImpl {
    /**
     * label tells readState where to continue; result carries the value it was resumed with.
     */
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public ReadStateContinuation(DataCountryDetector detector, ContinuationImpl continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back makes readState resume rather than start over.
        return this.detector.readState(this);
    }
}
