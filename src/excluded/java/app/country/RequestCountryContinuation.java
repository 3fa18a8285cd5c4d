package app.country;

import app.common.l_2;
import i5.d_2;
import i5.f_2;

// Suspension state of DataCountryDetector.requestCountry.
@f_2(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {70}, m = "requestCountry-IoAF18A")
public final class RequestCountryContinuation extends d_2 {
    // label tells requestCountry where to continue; result carries the value it resumed with.
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public RequestCountryContinuation(DataCountryDetector detector, d_2 continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters requestCountry with this object; its raw result is then handled by the check
        // below.
        Object outcome = this.detector.requestCountry(this);
        // A finished call is wrapped again; the suspension marker is passed through as is.
        return outcome == h5.a_2.COROUTINE_SUSPENDED ? outcome : new l_2<>(outcome);
    }
}
