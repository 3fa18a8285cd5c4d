/*
 * Carries DataCountryDetector.detect across suspensions: the fields keep a saved long, a State and
 * the resume label, and u stores the value it is resumed with and then calls detect again with
 * this same object.
 */
package app.country;

import i5.d_2;
import i5.f_2;

// Suspension state of DataCountryDetector.detect.
@f_2(c = "net.calrarex.mail.data.country.DataCountryDetector", f = "DataCountryDetector.kt", l = {31, 34, 47}, m = "detect")
public final class DetectContinuation extends d_2 {
    public long savedLong;
    public Object result;
    public int label;
    public DataCountryDetector.State state;
    public final DataCountryDetector detector;

    public DetectContinuation(DataCountryDetector detector, d_2 continuation) {
        super(continuation);
        this.detector = detector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.detector.detect(this);
    }
}
