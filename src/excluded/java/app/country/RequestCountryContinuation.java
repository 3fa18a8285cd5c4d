package app.country;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataCountryDetector.requestCountry.
@DebugMetadata(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {70}, m = "requestCountry-IoAF18A")
public final class RequestCountryContinuation extends ContinuationImpl {
    // label tells requestCountry where to continue; result carries the value it resumed with.
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public RequestCountryContinuation(DataCountryDetector detector, ContinuationImpl continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters requestCountry with this object; its raw result is then handled by the check
        // below.
        Object outcome = this.detector.requestCountry(this);
        // A finished call is wrapped again; the suspension marker is passed through as is.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
