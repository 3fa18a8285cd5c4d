/*
 * Keeps a paused DataPollerTimeoutApplier.doApply call resumable; four U_2 references and
 * timeoutMsec persist between steps.
 */
package mail.poller.timeout;

import D5.U_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier", f = "DataPollerTimeoutApplier.kt", l = {88}, m = "doApply-KLykuaI")
public final class DoApplyTimeoutContinuation extends d_2 {

    public U_2 firstRef;

    public U_2 secondRef;

    public U_2 thirdRef;

    public U_2 fourthRef;

    public Object result;

    public int label;

    // u passes 0L, not this value, when it re-enters doApply, so a timeout recorded before the
    // pause survives only in this field.
    public long timeoutMsec;

    public final DataPollerTimeoutApplier applier;

    public DoApplyTimeoutContinuation(DataPollerTimeoutApplier dataPollerTimeoutApplier, d_2 continuation) {
        super(continuation);
        this.applier = dataPollerTimeoutApplier;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.applier.doApply(0L, null, this);
    }
}
