/*
 * Holds the state of a suspended DataFileUpload.start call: the session, the step label and the
 * resumed result.
 */
package upload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.file.upload.DataFileUpload",
        f = "DataFileUpload.kt",
        l = {88, 89, 90, 90},
        m = "start"
)
public final class StartContinuation extends d_2 {
    public DataFileUpload session;
    public int label;
    public Object result;
    public final DataFileUpload outer;

    public StartContinuation(DataFileUpload outer, d_2 continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    // Only this object is passed back, because start takes no argument other than the
    // continuation.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return outer.start( this);
    }
}
