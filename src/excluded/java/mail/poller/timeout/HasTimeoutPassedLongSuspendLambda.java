/*
 * A two-argument suspending function over a PollCoerceSignal whose u returns Boolean.FALSE. Unlike
 * its sibling lambdas, p builds the new instance directly instead of through r. Because p reads
 * the signal's accountId field, a null signal throws NullPointerException.
 */
package mail.poller.timeout;

import app.poll.PollCoerceSignal;
import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.mail.poller.timeout.DataPollerTimeoutApplier$doApply$hasTimeoutPassed$1$4", f = "DataPollerTimeoutApplier.kt", l = {}, m = "invokeSuspend")
public final class HasTimeoutPassedLongSuspendLambda extends j_2 implements p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        long accountId = ((PollCoerceSignal) obj).accountId;
        return new HasTimeoutPassedLongSuspendLambda(2, (e_2) obj2).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new HasTimeoutPassedLongSuspendLambda(2, continuation);
    }

    @Override
    public final Object u(Object obj) {
        // The answer does not depend on the signal, since p calls u with z_2.a.
        m_2.a(obj);
        return Boolean.FALSE;
    }

    public HasTimeoutPassedLongSuspendLambda(int arity, e_2 continuation) {
        super(arity, continuation);
    }
}
