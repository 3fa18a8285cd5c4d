/*
 * Carries DataCountryDetector.readState across suspensions, with label and result as its only
 * saved data. u stores the resumed value and hands this object back to readState, so the call
 * continues where it stopped.
 */
package app.country;

import i5.d_2;
import i5.f_2;

// Suspension state of DataCountryDetector.readState.
@f_2(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = 88, m = "readState")
public final class ReadStateContinuation extends d_2 {
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public ReadStateContinuation(DataCountryDetector detector, d_2 continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.detector.readState(this);
    }
}
