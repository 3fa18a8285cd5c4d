package app.country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataCountryDetector.writeState.
@DebugMetadata(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {94, 94}, m = "writeState")
public final class WriteStateContinuation extends ContinuationImpl {
    // label records where writeState stopped.
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public WriteStateContinuation(DataCountryDetector detector, ContinuationImpl continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption, so only this continuation carries state back
        // into writeState.
        return this.detector.writeState(null, this);
    }
}
