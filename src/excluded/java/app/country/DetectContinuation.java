package app.country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataCountryDetector.detect.
@DebugMetadata(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {31, 34, 47}, m = "detect")
public final class DetectContinuation extends ContinuationImpl {
    // savedLong and state keep detect's locals across suspension; label tells detect where to
    // continue.
    public long savedLong;
    public Object result;
    public int label;
    public DataCountryDetector.State state;
    public final DataCountryDetector detector;

    public DetectContinuation(DataCountryDetector detector, ContinuationImpl continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters detect with this same object so it resumes from label.
        return this.detector.detect(this);
    }
}
