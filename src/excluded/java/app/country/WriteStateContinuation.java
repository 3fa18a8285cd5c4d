/*
 * Carries DataCountryDetector.writeState across suspensions, saving only label and result. u
 * stores the resumed value and re-enters writeState with this object and a null first argument, so
 * nothing new arrives through that argument on resumption.
 */
package app.country;

import i5.d_2;
import i5.f_2;

// Suspension state of DataCountryDetector.writeState.
@f_2(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {94, 94}, m = "writeState")
public final class WriteStateContinuation extends d_2 {
    public int label;
    public Object result;
    public final DataCountryDetector detector;

    public WriteStateContinuation(DataCountryDetector detector, d_2 continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.detector.writeState(null, this);
    }
}
